// Stand-in for the shrunk activity library's ComponentActivity.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class i_2 extends Activity {
	public final e_2 g = new e_2();
	public final ArrayList<Runnable> l = new ArrayList<>();
	public final ArrayList<Runnable> n = new ArrayList<>();
	final ArrayList<Runnable> contextListeners = new ArrayList<>();
	// Set by a fragment manager when it attaches: pops its back stack, false when that is empty.
	public BooleanSupplier backHandler;
	t0_2 store;

	// Adds a listener run at the start of onCreate.
	public final void g(Runnable listener) {
		contextListeners.add(listener);
	}

	public t0_2 c() {
		if (store == null) store = new t0_2();
		return store;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		for (Runnable listener : contextListeners) listener.run();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		g.b.providers.forEach((key, provider) -> outState.putBundle(key, provider.get()));
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		for (Runnable listener : l) listener.run();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		for (Runnable listener : n) listener.run();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the store on every destroy, while the library's activity keeps its ViewModels
		// through a configuration change.
		if (store != null) store.a();
	}

	@Override
	public void onBackPressed() {
		if (backHandler == null || !backHandler.getAsBoolean()) finish();
	}
}
