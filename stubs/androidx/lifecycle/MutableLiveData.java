// Stand-in for the shrunk lifecycle library's MutableLiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.e1_2;

import java.util.ArrayList;

public class MutableLiveData {
	Object value;
	final ArrayList<a0_2> observers = new ArrayList<>();

	public MutableLiveData(Object initial) {
		value = initial;
	}

	// Sets the value and delivers it (main thread).
	public void g(Object v) {
		value = v;
		for (a0_2 observer : new ArrayList<>(observers)) observer.b(v);
	}

	// Posts the value from any thread; it is set on the main thread.
	public void f(Object v) {
		new Handler(Looper.getMainLooper()).post(() -> g(v));
	}

	// Delivers the current value now and every later one until the owner's lifecycle is DESTROYED.
	public void d(e1_2 owner, a0_2 observer) {
		owner.g();
		if (owner.f.e == Lifecycle.State.DESTROYED) return;
		observers.add(observer);
		owner.f.onDestroy.add(() -> observers.remove(observer));
		// The value is delivered at once in any state short of DESTROYED, unlike LiveData, which
		// delivers only while the owner is at least STARTED.
		observer.b(value);
	}
}
