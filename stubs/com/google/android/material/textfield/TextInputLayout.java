// Stand-in for material's TextInputLayout: a LinearLayout holding an EditText, with an end icon
// (g0_3) and that icon's tint (i0).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
	public final ImageButton g0_3;
	public ColorStateList i0;
	EditText editText;

	public TextInputLayout(Context context) {
		this(context, null);
	}

	public TextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		g0_3 = new ImageButton(context);
		addView(g0_3);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// A later EditText silently replaces the earlier one here, unlike TextInputLayout, which
		// throws when a second one is added.
		if (child instanceof EditText) editText = (EditText) child;
		super.addView(child, index, params);
	}

	public EditText getEditText() {
		return editText;
	}
}
