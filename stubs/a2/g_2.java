// Stand-in for the shrunk end-icon helper: refreshes an icon's tint.
package a2;

import android.content.res.ColorStateList;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;

public final class g_2 {
	public static void Q(TextInputLayout layout, ImageButton icon, ColorStateList tint) {
		icon.setImageTintList(tint);
	}
}
