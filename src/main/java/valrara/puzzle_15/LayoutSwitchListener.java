/*
 * Click handler that swaps two layouts. The hidden layout becomes GONE, so it gives up its space,
 * and the shown layout becomes VISIBLE. Repeated clicks leave the same state.
 */
package valrara.puzzle_15;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutSwitchListener implements View.OnClickListener {
	public final int mode;
	public final LinearLayout hiddenView;
	public final LinearLayout shownView;

	public LayoutSwitchListener(LinearLayout hidden, LinearLayout shown, int mode) {
		this.mode = mode;
		hiddenView = hidden;
		shownView = shown;
	}

	@Override
	public final void onClick(View ignoredView) {
		hiddenView.setVisibility(View.GONE);
		shownView.setVisibility(View.VISIBLE);
	}
}
