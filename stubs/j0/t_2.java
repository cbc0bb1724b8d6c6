// Stand-in for the shrunk TextViewCompat: hands on to androidx.core's.
package j0;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class t_2 {
	public static void h(TextView view, int type) {
		TextViewCompat.setAutoSizeTextTypeWithDefaults(view, type);
	}

	public static void f(TextView view, int min, int max, int step, int unit) {
		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, min, max, step, unit);
	}
}
