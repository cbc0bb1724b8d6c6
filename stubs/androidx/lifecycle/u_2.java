// Stand-in for the shrunk lifecycle library's LifecycleRegistry.
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;

public class u_2 {
	public n_2 e = n_2.INITIALIZED;
	// Run once when the state reaches DESTROYED; LiveData drops its observers this way.
	final ArrayList<Runnable> onDestroy = new ArrayList<>();

	// The owner is not kept: nothing here asks a registry for it.
	public u_2(Object owner) {
	}

	public void j(m_2 event) {
		i("handleLifecycleEvent");
		k(event.target);
	}

	public void k(n_2 state) {
		e = state;
		if (state == n_2.DESTROYED) {
			ArrayList<Runnable> actions = new ArrayList<>(onDestroy);
			onDestroy.clear();
			for (Runnable action : actions) action.run();
		}
	}

	public void i(String name) {
		if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Method " + name + " must be called on the main thread");
	}
}
