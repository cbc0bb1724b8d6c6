// Stand-in for the shrunk chip-group hook that a Chip reports its checked changes to.
package com.google.android.material.datepicker;

import s2.a_2;

public final class j_2 implements s2.g_2 {
	public final a_2 d;

	public j_2(a_2 group) {
		d = group;
	}
}
