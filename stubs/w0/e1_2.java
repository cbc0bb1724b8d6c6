// Stand-in for the shrunk RecyclerView.ViewHolder: the real androidx one.
package w0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e1_2 extends RecyclerView.ViewHolder {
	public e1_2(View itemView) {
		super(itemView);
	}
}
