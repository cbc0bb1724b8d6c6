/*
 * Binds the board list to grid cells: each position shows its tile number on that tile's drawable,
 * and the empty tile's cell is blank and invisible. Every holder shares one ClickHandler with
 * action 0, which reads tiles for its solved check. Each cell is sized square from the parent's
 * width.
 */
package valrara.puzzle_15;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final PuzzleViewModel viewModel;
    public final PlayfieldFragment fragment;
    /**
     * Loaded once per adapter; each holder applies it only on some extra-large screens.
     */
    public final Typeface typeface = Typeface.createFromAsset(App.context.getAssets(), "neo_regular.ttf");
    public final ClickHandler clickListener = new ClickHandler(0, this);
    /**
     * Starts empty, so the grid shows nothing until this list is replaced.
     */
    public List tiles = new ArrayList<>();

    public PuzzleAdapter(PuzzleViewModel vM, PlayfieldFragment playfieldFragment) {
        viewModel = vM;
        fragment = playfieldFragment;
    }

    @Override
    public final int getItemCount() {
        return tiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PuzzleViewHolder holder = (PuzzleViewHolder) viewHolder;
        final Integer tileAtPosition = (Integer) holder.adapter.tiles.get(position);

        if (tileAtPosition.equals(GameState.emptyTile)) {
            holder.label.setBackground(null);
            holder.label.setVisibility(View.INVISIBLE);
            holder.label.setText("");
        } else {
            holder.label.setText(tileAtPosition.toString());
            holder.label.setTag(tileAtPosition);
            // tileDrawables is indexed by tile number, so it must be longer than the largest tile
            // number.
            holder.label.setBackground(TileImages.tileDrawables[tileAtPosition]);
            holder.label.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the tile layout
        final View tileView = inflater.inflate(R.layout.puzzle_item, parent, false);


        // Uses integer division; for example, 1080 px / 4 = 270 px per cell. The height equals the
        // width, which keeps the cells square.
        int widthOfItemView = parent.getWidth() / GameState.size;
        tileView.setLayoutParams(new ViewGroup.LayoutParams(widthOfItemView, widthOfItemView));
        return new PuzzleViewHolder(this, tileView);
    }
}
