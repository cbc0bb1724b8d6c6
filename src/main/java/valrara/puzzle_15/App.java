/*
 * Publishes the application and its context in static fields. It then fills GameState from the
 * "puzzle_15" preferences before any screen runs, so tileCount and emptyTile both start as size²,
 * for example 16 for the default size 4.
 */
package valrara.puzzle_15;

import android.app.Application;
import android.content.Context;

public class App extends Application {
	public static App instance;
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = getApplicationContext();
		GameState.prefs = getSharedPreferences("puzzle_15", MODE_PRIVATE);
		GameState.size = GameState.prefs.getInt("size", 4);
		GameState.tileCount = GameState.emptyTile = GameState.size * GameState.size;
		GameState.soundOn = GameState.prefs.getBoolean("sound", true);
	}
}
