/*
 * Builds and edits boards held as raw Lists of Integer tile numbers; move changes the list in
 * place and reports whether it did.
 */
package valrara.puzzle_15;

import java.util.ArrayList;
import java.util.List;

/**
 * Boards are lists of tile numbers row by row; the highest number, size², is the empty cell.
 */
public final class Board {
	public static List solved(int size) {
		List tiles = new ArrayList();
		for (int i = 1; i <= size * size; i++) tiles.add(i);
		return tiles;
	}

	public static int at(int tile, List tiles) {
		return tiles.indexOf(tile);
	}

	// Slides every tile between the tapped one and the empty cell one step toward the empty cell
	// when both share a row or a column; the empty cell ends where the tapped tile was.
	public static boolean move(int tile, List tiles) {
		int n = (int) Math.round(Math.sqrt(tiles.size()));
		int t = tiles.indexOf(tile);
		int e = tiles.indexOf(tiles.size());
		// Refuses a tile that is not on the board, a tap on the empty cell itself, and a tile
		// sharing neither row nor column with the empty cell.
		if (t < 0 || t == e || t / n != e / n && t % n != e % n) return false;
		int step = (t / n == e / n ? 1 : n) * (t < e ? -1 : 1);
		// The walk starts at the empty cell and moves toward the tapped tile, pulling each tile
		// one cell over. On 3x3 with the empty cell at 8 and the tile at 6, step is -1: 7 is
		// copied into 8, then 6 into 7.
		for (; e != t; e += step) tiles.set(e, tiles.get(e + step));
		tiles.set(t, tiles.size());
		return true;
	}
}
