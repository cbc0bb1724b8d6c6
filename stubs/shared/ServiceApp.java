// Stand-in for FirebaseApp: the default app, whose components include crash reporting.
package shared;

import java.util.HashMap;
import java.util.Map;

import crash.CrashReporting;

public final class ServiceApp {
	static final ServiceApp DEFAULT = new ServiceApp();
	public final Map components = new HashMap();

	ServiceApp() {
		components.put(CrashReporting.class, new CrashReporting());
	}

	public static ServiceApp defaultInstance() {
		return DEFAULT;
	}

	// The default app is never deleted here.
	public void checkNotDeleted() {
	}
}
