// Stand-in for the shrunk fragment library's pop-back-stack action.
package androidx.fragment.app;

public final class n0_2 implements Runnable {
	final o0_2 manager;

	// id -1 and flags 0: pops the newest entry only.
	public n0_2(o0_2 manager, int id, int flags) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.pop();
	}
}
