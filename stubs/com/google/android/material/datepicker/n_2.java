// Stand-in for the shrunk MaterialCalendar: a0 is its selector mode (1 day, 2 year).
package com.google.android.material.datepicker;

public class n_2 {
	public int a0 = 1;

	public void P(int mode) {
		a0 = mode;
	}
}
