// Stand-in for the shrunk ResourcesCompat: hands on to androidx.core's.
package y;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class p_2 {
	public static Drawable b(Resources res, int id, Resources.Theme theme) {
		return ResourcesCompat.getDrawable(res, id, theme);
	}
}
