/*
 * Runs one of three click actions, chosen by the kind given at construction. Kinds 0 and 1 treat
 * the target as a PlayfieldFragment: they reshuffle the board, clear restarting, set coverShown
 * and refresh the timer, and kind 1 first calls showResult with zero turns, zero time and false.
 * Any other kind treats the target as an OptionsFragment: it stores a changed board size and then
 * calls s on the fragment manager with a new n0_2.
 */
package valrara.puzzle_15;

import android.view.View;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.w_2;

public final class ButtonClickListener implements View.OnClickListener {
	public final int kind;
	public final w_2 target;
	public ButtonClickListener(int kind, w_2 target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View ignoredView) {
		// The kind must match the target's class, because a wrong pairing fails with
		// ClassCastException at the first cast.
		switch (kind) {
			case 0:
				((PlayfieldFragment) target).viewModel.shuffle();
				((PlayfieldFragment) target).restarting = false;
				((PlayfieldFragment) target).coverShown = true;
				((PlayfieldFragment) target).updateTimerState();
				break;
			case 1:
				((PlayfieldFragment) target).showResult(0, 0, false);
				((PlayfieldFragment) target).viewModel.shuffle();
				((PlayfieldFragment) target).restarting = false;
				((PlayfieldFragment) target).coverShown = true;
				((PlayfieldFragment) target).updateTimerState();
				break;
			default:
				// The saved size and board change only when sizeChanged is set; otherwise the game
				// state is left as it was.
				if (((OptionsFragment) target).sizeChanged) {
					int cached = ((OptionsFragment) target).selectedSize;
					GameState.size = cached;
					// Example: size 4 sets both tileCount and emptyTile to 16.
					GameState.tileCount = GameState.emptyTile = cached * cached;
					// The board is saved in its solved layout for the new size, with both counters
					// at 0.
					GameState.save(Board.solved(cached), 0, 0);
					GameState.prefs.edit().putInt("size", cached).apply();
				}
				o0_2 fragmentManager = ((OptionsFragment) target).H().getSupportFragmentManager();
				fragmentManager.s(new n0_2(fragmentManager, -1, 0), false);
				break;
		}
	}
}
