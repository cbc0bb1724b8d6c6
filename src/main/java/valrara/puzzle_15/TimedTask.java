/*
 * Timer task with three jobs chosen by kind. Kinds 0 and 1 post the show or hide arrow runnable
 * through runOnUiThread on fragment.H(), because views must change on the UI thread, and they do
 * so only when fragment.o() returns true. Any other kind is the game clock tick.
 */
package valrara.puzzle_15;

import java.util.TimerTask;

public final class TimedTask extends TimerTask {

    public final int kind;
    public final Object target;

    public TimedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AlphaRunnables alphaRunnables = (AlphaRunnables) target;
                if (alphaRunnables.fragment.o()) {
                    alphaRunnables.fragment.H().runOnUiThread(alphaRunnables.showRunnable);
                }
            break;
            case 1:
                AlphaRunnables alphaRunnables1 = (AlphaRunnables) target;
                if (alphaRunnables1.fragment.o()) {
                    alphaRunnables1.fragment.H().runOnUiThread(alphaRunnables1.hideRunnable);
                }
            break;
            default:
                // Game clock tick; the game is saved every 20 seconds.
                PuzzleViewModel model = (PuzzleViewModel) target;
                if (model.timerRunning) {
                    model.time++;
                    model.timeData.f(model.time);
                    // For example, saves happen at times 20, 40 and 60, and the save runs on the
                    // timer thread, not the UI thread.
                    if (model.timerRunning && model.time % 20 == 0) {
                        GameState.save(model.tiles, model.turns, model.time);
                    }
                }
        }
    }
}
