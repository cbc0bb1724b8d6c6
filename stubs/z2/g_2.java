// Stand-in for the shrunk clear-text end icon delegate of a TextInputLayout (a).
package z2;

import com.google.android.material.textfield.TextInputLayout;

public final class g_2 {
	public final TextInputLayout a;

	public g_2(TextInputLayout layout) {
		a = layout;
	}
}
