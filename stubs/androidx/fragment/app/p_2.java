// Stand-in for the shrunk fragment library's FragmentController.
package androidx.fragment.app;

public final class p_2 {
	public final y_2 c;

	public p_2(y_2 host) {
		c = host;
	}

	// noteStateNotSaved: clears the saved and stopped flags.
	public void g() {
		// Unlike FragmentManager.noteStateNotSaved, this does not reset the flags of child
		// fragments.
		c.u.E = false;
		c.u.F = false;
		c.u.L.i = false;
	}
}
