/*
 * Drives SingleActivity through its views. Tests seed the "puzzle_15" preferences, build the
 * activity with start(), tap grid cells and buttons, and read back grid labels, counters,
 * preferences and sounds. Each action is followed by idling the main looper, so queued fragment
 * transactions and view updates have run before any assert. Because start() cancels the
 * playfield's one-second clock, time moves only when a test calls clockTask.run(). Sounds are
 * checked through Robolectric's SoundPool shadow on SoundPlayer.pool.
 */
package valrara.puzzle_15;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import graphics.RoundedDrawable;
import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	// Empty cell at index 5 (row 1, column 1).
	static final String OPEN = "[1,2,3,4,5,16,7,8,9,10,11,12,13,14,15,6]";
	ActivityController<SingleActivity> controller;
	SingleActivity a;
	PlayfieldFragment p;

	/**
	 * Same file name, and mode 0 (MODE_PRIVATE), that App passes, so writes here are what
	 * GameState reads.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("puzzle_15", 0);
	}

	static void save(String tiles, int turns, int time) {
		// commit() writes synchronously, so the values are stored before the activity is built.
		prefs().edit().putString("tiles", tiles).putInt("turns", turns).putInt("time", time).commit();
	}

	static void idle() {
		// Runs every task already due on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Starts the app as setup() does, cancelling the real one-second clock once the playfield has
	// its view model and before resume can set it running, so time moves only by hand.
	void start() {
		controller = Robolectric.buildActivity(SingleActivity.class).create().start();
		a = controller.get();
		p = a.gameFragment;
		p.viewModel.clock.cancel();
		controller.postCreate(null).resume().visible();
		idle();
	}

	void click(int id) {
		a.findViewById(id).performClick();
		idle();
	}

	void tap(int position) {
		((PuzzleViewHolder) p.puzzleView.findViewHolderForAdapterPosition(position)).label.performClick();
		idle();
	}

	// The labels the grid shows, "_" for the empty cell.
	String board() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < p.adapter.getItemCount(); i++) {
			CharSequence label = ((PuzzleViewHolder) p.puzzleView.findViewHolderForAdapterPosition(i)).label.getText();
			b.append(i == 0 ? "" : " ").append(label.length() == 0 ? "_" : label);
		}
		return b.toString();
	}

	static String solved(int cells) {
		StringBuilder b = new StringBuilder();
		// Numbers 1 to cells - 1, then _; for example, solved(4) is "1 2 3 _".
		for (int i = 1; i < cells; i++) b.append(i).append(' ');
		return b.append('_').toString();
	}

	String text(View view) {
		return ((android.widget.TextView) view).getText().toString();
	}

	static void assertPlayed(int rawId) {
		// Marking the resource loaded fires the listener SoundPlayer registered, so a sound
		// waiting on its first load gets played before the check.
		shadowOf(SoundPlayer.pool).notifyResourceLoaded(rawId, true);
		assertTrue(shadowOf(SoundPlayer.pool).wasResourcePlayed(rawId));
	}

	static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		// Polls every 10 ms of wall-clock time, idling the main looper each round, until the
		// condition holds or ms pass. It returns the final check so the caller asserts.
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
			idle();
		}
		return condition.getAsBoolean();
	}

	@Test
	public void startShowsSolvedBoard() {
		start();
		assertEquals(solved(16), board());
		assertEquals("-", text(p.turnsCounter));
		// Tile 2 wears its own artwork.
		Bitmap tile2 = ((RoundedDrawable) ((PuzzleViewHolder) p.puzzleView.findViewHolderForAdapterPosition(1)).label.getBackground()).bitmap;
		// Compares one pixel of the tile's rounded background with the q2 resource decoded
		// directly.
		assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.q2).getPixel(0, 0), tile2.getPixel(0, 0));
	}

	@Test
	public void shuffleSavesSolvableBoardAndStartsClock() {
		// The saved board is solved but has nonzero turns and time, which shuffling must reset to
		// 0.
		save("[1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16]", 5, 30);
		start();
		click(R.id.shuffleButton);
		List<Integer> tiles = new ArrayList<>(p.viewModel.tiles);
		List<Integer> sorted = new ArrayList<>(tiles);
		sorted.sort(null);
		assertEquals(Board.solved(4), sorted);
		assertNotEquals(Board.solved(4), tiles);
		// Inversions plus the empty cell's distance from its home are even on a solvable board.
		int e = tiles.indexOf(16), parity = 6 - e / 4 - e % 4;
		// Tile 16 counts in the inversions too. For example, an empty cell at index 5 starts
		// parity at 6 - 1 - 1 = 4.
		for (int i = 0; i < 16; i++) for (int j = i + 1; j < 16; j++) if (tiles.get(i) > tiles.get(j)) parity++;
		assertEquals(0, parity % 2);
		// The saved JSON has no spaces, so the spaces from List.toString are removed before
		// comparing.
		assertEquals(tiles.toString().replace(" ", ""), prefs().getString("tiles", ""));
		assertEquals(0, prefs().getInt("turns", -1));
		assertEquals(0, prefs().getInt("time", -1));
		assertEquals("-", text(p.turnsCounter));
		// The flag is checked rather than time, because the real clock was cancelled in start().
		assertTrue(p.viewModel.timerRunning);
		assertPlayed(R.raw.shuffle_start_12db);
	}

	@Test
	public void tapSlidesTilesOnTheEmptyCellsLine() {
		save(OPEN, 0, 0);
		start();
		String before = board();
		tap(5); // the empty cell
		tap(0); // off its row and column
		assertEquals(before, board());
		assertEquals("-", text(p.turnsCounter));
		tap(7); // two cells right of the empty one
		assertEquals("1 2 3 4 5 7 8 _ 9 10 11 12 13 14 15 6", board());
		assertEquals("1", text(p.turnsCounter));
		assertPlayed(R.raw.movement_15db);
	}

	@Test
	public void tapOnOrderedBoardBlinksArrow() throws Exception {
		start();
		View arrow = p.instructionArrow;
		assertEquals(0f, arrow.getAlpha(), 0);
		long begin = System.currentTimeMillis();
		tap(14);
		assertEquals(solved(16), board());
		assertPlayed(R.raw.notification_15db);
		assertTrue(waitFor(() -> arrow.getAlpha() == 1f, 500));
		// Waits until about 1.8 s after the moment just before the tap. Then it expects the arrow
		// to fade back to 0 within another second.
		Thread.sleep(Math.max(0, begin + 1800 - System.currentTimeMillis()));
		assertTrue(waitFor(() -> arrow.getAlpha() == 0f, 1000));
	}

	@Test
	public void solvingShowsTotalsAndRestartShuffles() {
		// One slide from solved: tile 15 is at index 15 and the empty cell at 14, with 7 turns and
		// 65 seconds saved.
		save("[1,2,3,4,5,6,7,8,9,10,11,12,13,14,16,15]", 7, 65);
		start();
		tap(15);
		assertEquals(View.VISIBLE, p.coverLayout.getVisibility());
		assertEquals(View.GONE, p.puzzleView.getVisibility());
		// 8 is the 7 saved turns plus this slide. trim lets the shown text carry surrounding
		// whitespace.
		assertEquals("8", text(p.turnsTotal).trim());
		assertEquals("1:05", text(p.timeTotal));
		assertPlayed(R.raw.game_win_12db);
		p.viewModel.clockTask.run(); // the clock is stopped
		assertEquals(65, p.viewModel.time);
		p.restartButton.performClick();
		idle();
		assertEquals(View.VISIBLE, p.puzzleView.getVisibility());
		assertEquals(View.GONE, p.coverLayout.getVisibility());
		assertNotEquals(Board.solved(4), p.viewModel.tiles);
		assertTrue(p.viewModel.timerRunning);
	}

	@Test
	public void clockTicksAndSavesEveryTwentySeconds() {
		save(OPEN, 2, 0);
		start();
		// After 19 ticks the saved time is still 0. The twentieth tick saves the running total of
		// 20.
		for (int i = 0; i < 19; i++) p.viewModel.clockTask.run();
		assertEquals(0, prefs().getInt("time", -1));
		p.viewModel.clockTask.run();
		assertEquals(20, prefs().getInt("time", -1));
		// The label is read only after idle(), so any update the tick posted has run.
		idle();
		assertEquals("0:20", text(p.clockView));
	}

	@Test
	public void leavingSavesAndStartRestores() {
		save(OPEN, 3, 42);
		start();
		tap(7);
		String shown = board();
		controller.pause().stop();
		// Leaving saves the slid board and 4 turns. Time stays 42 because no tick ran.
		assertEquals("[1,2,3,4,5,7,8,16,9,10,11,12,13,14,15,6]", prefs().getString("tiles", ""));
		assertEquals(4, prefs().getInt("turns", -1));
		assertEquals(42, prefs().getInt("time", -1));
		start();
		assertEquals(shown, board());
		assertEquals("4", text(p.turnsCounter));
		assertEquals("0:42", text(p.clockView));
		save("[1,2,3,4,5,6,7,9,8]", 1, 1); // a 3x3 board
		start();
		// A saved 9-cell board does not fit the 4x4 size. It is ignored, and a solved board with
		// no turns is shown.
		assertEquals(solved(16), board());
		assertEquals("-", text(p.turnsCounter));
	}

	@Test
	public void infoScreenAndBackKeepTheGame() {
		save(OPEN, 0, 0);
		start();
		tap(7);
		String shown = board();
		PuzzleViewModel model = p.viewModel;
		click(R.id.infoButton);
		View links = a.findViewById(R.id.info_links_layout);
		// The info screen sits in mainViewPager, two levels above the links layout, and the
		// playfield grid is gone from the view tree.
		assertSame(a.findViewById(R.id.mainViewPager), links.getParent().getParent());
		assertNull(a.findViewById(R.id.fifteenPuzzleView));
		click(R.id.rules_info);
		assertEquals(View.GONE, links.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.rules_text_layout).getVisibility());
		click(R.id.copyright_info);
		assertEquals(View.VISIBLE, a.findViewById(R.id.copyrights_layout).getVisibility());
		a.onBackPressed();
		idle();
		assertNull(a.findViewById(R.id.info_links_layout));
		// Back pops the info screen. The playfield keeps the same ViewModel, so the slid board and
		// turn count survive.
		assertSame(model, p.viewModel);
		assertEquals(shown, board());
		assertEquals("1", text(p.turnsCounter));
	}

	@Test
	public void settingsChangeSizeAndSound() {
		start();
		click(R.id.settingsButton);
		// Size buttons are found by their tag, the size as a decimal string.
		a.getWindow().getDecorView().findViewWithTag("5").performClick();
		click(R.id.ok_button);
		assertNull(a.findViewById(R.id.ok_button));
		assertEquals(5, ((GridLayoutManager) p.puzzleView.getLayoutManager()).getSpanCount());
		assertEquals(solved(25), board());
		assertEquals(5, prefs().getInt("size", 0));
		// Reopens settings. The sound button turns the flag off from its default true and saves it
		// at once.
		click(R.id.settingsButton);
		click(R.id.sound_button);
		assertFalse(GameState.soundOn);
		assertFalse(prefs().getBoolean("sound", true));
	}

	View infoButton(int index) {
		// Opens the info screen and returns one of its link buttons by its position in
		// info_links_layout.
		click(R.id.infoButton);
		return ((ViewGroup) a.findViewById(R.id.info_links_layout)).getChildAt(index);
	}

	@Test
	public void shareOpensChooserWithLink() {
		start();
		// Child 2 shares: the chooser wraps an ACTION_SEND intent that carries the store link as
		// text.
		infoButton(2).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(a.getString(R.string.sendTo), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=c.valrara.puzzle_15", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void policyWithoutBrowserKeepsRunning() {
		start();
		View policy = infoButton(3);
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
		// resolves the intent. The activity must survive that and start nothing.
		shadowOf(a.getApplication()).checkActivities(true);
		policy.performClick();
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(a.getApplication()).checkActivities(false);
		// With the check off, the view intent is recorded with the policy address as its data.
		policy.performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://docs.example/document/privacy-policy"), view.getData());
	}

	@Test
	public void dumpPrintsActivityThenFragmentState() {
		start();
		StringWriter out = new StringWriter();
		a.dump("", null, new PrintWriter(out), new String[0]);
		String dump = out.toString();
		// The activity's own lifecycle flags must follow the "Local FragmentActivity" header and
		// come before the fragment section naming PlayfieldFragment.
		int local = dump.indexOf("Local FragmentActivity");
		assertTrue(local >= 0);
		int flags = dump.indexOf("  mCreated=true mResumed=true mStopped=false", local);
		assertTrue(flags > local);
		assertTrue(dump.indexOf("PlayfieldFragment", flags) > flags);
	}
}
