// Stand-in for the shrunk FragmentActivity's saved-state provider: stops the fragments before the state is saved.
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.function.Supplier;

import valrara.puzzle_15.SingleActivity;

public final class c_2 implements Supplier<Bundle> {
	final SingleActivity activity;

	public c_2(int kind, SingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public Bundle get() {
		while (SingleActivity.moveFragmentsToCreated(activity.getSupportFragmentManager())) {
		}
		activity.lifecycleRegistry.j(Lifecycle.Event.ON_STOP);
		return new Bundle();
	}
}
