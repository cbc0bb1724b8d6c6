// Stand-in for the shrunk FragmentActivity's host callbacks: the activity and its fragment manager.
package androidx.fragment.app;

import androidx.activity.i_2;

public final class y_2 {
	public final o0_2 u = new o0_2();
	public final i_2 v;

	public y_2(i_2 activity) {
		v = activity;
	}
}
