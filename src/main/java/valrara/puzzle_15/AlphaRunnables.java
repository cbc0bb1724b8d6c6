/*
 * Builds one show runnable (mode 0) and one hide runnable (mode 1) for a fragment, so every timed
 * blink task can reuse the pair.
 */
package valrara.puzzle_15;

public final class AlphaRunnables {

    public final PlayfieldFragment fragment;
    public final AlphaRunnable showRunnable;
    public final AlphaRunnable hideRunnable;

    public AlphaRunnables(PlayfieldFragment fragment) {
        this.fragment = fragment;
        showRunnable = new AlphaRunnable(this, 0);
        hideRunnable = new AlphaRunnable(this, 1);
    }
}
