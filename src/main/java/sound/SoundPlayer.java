/*
 * Keeps one SoundPool, capped at four streams, and a map from raw resource ids to pool sound ids.
 * The pool is rebuilt and the map cleared whenever App.context is not the context the pool was
 * built for. The load listener finds the waiting entry by its negated sound id; when status is 0
 * it stores the positive id and plays the sound.
 */
package sound;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import valrara.puzzle_15.App;

/**
 * Plays short raw sounds through one SoundPool. A sound is loaded on first use and played when
 * loading completes; later calls play it at once.
 */
public final class SoundPlayer {
	public static SoundPool pool;
	static Context owner;
	// Raw id to sound id, negated until the sound has loaded.
	static final SparseIntArray ids = new SparseIntArray();

	public static void play(int rawId) {
		// The pool belongs to the application's context; a new application gets a new pool.
		if (owner != App.context) {
			owner = App.context;
			ids.clear();
			pool = new SoundPool.Builder().setMaxStreams(4).build();
			pool.setOnLoadCompleteListener((p, id, status) -> {
				int i = ids.indexOfValue(-id);
				if (status == 0 && i >= 0) {
					ids.setValueAt(i, id);
					p.play(id, 1, 1, 1, 0, 1);
				}
			});
		}
		int id = ids.get(rawId);
		// A 0 entry means the sound was never requested, so it starts loading and stores the
		// negated id. A negative entry means it is still loading, so the call plays nothing.
		if (id == 0) ids.put(rawId, -pool.load(owner, rawId, 1));
		else if (id > 0) pool.play(id, 1, 1, 1, 0, 1);
	}
}
