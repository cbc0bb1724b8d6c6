// Stand-in for the shrunk DefaultItemAnimator: the real androidx one.
package w0;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class k_2 extends DefaultItemAnimator {
}
