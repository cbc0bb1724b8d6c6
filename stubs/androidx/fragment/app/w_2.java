// Stand-in for the shrunk fragment library's Fragment.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.u_2;

import valrara.puzzle_15.SingleActivity;

public class w_2 {
	public boolean E;
	public y_2 u;
	public e1_2 P;
	public final u_2 O = new u_2(this);
	// state: 0 none, 1 created, 4 view created, 5 started, 7 resumed
	int s, containerId;
	View view;
	t0_2 store;
	o0_2 child;

	public void u(Bundle savedInstanceState) {
		E = true;
	}

	public View v(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	public void E() {
		E = true;
	}

	public void A() {
		E = true;
	}

	public void z() {
		E = true;
	}

	public o0_2 h() {
		if (child == null) child = new o0_2();
		return child;
	}

	public SingleActivity H() {
		return (SingleActivity) u.v;
	}

	public boolean o() {
		y_2 host = u;
		return host != null && host.u.c.a.contains(this);
	}

	public e1_2 l() {
		return P;
	}

	// This fragment's ViewModel store, kept while it is created.
	public t0_2 c() {
		// The store is made on demand even when the fragment has no manager, unlike
		// Fragment.getViewModelStore, which throws in that case.
		if (store == null) store = new t0_2();
		return store;
	}
}
