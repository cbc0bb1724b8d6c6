// Stand-in for the shrunk drop-down menu end icon delegate of a TextInputLayout (a).
package z2;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class n_2 {
	public final TextInputLayout a;

	public n_2(TextInputLayout layout) {
		a = layout;
	}

	/** Shows the drop-down when it is hidden, hides it when shown. */
	public static void d(n_2 delegate, AutoCompleteTextView view) {
		if (view == null) return;
		if (view.isPopupShowing()) {
			view.dismissDropDown();
		} else {
			view.requestFocus();
			view.showDropDown();
		}
	}
}
