// Stand-in for the shrunk Kotlin toMap(pairs): an insertion-ordered map, later keys win.
package collect;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuple.ValuePair;

public final class PairMaps {
	public static Map fromPairs(List pairs) {
		Map map = new LinkedHashMap(pairs.size() * 2);
		for (Object o : pairs) {
			ValuePair p = (ValuePair) o;
			map.put(p.a, p.b);
		}
		return map;
	}
}
