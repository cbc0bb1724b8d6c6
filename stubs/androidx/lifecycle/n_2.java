// Stand-in for the shrunk lifecycle library's Lifecycle.State.
package androidx.lifecycle;

public enum n_2 {
	DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

	public boolean a(n_2 other) {
		return compareTo(other) >= 0;
	}
}
