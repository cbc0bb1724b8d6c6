/*
 * Sets the playfield fragment's instruction arrow to full opacity when the mode is 0 and to full
 * transparency for any other mode, so one class serves both blink steps.
 */
package valrara.puzzle_15;

public final class AlphaRunnable implements Runnable {

    public final int alphaMode;
    public final AlphaRunnables holder;

    public AlphaRunnable(AlphaRunnables holder, int mode) {
        this.alphaMode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (alphaMode) {
            case 0:
                holder.fragment.instructionArrow.setAlpha(1);
            break;
            default:
                holder.fragment.instructionArrow.setAlpha(0);
        }
    }
}
