/*
 * Holds the game state that outlives the fragment: the tile list, the turn count and the elapsed
 * seconds, each mirrored into a MutableLiveData, plus a solved flag. A Timer created in the
 * constructor runs a TimedTask every second, which advances the time while timerRunning is true,
 * and b() cancels both. shuffle builds a new board from random moves and resets the turns and the
 * time.
 */
package valrara.puzzle_15;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import sound.SoundPlayer;

public final class PuzzleViewModel extends ViewModel {

    public int turns;
    public final MutableLiveData tilesData;
    public final MutableLiveData timeData;
    public final MutableLiveData turnsData;
    public final MutableLiveData solvedData;
    public List tiles;
    public int time;
    /**
     * Read by the clock task on its timer thread, and written by the fragment and by click
     * handling.
     */
    public boolean timerRunning;
    public Timer clock;
    public final TimedTask clockTask;

    public PuzzleViewModel() {
        // tiles holds the loaded save, while tilesData starts with the list from Board.solved; the
        // two differ until another call posts tiles.
        tiles = GameState.loadTiles();
        List solvedTiles = Board.solved(GameState.size);
        solvedData = new MutableLiveData(Boolean.FALSE);
        turnsData = new MutableLiveData(turns);
        tilesData = new MutableLiveData(solvedTiles);
        timeData = new MutableLiveData(0);
        clockTask = new TimedTask(2, this);
        // Timer() runs on a non-daemon thread; the first tick runs at once and then every 1000 ms.
        clock = new Timer();
        clock.scheduleAtFixedRate(clockTask, 0, 1000);
    }

    // Stops the game clock.
    @Override
    public final void b() {
        // Cancelling the Timer ends its thread, and nothing can be scheduled on it again.
        clockTask.cancel();
        clock.cancel();
    }

    // Shuffles by legal moves only, so the board stays solvable.
    public final void shuffle() {
        List shuffledTiles = new ArrayList(Board.solved(GameState.size));
        int i = 0;
        // Makes 200 × size² / 2 moves, for example 1600 for size 4 and 900 for size 3.
        while (i < 200 * GameState.size * GameState.size / 2) {
            int randTile;
            int randRow;
            int randCol;
            int emptyRow;
            int emptyCol;
            do {
                // Math.random() is below 1, so randTile ranges from 1 to the list size, for
                // example 1 to 16 on a 4 by 4 board.
                randTile = (int) (1 + Math.random() * shuffledTiles.size());
                Integer randPos = Board.at(randTile, shuffledTiles);
                randRow = randPos / GameState.size;
                randCol = randPos % GameState.size;
                int topPos = -1;
                int bottomPos = -1;
                int leftPos = -1;
                int rightPos = -1;
                if (randRow > 0) topPos = randPos - GameState.size;
                if (randRow < GameState.size - 1) bottomPos = randPos + GameState.size;
                if (randCol > 0) leftPos = randPos - 1;
                if (randCol < GameState.size - 1) rightPos = randPos + 1;
                int top = -1;
                int bottom = -1;
                int left = -1;
                int right = -1;
                if (topPos != -1) top = (int) shuffledTiles.get(topPos);
                if (leftPos != -1) left = (int) shuffledTiles.get(leftPos);
                if (rightPos != -1) right = (int) shuffledTiles.get(rightPos);
                if (bottomPos != -1) bottom = (int) shuffledTiles.get(bottomPos);
                Integer emptyPos = Board.at(GameState.emptyTile, shuffledTiles);
                emptyRow = emptyPos / GameState.size;
                emptyCol = emptyPos % GameState.size;
                topPos = -1;
                bottomPos = -1;
                leftPos = -1;
                rightPos = -1;
                if (emptyRow > 0) topPos = emptyPos - GameState.size;
                if (emptyRow < GameState.size - 1) bottomPos = emptyPos + GameState.size;
                if (emptyCol > 0) leftPos = emptyPos - 1;
                if (emptyCol < GameState.size - 1) rightPos = emptyPos + 1;
                top = -1;
                bottom = -1;
                left = -1;
                right = -1;
                if (topPos != -1) top = (int) shuffledTiles.get(topPos);
                if (leftPos != -1) left = (int) shuffledTiles.get(leftPos);
                if (rightPos != -1) right = (int) shuffledTiles.get(rightPos);
                if (bottomPos != -1) bottom = (int) shuffledTiles.get(bottomPos);
            } while (!(randRow == emptyRow || randCol == emptyCol));
            Board.move(randTile, shuffledTiles);
            i++;
        }

        tiles = shuffledTiles;
        tilesData.g(shuffledTiles);
        // The shuffled board is saved at once with zero turns and zero time; timerRunning is left
        // unchanged.
        GameState.save(tiles, 0, 0);
        if (GameState.soundOn)
            SoundPlayer.play(R.raw.shuffle_start_12db);
        this.turns = 0;
        this.turnsData.g(0);
        time = 0;
        timeData.g(0);
    }

}
