/*
 * Tests Board.move on boards written as space-separated strings, and PlayfieldFragment.formatTime.
 */
package valrara.puzzle_15;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BoardTest {
	// Taps a tile on a board written row by row (the highest number is the empty cell); gives the
	// board after the tap, prefixed "no " when Board.move refused it.
	static String tap(String board, int tile) {
		List<Integer> tiles = new ArrayList<>();
		for (String s : board.split(" ")) tiles.add(Integer.valueOf(s));
		boolean moved = Board.move(tile, tiles);
		// The regex strips the brackets and commas from List.toString, so [1, 2, 9] becomes 1 2 9.
		return (moved ? "" : "no ") + tiles.toString().replaceAll("[\\[\\],]", "");
	}

	@Test
	public void slidesRowsAndColumnsBothWays() {
		assertEquals("1 2 3 4 5 6 9 7 8", tap("1 2 3 4 5 6 7 8 9", 7));
		// Tile 3 is two rows above the empty cell in column 2, so step is -3. 6 moves into index 8
		// and 3 into index 5, and the empty cell lands at index 2.
		assertEquals("1 2 9 4 5 3 7 8 6", tap("1 2 3 4 5 6 7 8 9", 3));
		// The empty cell is at index 0, so step is +1. Tiles 1 and 2 each shift one cell left.
		assertEquals("1 2 9 3 4 5 6 7 8", tap("9 1 2 3 4 5 6 7 8", 2));
		assertEquals("3 1 2 6 4 5 9 7 8", tap("9 1 2 3 4 5 6 7 8", 6));
		assertEquals("1 2 3 16 5 6 7 4 9 10 11 8 13 14 15 12", tap("1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16", 4));
	}

	@Test
	public void refusesTilesOffTheLineAndTheEmptyCell() {
		// Tile 5 at index 4 is diagonal to the empty cell at index 8, so it shares neither row nor
		// column.
		assertEquals("no 1 2 3 4 5 6 7 8 9", tap("1 2 3 4 5 6 7 8 9", 5));
		assertEquals("no 1 2 3 4 5 6 7 8 9", tap("1 2 3 4 5 6 7 8 9", 9));
		// Next in the list but at the end of the row above.
		assertEquals("no 1 2 3 9 4 5 6 7 8", tap("1 2 3 9 4 5 6 7 8", 3));
	}

	@Test
	public void formatsTimeAsMinutesOrHours() {
		// Under an hour the result is m:ss; from 3600 seconds on it is h:mm:ss. For example, 3725
		// is 1 h, 2 min and 5 s, giving 1:02:05.
		assertEquals("0:05", PlayfieldFragment.formatTime(5));
		assertEquals("1:05", PlayfieldFragment.formatTime(65));
		assertEquals("59:59", PlayfieldFragment.formatTime(3599));
		assertEquals("1:02:05", PlayfieldFragment.formatTime(3725));
	}
}
