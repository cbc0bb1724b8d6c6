/*
 * Used by GameState.loadTiles as the target type when Gson reads the saved tile list.
 */
package valrara.puzzle_15;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the List<Integer> type at runtime so Gson can deserialize to it.
 */
class TileListType extends TypeToken<List<Integer>> {
	public TileListType() {
	}
}
