/*
 * Hosts the app's single screen and passes each activity callback to a same-purpose method that
 * drives the fragment controller and a lifecycle registry alongside the superclass. onCreate puts
 * the game fragment into the mainViewPager container. Click handlers put in the info or settings
 * fragment with a back-stack entry, share a link to the app, or open the privacy policy. The three
 * fragments are built once in the constructor and reused by every transaction. The created,
 * resumed and stopped flags follow lifecycle progress and are printed by dumpState.
 */
package valrara.puzzle_15;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.e1_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.w_2;
import androidx.fragment.app.x_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import crash.CrashReporting;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import loader.LoaderStore;

import maps.IndexedMap;

import shared.ServiceApp;

public class SingleActivity extends androidx.activity.i_2 {
	public static final int DEFAULT_FLAG = 0;
	public final androidx.fragment.app.p_2 fragmentController;
	public final u_2 lifecycleRegistry;
	public final OptionsFragment settingsFragment;
	public final PlayfieldFragment gameFragment;
	public final InfoFragment infoFragment;
	public boolean created;
	public boolean resumed;
	public boolean stopped;

	public SingleActivity() {
		y_2 host = new y_2(this);
		fragmentController = new androidx.fragment.app.p_2(host);
		lifecycleRegistry = new u_2(this);
		// Starts true because onStart has not run yet; performStart clears it and performStop sets
		// it again.
		stopped = true;
		g.b.d("android:support:lifecycle", new androidx.activity.c_2(1, this));
		l.add(new x_2(this, 0));
		n.add(new x_2(this, 1));
		g(new androidx.activity.d_2(this, 1));

		// These fragments exist before onCreate, so every later transaction reuses the same
		// instances.
		settingsFragment = new OptionsFragment();
		gameFragment = new PlayfieldFragment();
		infoFragment = new InfoFragment();

	}

	// moves started fragments (and their views) back to CREATED; returns true if any state was changed
	public static boolean moveFragmentsToCreated(o0_2 fragmentManager) {
		boolean fragmentAdded = false;
		for (Object item : fragmentManager.c.k()) {
			w_2 fragment = (w_2) item;
			if (fragment == null) continue;
			y_2 host = fragment.u;
			// Child fragment managers are handled first, but only when the fragment's host has a
			// non-null v.
			if ((host == null ? null : host.v) != null) fragmentAdded |= moveFragmentsToCreated(fragment.h());
			e1_2 viewLifecycleOwner = fragment.P;
			Lifecycle.State started = Lifecycle.State.STARTED;
			Lifecycle.State created = Lifecycle.State.CREATED;
			// The view lifecycle P and the fragment's own lifecycle O are lowered separately, and
			// a change in either counts.
			if (viewLifecycleOwner != null) {
				viewLifecycleOwner.g();
				// isAtLeast(STARTED) matches STARTED and RESUMED only, so fragments already at
				// CREATED or lower are left alone.
				if (viewLifecycleOwner.f.e.isAtLeast(started)) {
					fragmentAdded = true;
					u_2 lifecycleRegistry = fragment.P.f;
					lifecycleRegistry.i("setCurrentState");
					lifecycleRegistry.k(created);
				}
			}
			if (fragment.O.e.isAtLeast(started)) {
				fragmentAdded = true;
				u_2 lifecycleRegistry = fragment.O;
				lifecycleRegistry.i("setCurrentState");
				lifecycleRegistry.k(created);
			}
		}
		return fragmentAdded;
	}

	public final void performStart() {
		// fragmentController.g() comes first here, as in performResume, noteStateNotSaved and both
		// result handlers.
		fragmentController.g();
		super.onStart();
		stopped = false;
		// created is set only once, so the extra p(4) call runs on the first start and not on
		// restarts.
		if (!created) {
			created = true;
			o0_2 fragmentManager = fragmentController.c.u;
			fragmentManager.E = false;
			fragmentManager.F = false;
			fragmentManager.L.i = false;
			fragmentManager.p(4);
		}
		fragmentController.c.u.u(true);
		// The registry gets ON_START between the two fragment-manager calls, after super.onStart.
		lifecycleRegistry.j(Lifecycle.Event.ON_START);
		o0_2 fragmentManager = fragmentController.c.u;
		fragmentManager.E = false;
		fragmentManager.F = false;
		fragmentManager.L.i = false;
		fragmentManager.p(5);
	}

	public final void noteStateNotSaved() {
		fragmentController.g();
	}

	public final void performStop() {
		super.onStop();
		stopped = true;
		// The pass repeats until it reports no change, so the loop ends only when no fragment is
		// at STARTED or above.
		while (moveFragmentsToCreated(getSupportFragmentManager())) {
		}
		o0_2 fragmentManager = fragmentController.c.u;
		// Unlike the start path, F and L.i are set true here and E is left as it is.
		fragmentManager.F = true;
		fragmentManager.L.i = true;
		fragmentManager.p(4);
		lifecycleRegistry.j(Lifecycle.Event.ON_STOP);
	}

	@Override
	public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		dumpState(prefix, fd, writer, args);
	}

	public final void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		super.dump(prefix, fd, writer, args);
		boolean handledByPlatform;
		// Example: "--autofill" on API 26 or later counts as handled by the platform, and then
		// only the superclass output is printed.
		if (args != null && args.length > 0) {
			switch (args[0]) {
				case "--contentcapture":
					handledByPlatform = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
					break;
				case "--autofill":
					handledByPlatform = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
					break;
				case "--translation":
					handledByPlatform = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
					break;
				default:
					handledByPlatform = false;
					break;
			}
		} else {
			handledByPlatform = false;
		}
		if (handledByPlatform) {
		} else {
			// The header shows the activity's identity hash in hex, followed by the three
			// lifecycle flags.
			writer.print(prefix);
			writer.print("Local FragmentActivity ");
			writer.print(Integer.toHexString(System.identityHashCode(this)));
			writer.println(" State:");
			String innerPrefix = prefix + "  ";
			writer.print(innerPrefix);
			writer.print("mCreated=");
			writer.print(this.created);
			writer.print(" mResumed=");
			writer.print(resumed);
			writer.print(" mStopped=");
			writer.print(stopped);
			if (getApplication() != null) {
				t0_2 store = this.c();
				IndexedMap loaders = ((LoaderStore) new androidx.activity.result.c_2(store, LoaderStore.FACTORY, 0).s(LoaderStore.class)).loaders;
				if (loaders.size > 0) {
					writer.print(innerPrefix);
					writer.println("Loaders:");
					if (loaders.size > 0) {
						android.support.v4.media.b_2.k(loaders.values[0]);
						writer.print(innerPrefix);
						writer.print("  #");
						writer.print(loaders.keys[0]);
						writer.print(": ");
						throw null;
					}
				}
			}
			fragmentController.c.u.r(prefix, fd, writer, args);
		}
	}

	public final o0_2 getSupportFragmentManager() {
		return fragmentController.c.u;
	}

	/**
	 * The overrides below only delegate, so lifecycle changes belong in the perform and handle
	 * methods.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		performCreate(bundle);
		// Analytics is set up for this context before the crash-reporting check.
		FirebaseAnalytics.getInstance(this);
		ServiceApp serviceApp = ServiceApp.defaultInstance();
		serviceApp.checkNotDeleted();
		// If the crash-reporting component is missing, onCreate stops with NullPointerException
		// before any content view is set.
		if (serviceApp.components.get(CrashReporting.class) == null) {
			throw new NullPointerException("FirebaseCrashlytics component is not present.");
		}
		// The two window calls run only on API 21 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			w0_2.q(getWindow());
			w0_2.A(getWindow());
		}
		setContentView(R.layout.main_viewpager);
		o0_2 fragmentManager = getSupportFragmentManager();
		// No back-stack flag is set on this record, unlike in showInfoFragment and
		// showSettingsFragment.
		androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
		backStackRecord.e(R.id.mainViewPager, gameFragment, null, 2);
		backStackRecord.d(false);
	}

	@Override
	public final View onCreateView(View view, String name, Context context, AttributeSet attributeSet) {
		return createFragmentView(view, name, context, attributeSet);
	}

	@Override
	public final void onDestroy() {
		performDestroy();
	}

	@Override
	public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
		return handleMenuItem(featureId, menuItem);
	}

	@Override
	public final void onPause() {
		performPause();
	}

	@Override
	public final void onPostResume() {
		performPostResume();
	}

	@Override
	public final void onRequestPermissionsResult(
		int requestCode, String[] permissions, int[] grantResults) {
		handlePermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public final void onResume() {
		performResume();
	}

	@Override
	public final void onStart() {
		performStart();
	}

	@Override
	public final void onStateNotSaved() {
		noteStateNotSaved();
	}

	@Override
	public final void onStop() {
		performStop();
	}

	public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
		fragmentController.g();
		super.onActivityResult(requestCode, resultCode, data);
	}

	public final void performCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The registry sees ON_CREATE only after super.onCreate returns.
		lifecycleRegistry.j(Lifecycle.Event.ON_CREATE);
		o0_2 fragmentManager = fragmentController.c.u;
		fragmentManager.E = false;
		fragmentManager.F = false;
		fragmentManager.L.i = false;
		// Going up, the fragment manager gets p(1) here, then p(4) and p(5) in performStart and
		// p(7) in performPostResume; performPause and performStop step back down with p(5) and
		// p(4).
		fragmentManager.p(1);
	}

	public final View createFragmentView(View view, String name, Context context, AttributeSet attributeSet) {
		// The fragment manager's f gets the first try, and the superclass inflates the view only
		// when it returns null.
		View createView = fragmentController.c.u.f.onCreateView(view, name, context, attributeSet);
		return createView == null ? super.onCreateView(view, name, context, attributeSet) : createView;
	}

	public void showInfoFragment(View view) {
		o0_2 fragmentManager = getSupportFragmentManager();
		androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
		backStackRecord.e(R.id.mainViewPager, infoFragment, null, 2);
		// This throws if the new record rejects back-stack use; otherwise g is set with a null
		// name i before d(false).
		if (!backStackRecord.h) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
		backStackRecord.g = true;
		backStackRecord.i = null;
		backStackRecord.d(false);
	}

	public void showSettingsFragment(View view) {
		o0_2 fragmentManager = getSupportFragmentManager();
		androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
		// The steps match showInfoFragment, with settingsFragment in place of infoFragment.
		backStackRecord.e(R.id.mainViewPager, settingsFragment, null, 2);
		if (!backStackRecord.h) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
		backStackRecord.g = true;
		backStackRecord.i = null;
		backStackRecord.d(false);
	}

	public final View createFragmentViewFromName(String name, Context context, AttributeSet attributeSet) {
		View createView = fragmentController.c.u.f.onCreateView(null, name, context, attributeSet);
		// This is the form without a parent view, so null is passed as the parent.
		return createView == null ? super.onCreateView(name, context, attributeSet) : createView;
	}

	public final void performDestroy() {
		super.onDestroy();
		// The fragment manager is torn down after super.onDestroy and before the registry gets
		// ON_DESTROY.
		fragmentController.c.u.j();
		lifecycleRegistry.j(Lifecycle.Event.ON_DESTROY);
	}

	public final boolean handleMenuItem(int featureId, MenuItem menuItem) {
		if (super.onMenuItemSelected(featureId, menuItem)) {
			return true;
		}
		// Only the context menu reaches the fragment manager, and only after super declines.
		if (featureId == Window.FEATURE_CONTEXT_MENU) {
			return fragmentController.c.u.h();
		}
		return false;
	}

	public final void performPause() {
		super.onPause();
		// resumed clears after super.onPause, and the registry hears ON_PAUSE last.
		resumed = false;
		fragmentController.c.u.p(5);
		lifecycleRegistry.j(Lifecycle.Event.ON_PAUSE);
	}

	public final void performPostResume() {
		super.onPostResume();
		// ON_RESUME is sent from post-resume rather than from performResume, so the registry
		// reports resumed only once onPostResume has run.
		lifecycleRegistry.j(Lifecycle.Event.ON_RESUME);
		o0_2 fragmentManager = fragmentController.c.u;
		fragmentManager.E = false;
		fragmentManager.F = false;
		fragmentManager.L.i = false;
		fragmentManager.p(7);
	}

	public final void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		fragmentController.g();
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public final void performResume() {
		fragmentController.g();
		super.onResume();
		// Only the flag is set here; the registry event waits for performPostResume.
		this.resumed = true;
		fragmentController.c.u.u(true);
	}

	@Override
	public final View onCreateView(String name, Context context, AttributeSet attributeSet) {
		return createFragmentViewFromName(name, context, attributeSet);
	}

	public void shareApp(View view) {
		Intent shareIntent = new Intent();
		//set action with an constant public string
		shareIntent.setAction(Intent.ACTION_SEND);
		//set intent extra
		shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=c.valrara.puzzle_15");
		// The chooser title comes from R.string.sendTo, and the shared text is a store link to the
		// app.
		shareIntent.setType("text/html");
		startActivity(Intent.createChooser(shareIntent, getText(R.string.sendTo)));
	}

	public void showPolicy(View view) {
		Intent browserIntent = new Intent();
		browserIntent.setAction(Intent.ACTION_VIEW);
		browserIntent.setDataAndType(
			Uri.parse("https://docs.example/document/privacy-policy"),
			"text/html");
		// If no activity can open the address, the exception is printed and the click does nothing
		// more.
		try {
			startActivity(browserIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
