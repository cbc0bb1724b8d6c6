// Stand-in for the shrunk password toggle end icon delegate of a TextInputLayout (a).
package z2;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class s_2 {
	public final TextInputLayout a;

	public s_2(TextInputLayout layout) {
		a = layout;
	}

	/** True while the text is hidden. */
	public static boolean d(s_2 delegate) {
		EditText text = delegate.a.getEditText();
		return text != null && text.getTransformationMethod() instanceof PasswordTransformationMethod;
	}
}
