// Stand-in for the shrunk fragment library's BackStackRecord (a transaction of one operation).
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 implements Runnable {
	public boolean h = true;
	public boolean g;
	public String i;
	final o0_2 manager;
	final ArrayList<w_2> removed = new ArrayList<>();
	w_2 fragment;
	int containerId, op;
	boolean added;

	public a_2(o0_2 manager) {
		this.manager = manager;
	}

	// op 2 replaces what the container shows; other ops add.
	public void e(int containerId, w_2 fragment, String tag, int op) {
		// The tag is dropped here, while the library stores it on the fragment.
		this.containerId = containerId;
		this.fragment = fragment;
		this.op = op;
	}

	public void d(boolean allowStateLoss) {
		manager.s(this, allowStateLoss);
	}

	@Override
	public void run() {
		manager.exec(this);
	}
}
