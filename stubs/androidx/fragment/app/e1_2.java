// Stand-in for the shrunk fragment library's FragmentViewLifecycleOwner.
package androidx.fragment.app;

import androidx.lifecycle.u_2;

public final class e1_2 {
	public u_2 f;

	public void g() {
		if (f == null) f = new u_2(this);
	}
}
