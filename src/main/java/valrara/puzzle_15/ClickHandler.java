/*
 * Dispatches clicks by action code: 0 handles taps on puzzle tiles, 1 toggles sound, 2 swaps the
 * target's a0 value, 3 and 4 act on text-field helpers, and any other code switches password
 * masking. A tile tap first checks whether the adapter's list is already solved; if it is, the tap
 * only blinks the instruction arrow twice on the shared daemon timer. Otherwise, a move that
 * Board.move accepts updates the view model's tiles and turn count, and the board is then checked
 * again to decide whether the clock stops or runs.
 */
package valrara.puzzle_15;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;
import java.util.Timer;

import sound.SoundPlayer;

public final class ClickHandler implements View.OnClickListener {

    // One timer thread serves every blink, so taps start no new threads.
    static final Timer blinkTimer = new Timer(true);

    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final List tiles = ((PuzzleAdapter) target).tiles;

                boolean allInPlace = true;
                int count = 0;
                // The board counts as solved when index i holds i + 1 for every i below
                // GameState.tileCount. Because count is incremented inside the comparison, index 0
                // is compared with 1, index 1 with 2, and so on.
                while (count < GameState.tileCount) {
                    if (((Integer) tiles.get(count)).intValue() != ++count) {
                        allInPlace = false;
                        break;
                    }
                }

                if (allInPlace) {
                    // Blink the instruction arrow twice.
                    PuzzleAdapter adapter = (PuzzleAdapter) target;
                    PlayfieldFragment playfieldFragment = adapter.fragment;
                    AlphaRunnables alphaRunnables = new AlphaRunnables(playfieldFragment);
                    if (GameState.soundOn)
                        SoundPlayer.play(R.raw.notification_15db);
                    long t = 0;
                    while (t < 2) {
                        // With t at 0 and then 1, and t*t read before ++t, the delays come out as
                        // show at 0 ms, hide at 801 ms, then show at 801 ms and hide at 1602 ms.
                        blinkTimer.schedule(new TimedTask(0, alphaRunnables), t * t + 800 * t);
                        blinkTimer.schedule(new TimedTask(1, alphaRunnables), t * t + 800 * ++t + 1);
                    }

                    break;
                }
                final Integer tileNum = (Integer) view.getTag();
                // A null tag, or the empty tile's number, means there is no tile to move.
                if (tileNum != null && (tileNum != GameState.emptyTile)) {
                    final PuzzleAdapter adapter = (PuzzleAdapter) target;
                    final PuzzleViewModel viewModel = adapter.viewModel;
                    // Turns, LiveData updates and the move sound happen only when Board.move
                    // returns true.
                    if (Board.move(tileNum, viewModel.tiles)) {
                        viewModel.turns++;
                        viewModel.tilesData.g(viewModel.tiles);
                        viewModel.turnsData.g(viewModel.turns);
                        if (GameState.soundOn)
                            SoundPlayer.play(R.raw.movement_15db);
                        boolean solved = true;
                        int countTiles = 0;
                        final List solutionTiles = viewModel.tiles;
                        while (countTiles < GameState.tileCount) {
                            if (((Integer) solutionTiles.get(countTiles)).intValue() != ++countTiles) {
                                solved = false;
                                break;
                            }
                        }
                        // A solved board resets the turn count and stops the clock. Any other
                        // accepted move sets timerRunning, so the first move starts the clock.
                        if (solved) {
                            viewModel.solvedData.g(Boolean.TRUE);
                            viewModel.turns = 0;
                            viewModel.turnsData.f(0);
                            viewModel.timerRunning = false;
                        } else {
                            viewModel.timerRunning = true;
                        }
                    }
                }
                break;
            case 1:
                // The click sound plays unconditionally, before the setting flips.
                SoundPlayer.play(R.raw.movement_12db);
                GameState.soundOn = !GameState.soundOn;
                // apply() stores the new value under "sound" without blocking, and the icon then
                // follows the new value.
                GameState.prefs.edit().putBoolean("sound", GameState.soundOn).apply();
                ((OptionsFragment) target).soundView.setBackground(ResourcesCompat.getDrawable(
                        TileImages.resources,
                        GameState.soundOn ? R.drawable.ic_volume__2_ : R.drawable.ic_mute__2_,
                        null));
                break;
            case 2:
                com.google.android.material.datepicker.n_2 calendar = (com.google.android.material.datepicker.n_2) target;
                // Only a0 values 1 and 2 are swapped through P; any other value leaves it
                // unchanged.
                if (calendar.a0 == 2) {
                    calendar.P(1);
                } else if (calendar.a0 == 1) {
                    calendar.P(2);
                }
                break;
            case 3:
                z2.g_2 clearTextTouchListener =  (z2.g_2) target;
                // getText() may return null, hence the check before clearing.
                Editable text = clearTextTouchListener.a.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                a2.g_2.Q(clearTextTouchListener.a, clearTextTouchListener.a.g0_3, clearTextTouchListener.a.i0);
                break;
            case 4:
                z2.n_2 dropdownTouchListener = (z2.n_2) target;
                z2.n_2.d(dropdownTouchListener, (AutoCompleteTextView) dropdownTouchListener.a.getEditText());
                break;
            default:

                z2.s_2 passwordToggleTouchListener = (z2.s_2) target;
                EditText editText = passwordToggleTouchListener.a.getEditText();
                if (editText != null) {
                    // setTransformationMethod can move the cursor, so the selection end is read
                    // first and put back afterwards. A value of -1 means there is no selection,
                    // and nothing is restored.
                    int selection = editText.getSelectionEnd();
                    PasswordTransformationMethod method;
                    // When z2.s_2.d returns true, masking is removed by using a null method;
                    // otherwise the password method is applied.
                    if (z2.s_2.d(passwordToggleTouchListener)) {
                        method = null;
                    } else {
                        method = PasswordTransformationMethod.getInstance();
                    }
                    editText.setTransformationMethod(method);
                    if (selection >= 0) {
                        editText.setSelection(selection);
                    }
                    a2.g_2.Q(passwordToggleTouchListener.a, passwordToggleTouchListener.a.g0_3, passwordToggleTouchListener.a.i0);
                }
        }
    }
}
