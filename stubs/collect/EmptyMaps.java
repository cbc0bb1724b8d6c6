// Stand-in for the shrunk empty-map holder (Kotlin's EmptyMap).
package collect;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
	public static final Map EMPTY = Collections.emptyMap();
}
