// Stand-in for the shrunk fragment library's FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public final class o0_2 {
	public boolean E, F;
	public final Flags L = new Flags();
	public final Added c = new Added();
	// The layouts hold no <fragment> tag, so this factory never builds a view.
	public final LayoutInflater.Factory2 f = new LayoutInflater.Factory2() {
		public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
			return null;
		}

		public View onCreateView(String name, Context context, AttributeSet attrs) {
			return null;
		}
	};
	final ArrayList<a_2> backStack = new ArrayList<>();
	final ArrayList<Runnable> pending = new ArrayList<>();
	y_2 host;
	int state;

	public static final class Flags {
		public boolean i;
	}

	public static final class Added {
		final ArrayList<w_2> a = new ArrayList<>();

		public List<w_2> k() {
			return new ArrayList<>(a);
		}
	}

	public void attach(y_2 host) {
		this.host = host;
		host.v.backHandler = () -> {
			u(true);
			return pop();
		};
	}

	// Queues a transaction or pop; the queue runs on the main thread soon after.
	public void s(Runnable action, boolean allowStateLoss) {
		pending.add(action);
		// allowStateLoss is ignored here, while the library throws when state is already saved and
		// it is false.
		if (pending.size() == 1) new Handler(Looper.getMainLooper()).post(() -> u(true));
	}

	// Runs the queued actions now.
	public boolean u(boolean allowStateLoss) {
		boolean ran = !pending.isEmpty();
		while (!pending.isEmpty()) pending.remove(0).run();
		return ran;
	}

	// Moves the manager and every added fragment to a state.
	public void p(int s) {
		state = s;
		for (w_2 fragment : c.k()) move(fragment, s);
		u(true);
	}

	// Destroys every fragment, those on the back stack too.
	public void j() {
		pending.clear();
		p(0);
		for (a_2 entry : backStack) for (w_2 fragment : entry.removed) move(fragment, 0);
		backStack.clear();
		c.a.clear();
		host = null;
	}

	// Context-menu dispatch: no fragment here handles a context item itself, so it goes to their child managers.
	public boolean h() {
		for (w_2 fragment : c.a) if (fragment.s > 0 && fragment.h().h()) return true;
		return false;
	}

	public void r(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		writer.println(prefix + "Added Fragments:");
		for (int i = 0; i < c.a.size(); i++) writer.println(prefix + "  #" + i + ": " + c.a.get(i) + " state=" + c.a.get(i).s);
		writer.println(prefix + "Back Stack Count: " + backStack.size());
		writer.println(prefix + "FragmentManager misc state: mCurState=" + state + " mStateSaved=" + E + " mStopped=" + F);
	}

	void exec(a_2 t) {
		for (w_2 old : c.k()) {
			if (t.op == 2 && old != t.fragment && old.containerId == t.containerId) {
				c.a.remove(old);
				t.removed.add(old);
				// On the back stack it keeps its state and ViewModels and loses only its view.
				move(old, t.g ? Math.min(old.s, 1) : 0);
			}
		}
		if (t.added = !c.a.contains(t.fragment)) {
			t.fragment.containerId = t.containerId;
			add(t.fragment);
		}
		if (t.g) backStack.add(t);
	}

	// Pops the newest back-stack entry: destroys what it added and brings back what it replaced.
	boolean pop() {
		if (backStack.isEmpty()) return false;
		a_2 t = backStack.remove(backStack.size() - 1);
		if (t.added && c.a.remove(t.fragment)) move(t.fragment, 0);
		for (w_2 old : t.removed) add(old);
		return true;
	}

	void add(w_2 fragment) {
		if (c.a.contains(fragment)) return;
		c.a.add(fragment);
		move(fragment, state);
	}

	/**
	 * States run through 0, 1, 4, 5 and 7 only. The library's manager also passes through
	 * view-created and effect-waiting states, and it keeps a separate state before attachment.
	 */
	void move(w_2 f, int target) {
		while (f.s < target) {
			if (f.s == 0) {
				f.u = host;
				f.u(null);
				f.O.j(Lifecycle.Event.ON_CREATE);
				f.s = 1;
			} else if (f.s == 1) {
				ViewGroup container = host.v.findViewById(f.containerId);
				f.P = new e1_2();
				f.P.g();
				f.view = f.v(host.v.getLayoutInflater(), container);
				if (f.view != null) {
					container.addView(f.view);
					f.E();
				}
				f.P.f.j(Lifecycle.Event.ON_CREATE);
				f.s = 4;
			} else if (f.s == 4) {
				f.O.j(Lifecycle.Event.ON_START);
				f.P.f.j(Lifecycle.Event.ON_START);
				f.s = 5;
			} else {
				f.A();
				f.O.j(Lifecycle.Event.ON_RESUME);
				f.P.f.j(Lifecycle.Event.ON_RESUME);
				f.s = 7;
			}
		}
		while (f.s > target) {
			if (f.s == 7) {
				f.P.f.j(Lifecycle.Event.ON_PAUSE);
				f.O.j(Lifecycle.Event.ON_PAUSE);
				f.z();
				f.s = 5;
			} else if (f.s == 5) {
				f.P.f.j(Lifecycle.Event.ON_STOP);
				f.O.j(Lifecycle.Event.ON_STOP);
				f.s = 4;
			} else if (f.s == 4) {
				f.P.f.j(Lifecycle.Event.ON_DESTROY);
				if (f.view != null && f.view.getParent() instanceof ViewGroup parent) parent.removeView(f.view);
				f.view = null;
				f.P = null;
				f.s = 1;
			} else {
				f.O.j(Lifecycle.Event.ON_DESTROY);
				if (f.store != null) f.store.a();
				f.store = null;
				f.u = null;
				f.s = 0;
			}
		}
	}
}
