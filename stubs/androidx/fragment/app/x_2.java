// Stand-in for the shrunk FragmentActivity's configuration (kind 0) and new-intent (kind 1) listeners.
package androidx.fragment.app;

import valrara.puzzle_15.SingleActivity;

public final class x_2 implements Runnable {
	final SingleActivity activity;

	public x_2(SingleActivity activity, int kind) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.fragmentController.g();
	}
}
