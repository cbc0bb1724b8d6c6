// Stand-in for the shrunk lifecycle library's Lifecycle.Event; each event knows the state it leads to.
package androidx.lifecycle;

public enum m_2 {
	ON_CREATE(n_2.CREATED), ON_START(n_2.STARTED), ON_RESUME(n_2.RESUMED),
	ON_PAUSE(n_2.STARTED), ON_STOP(n_2.CREATED), ON_DESTROY(n_2.DESTROYED);

	final n_2 target;

	m_2(n_2 target) {
		this.target = target;
	}
}
