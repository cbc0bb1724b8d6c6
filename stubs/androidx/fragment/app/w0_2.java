// Stand-in for the shrunk window helper called at start-up.
package androidx.fragment.app;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public final class w0_2 {
	public static void q(Window window) {
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public static void A(Window window) {
		window.setStatusBarColor(Color.BLACK);
	}
}
