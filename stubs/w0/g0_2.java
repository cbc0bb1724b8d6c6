// Stand-in for the shrunk RecyclerView.Adapter: hands on to the real androidx one.
package w0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 extends RecyclerView.Adapter<e1_2> {
	/** Its b() tells the real adapter that the data changed. */
	public final Observable a = new Observable();

	public abstract int a();

	public abstract void c(e1_2 holder, int position);

	public abstract e1_2 d(RecyclerView parent);

	@Override
	public int getItemCount() {
		return a();
	}

	@Override
	public void onBindViewHolder(e1_2 holder, int position) {
		c(holder, position);
	}

	@Override
	public e1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
		return d((RecyclerView) parent);
	}

	public final class Observable {
		public void b() {
			notifyDataSetChanged();
		}
	}
}
