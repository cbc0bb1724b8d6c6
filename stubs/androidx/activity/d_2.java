// Stand-in for the shrunk FragmentActivity's context-available listener: attaches the fragment manager to its host.
package androidx.activity;

import androidx.fragment.app.y_2;

import valrara.puzzle_15.SingleActivity;

public final class d_2 implements Runnable {
	final SingleActivity activity;

	public d_2(SingleActivity activity, int kind) {
		this.activity = activity;
	}

	@Override
	public void run() {
		y_2 host = activity.fragmentController.c;
		host.u.attach(host);
	}
}
