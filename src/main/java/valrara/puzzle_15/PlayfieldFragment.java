/*
 * Runs the playfield screen: it inflates and styles the layout, shows the tiles in a square
 * RecyclerView grid fed by PuzzleAdapter, and watches four LiveData fields of PuzzleViewModel
 * through ChangeObserver. The started and coverShown flags together decide whether the view
 * model's clock runs. A() restores or resets the saved game, and z() stops the clock and saves,
 * writing a fresh board instead when restarting is set. v() must run before E(), because E() finds
 * every view through rootView. showResult switches between the grid and the cover showing the
 * totals.
 */
package valrara.puzzle_15;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PlayfieldFragment extends w_2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The width is read once, when the fragment is built. The height copies the width, so the grid
     * and the cover are both sized as squares of the screen width.
     */
    public final int screenWidth = App.context.getResources().getDisplayMetrics().widthPixels;
    public final int screenHeight = screenWidth;

    /**
     * showResult sets this to false on a solved board, and together with started it gates the
     * clock through updateTimerState.
     */
    public boolean coverShown;

    /**
     * True from A() until z(); updateTimerState reads it.
     */
    public boolean started;

    public RecyclerView puzzleView;
    public ConstraintLayout coverLayout;
    public Button restartButton;
    public TextView clockView;

    public PuzzleViewModel viewModel;

    public PuzzleAdapter adapter;
    public TextView turnsCounter;
    public AppCompatTextView turnsTotal;
    public AppCompatTextView timeTotal;
    public View instructionArrow;
    public View rootView;

    public ConstraintLayout buttonsLayout;

    /**
     * Read by z(): when true, the saved game is replaced by a fresh board with zero turns and zero
     * time.
     */
    public boolean restarting;

    /**
     * Splits a count of seconds into hours, minutes and seconds, and pads minutes to two digits
     * only when hours are shown. For example, 3725 gives "1:02:05" and 65 gives "1:05".
     */
    public static String formatTime(int time) {
        int hours = time / 3600;
        int minutes = (time - hours * 3600) / 60;
        int seconds = time % 60;
        String h = "";
        String m = String.format("%d:", minutes);
        if (hours > 0) {
            h = String.format("%d:", hours);
            m = String.format("%02d:", minutes);
        }
        String s = String.format("%02d", seconds);
        return h + m + s;
    }

    // Restores the saved game; a save of the wrong size starts from a solved board.
    @Override
    public final void A() {
        E = true;
        // Both branches below overwrite timerRunning, so the value updateTimerState sets here
        // lasts only until then.
        started = true;
        updateTimerState();
        List savedTiles = GameState.loadTiles();
        // A saved list is used only when it has size squared entries, for example 16 on a 4 by 4
        // board. Turns and time then come from the "turns" and "time" preferences, which default
        // to 0.
        if (savedTiles.size() == GameState.size * GameState.size) {
            viewModel.tiles = savedTiles;
            viewModel.tilesData.g(savedTiles);
            viewModel.solvedData.g(Boolean.FALSE);
            viewModel.time = GameState.prefs.getInt("time", 0);
            viewModel.timeData.g(viewModel.time);
            viewModel.turns = GameState.prefs.getInt("turns", 0);
            viewModel.turnsData.g(viewModel.turns);
            // The clock runs for a restored game unless its tiles equal Board.solved for the
            // current size.
            viewModel.timerRunning = !savedTiles.equals(Board.solved(GameState.size));
        } else {
            viewModel.tiles = Board.solved(GameState.size);
            viewModel.tilesData.g(viewModel.tiles);
            viewModel.solvedData.g(Boolean.FALSE);
            // The reset board is saved at once with zero turns and zero time, so the stored game
            // matches what is shown.
            GameState.save(viewModel.tiles, 0, 0);
            viewModel.time = 0;
            viewModel.timeData.g(0);
            viewModel.turns = 0;
            viewModel.turnsData.g(0);
            viewModel.timerRunning = false;
        }
    }

    // Binds the views, the adapter and the LiveData observers.
    @Override
    public final void E() {
        // The view model must exist before PuzzleAdapter is built, because the adapter keeps a
        // reference to it.
        final androidx.activity.result.c_2 fragVM = new androidx.activity.result.c_2(this);
        viewModel = (PuzzleViewModel) fragVM.s(PuzzleViewModel.class);

        instructionArrow = rootView.findViewById(R.id.instruction_arrow);
        buttonsLayout = rootView.findViewById(R.id.buttons_layout);

        buttonsLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        turnsCounter = rootView.findViewById(R.id.turnsCounter);
        turnsCounter.setBackground(TileImages.createRoundedDrawable(TileImages.balsaBitmap, Dimens.margin));

        rootView.findViewById(R.id.infoButton).setBackground(TileImages.createRoundedDrawable(TileImages.balsaBitmap, Dimens.margin));
        rootView.findViewById(R.id.infoButton).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        clockView = rootView.findViewById(R.id.clock_view);
        clockView.setBackground(TileImages.createRoundedDrawable(TileImages.balsaBitmap, Dimens.margin));

        ImageButton shuffleButton = rootView.findViewById(R.id.shuffleButton);
        shuffleButton.setBackground(TileImages.createRoundedDrawable(TileImages.balsaBitmap, Dimens.margin));

        restartButton = rootView.findViewById(R.id.restart_button);
        restartButton.setBackground(TileImages.createRoundedDrawable(TileImages.balsaBitmap, Dimens.margin));
        restartButton.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        coverLayout = rootView.findViewById(R.id.cover);
        coverLayout.setBackground(TileImages.createRoundedDrawable(BitmapFactory.decodeResource(TileImages.resources, R.drawable.box_cover), Dimens.margin));
        coverLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        Button image_15 = rootView.findViewById(R.id.image_15);
        image_15.setBackground(TileImages.createRoundedDrawable(BitmapFactory.decodeResource(TileImages.resources, R.drawable.q15), Dimens.margin * 2));
        image_15.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        LinearLayout turnsLayout = rootView.findViewById(R.id.turns_layout);
        turnsLayout.setBackground(TileImages.darkTileDrawable);
        turnsLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        rootView.findViewById(R.id.time_layout).setBackground(TileImages.darkTileDrawable);

        turnsTotal = rootView.findViewById(R.id.turns_total);

        timeTotal = rootView.findViewById(R.id.time_total);

        shuffleButton.setOnClickListener(new ButtonClickListener(0, this));
        restartButton.setOnClickListener(new ButtonClickListener(1, this));

        // Auto-size text runs from 11 to 72 sp in 1 sp steps. On API 27 and up this goes through
        // TextViewCompat; below that, only when the view is an AutoSizeableTextView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(timeTotal, AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else if (timeTotal instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) timeTotal).setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(timeTotal, 11, 72, 1,
                    TypedValue.COMPLEX_UNIT_SP);
        } else if (timeTotal instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) timeTotal).setAutoSizeTextTypeUniformWithConfiguration(
                    11, 72, 1, TypedValue.COMPLEX_UNIT_SP);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(turnsTotal, AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else if (turnsTotal instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) turnsTotal).setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(turnsTotal, 11, 72, 1,
                    TypedValue.COMPLEX_UNIT_SP);
        } else if (turnsTotal instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) turnsTotal).setAutoSizeTextTypeUniformWithConfiguration(
                    11, 72, 1, TypedValue.COMPLEX_UNIT_SP);
        }

        // A single LayoutParams instance of screenWidth by screenHeight (which equals the width)
        // sizes both the grid and the cover, so both take the same square size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                screenWidth,
                screenHeight);

        puzzleView = rootView.findViewById(R.id.fifteenPuzzleView);
        adapter = new PuzzleAdapter(viewModel, this);
        // The span count equals GameState.size, so each grid row holds one board row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(rootView.getContext(), GameState.size);
        puzzleView.setItemAnimator(new DefaultItemAnimator());
        puzzleView.setLayoutManager(manager);
        puzzleView.setAdapter(adapter);

        puzzleView.setLayoutParams(layoutParams);
        coverLayout.setLayoutParams(layoutParams);
        puzzleView.setClickable(false);

        // ChangeObserver kinds 0 to 3 map in order to tiles, solved, turns and time, each
        // registered with the result of l().
        viewModel.tilesData.d(l(), new ChangeObserver(this, 0));
        viewModel.solvedData.d(l(), new ChangeObserver(this, 1));
        viewModel.turnsData.d(l(), new ChangeObserver(this, 2));
        viewModel.timeData.d(l(), new ChangeObserver(this, 3));
    }

    /**
     * When solved, this hides the grid and the buttons layout, shows the cover and the restart
     * button with the totals, and clears coverShown so that updateTimerState stops the clock. When
     * unsolved, it shows the grid again and sets the restart button to INVISIBLE, which keeps its
     * layout space; coverShown is left unchanged.
     */
    public final void showResult(int turns, int time, boolean solved) {
        if (solved) {
            puzzleView.setVisibility(View.GONE);
            coverLayout.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.GONE);
            restartButton.setVisibility(View.VISIBLE);
            coverShown = false;
            timeTotal.setText(formatTime(time));
            turnsTotal.setText(turns + " ");
            updateTimerState();
        } else {
            puzzleView.setVisibility(View.VISIBLE);
            coverLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            restartButton.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateTimerState() {
        // The clock runs only while the fragment is started and coverShown is true; if either flag
        // is false, it stops.
        viewModel.timerRunning = started && coverShown;
    }

    // Inflates the playfield layout.
    @Override
    public final View v(
            LayoutInflater inflater,
            ViewGroup container) {
        // attachToRoot is false, so the view is not added to container here. It is returned
        // instead and kept in rootView for E().
        rootView = inflater.inflate(R.layout.fragment_playfield, container, false);
        return rootView;
    }

    // Saves the game; after a restart request a fresh solved board is saved instead.
    @Override
    public final void z() {
        E = true;
        // Clearing started before saving stops the clock, so later ticks no longer add to the
        // saved time.
        started = false;
        updateTimerState();
        if (restarting) {
            // Only the model fields and the save are reset here; nothing is posted to tilesData.
            viewModel.tiles = Board.solved(GameState.size);
            GameState.save(viewModel.tiles, 0, 0);
            viewModel.turns = 0;
            viewModel.time = 0;
        } else {
            GameState.save(viewModel.tiles, viewModel.turns, viewModel.time);
        }
    }
}
