// Stand-in for the shrunk lifecycle library's ViewModelProvider.
package androidx.activity.result;

import androidx.fragment.app.w_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import java.util.function.Function;

public final class c_2 {
	final t0_2 store;
	final Function<Class, ViewModel> factory;

	public c_2(w_2 owner) {
		this(owner.c(), null, 0);
	}

	// A null factory builds with the class's no-argument constructor.
	public c_2(t0_2 store, Function<Class, ViewModel> factory, int unused) {
		this.store = store;
		this.factory = factory;
	}

	// The store's instance of the class, created once.
	public ViewModel s(Class type) {
		// Keyed by class name alone, while the library's key prefixes a default-key string to the
		// canonical name.
		ViewModel model = store.m.get(type.getName());
		if (!type.isInstance(model)) {
			try {
				model = factory != null ? factory.apply(type) : (ViewModel) type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Cannot create an instance of " + type, e);
			}
			store.m.put(type.getName(), model);
		}
		return model;
	}
}
