// Stand-in for the shrunk SavedStateRegistryController; its field b is the SavedStateRegistry.
package androidx.activity;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class e_2 {
	public final Registry b = new Registry();

	public static final class Registry {
		final LinkedHashMap<String, Supplier<Bundle>> providers = new LinkedHashMap<>();

		public void d(String key, Supplier<Bundle> provider) {
			// A repeated key replaces the provider here, while the library's registry throws
			// instead.
			providers.put(key, provider);
		}
	}
}
