// Stand-in for appcompat's AppCompatTextView: a plain TextView (its auto-size calls and
// AUTO_SIZE_TEXT_TYPE_UNIFORM come from android.widget.TextView).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView implements j0.b_2 {
	public AppCompatTextView(Context context) {
		super(context);
	}

	public AppCompatTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
