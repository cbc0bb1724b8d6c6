/*
 * Static settings and saved-game fields shared by the screens. prefs must be set before loadTiles
 * or save runs, because both use it directly; App.onCreate sets it.
 */
package valrara.puzzle_15;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Settings and the saved game, kept in SharedPreferences (loaded by App). The empty cell carries
 * the number size².
 */
public final class GameState {
	public static int size = 4;
	public static int tileCount = 16;
	public static int emptyTile = 16;
	public static boolean soundOn = true;
	public static SharedPreferences prefs;

	// The saved board, or an empty list when none was saved.
	public static List loadTiles() {
		// Passing TileListType makes Gson return Integer elements; a raw List target would give
		// Doubles.
		return new Gson().fromJson(prefs.getString("tiles", "[]"), new TileListType().getType());
	}

	public static void save(List tiles, int turns, int time) {
		prefs.edit().putString("tiles", new Gson().toJson(tiles)).putInt("turns", turns).putInt("time", time).apply();
	}
}
