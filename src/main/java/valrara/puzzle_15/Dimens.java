/*
 * Pixel sizes fixed once from the screen width when the class loads. With a width of 1080 and size
 * 4, margin is 18 and tileSize is 135.
 */
package valrara.puzzle_15;

public abstract class Dimens {
	public static final float margin = App.instance.getResources().getDisplayMetrics().widthPixels / 60f;
	/**
	 * This is read once, so a later change to GameState.size leaves tileSize as it was.
	 */
	public static final float tileSize = App.instance.getResources().getDisplayMetrics().widthPixels / (GameState.size * 2f);
}
