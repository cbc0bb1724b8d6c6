/*
 * Applies a value delivered through b to the PlayfieldFragment, and kind says how to read it. Kind
 * 0 gives a tile list for the adapter, 1 a win flag, 2 the turn count, and any other kind the
 * elapsed time.
 */
package valrara.puzzle_15;

import androidx.lifecycle.a0_2;

import java.util.List;

import sound.SoundPlayer;

public final class ChangeObserver implements a0_2 {
	public final int kind;
	public final PlayfieldFragment fragment;
	public ChangeObserver(PlayfieldFragment playfieldFragment, int kind) {
		this.kind = kind;
		fragment = playfieldFragment;
	}

	@Override
	public final void b(Object o) {
		switch (kind) {
			case 0:
				List tiles = (List) o;
				PuzzleAdapter adapter = fragment.adapter;
				adapter.tiles = tiles;
				// The whole list is swapped, so the adapter redraws every item.
				adapter.notifyDataSetChanged();
				break;
			case 1:
				Boolean success = (Boolean) o;
				int turns = fragment.viewModel.turns;
				fragment.restarting = success;
				// On a win the result shows the view model's turns and time, and the sound plays
				// only if sound is on.
				if (success) {
					fragment.showResult(turns, fragment.viewModel.time, true);
					if (GameState.soundOn) SoundPlayer.play(R.raw.game_win_12db);
				}
				break;
			case 2:
				Integer counter = (Integer) o;
				// A count of zero shows a dash instead of "0".
				fragment.turnsCounter.setText(counter == 0 ? "-" : counter.toString());
				break;
			default:
				Integer value = (Integer) o;
				// Zero time blanks the clock with three spaces and skips formatting.
				if (value == 0) {
					fragment.clockView.setText("   ");
				} else {
					fragment.clockView.setText(PlayfieldFragment.formatTime(value));
				}
				break;
		}
	}
}
