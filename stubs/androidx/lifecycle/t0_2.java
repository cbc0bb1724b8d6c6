// Stand-in for the shrunk lifecycle library's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;

public class t0_2 {
	public final HashMap<String, ViewModel> m = new HashMap<>();

	// Clears every ViewModel and forgets them.
	public void a() {
		for (ViewModel model : m.values()) model.b();
		m.clear();
	}
}
