/*
 * Runs the activity with its real clock and real rendering. GraphicsMode NATIVE makes Robolectric
 * draw actual pixels, and the qualifiers fix a 360x640 dp screen, so the saved image has a
 * definite size. The grid text and the counters are printed before drawing.
 */
package valrara.puzzle_15;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (create, start, resume), prints the playfield and saves a
 * screenshot to target/screen.png. Not a test: surefire's default patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {
	@Test
	public void start() throws Exception {
		SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		PlayfieldFragment playfield = activity.gameFragment;
		StringBuilder board = new StringBuilder();
		for (int i = 0; i < playfield.adapter.getItemCount(); i++) {
			String label = ((PuzzleViewHolder) playfield.puzzleView.findViewHolderForAdapterPosition(i)).label.getText().toString();
			// Each label is right-aligned in three characters, for example "  7", and the empty
			// cell prints as ".".
			board.append(String.format("%3s", label.isEmpty() ? "." : label));
			// Breaks the line after every GameState.size cells, so a 4x4 board prints four rows.
			if ((i + 1) % GameState.size == 0) board.append('\n');
		}
		System.out.print(board);
		System.out.println("Turns: " + playfield.turnsCounter.getText() + "  Clock: '" + playfield.clockView.getText() + "'");
		View root = activity.getWindow().getDecorView();
		// createBitmap needs the decor view's laid-out width and height, which setup() and the
		// idle above provide.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The path is relative to the working directory, and the target folder must already exist
		// or opening the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}
}
