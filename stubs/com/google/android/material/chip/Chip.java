// Stand-in for material's Chip: a checkable chip whose own checked changes go through
// CheckedChangeHandler(1, this) to its group (l), then to the listener set on it (k).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import valrara.puzzle_15.CheckedChangeHandler;

public class Chip extends CheckBox {
	public s2.g_2 l;
	public OnCheckedChangeListener k;

	public Chip(Context context) {
		this(context, null);
	}

	public Chip(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		k = listener;
	}
}
