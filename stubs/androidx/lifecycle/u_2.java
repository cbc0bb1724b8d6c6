// Stand-in for the shrunk lifecycle library's LifecycleRegistry.
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;

public class u_2 {
	public Lifecycle.State e = Lifecycle.State.INITIALIZED;
	// Run once when the state reaches DESTROYED; LiveData drops its observers this way.
	final ArrayList<Runnable> onDestroy = new ArrayList<>();

	// The owner is not kept: nothing here asks a registry for it.
	public u_2(Object owner) {
	}

	// Each event leads to the state after it: ON_START to STARTED, ON_PAUSE back to STARTED.
	public void j(Lifecycle.Event event) {
		i("handleLifecycleEvent");
		switch (event) {
			case ON_CREATE: case ON_STOP: k(Lifecycle.State.CREATED); break;
			case ON_START: case ON_PAUSE: k(Lifecycle.State.STARTED); break;
			case ON_RESUME: k(Lifecycle.State.RESUMED); break;
			case ON_DESTROY: k(Lifecycle.State.DESTROYED); break;
			default: throw new IllegalArgumentException(event + " has no state");
		}
	}

	public void k(Lifecycle.State state) {
		// No observers are told of the move, unlike LifecycleRegistry, which notifies every added
		// observer; only the onDestroy actions run, and only once.
		e = state;
		if (state == Lifecycle.State.DESTROYED) {
			ArrayList<Runnable> actions = new ArrayList<>(onDestroy);
			onDestroy.clear();
			for (Runnable action : actions) action.run();
		}
	}

	public void i(String name) {
		if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Method " + name + " must be called on the main thread");
	}
}
