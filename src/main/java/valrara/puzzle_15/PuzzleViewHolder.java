/*
 * Holds one tile's label: it sets the text size from Dimens.tileSize, attaches the adapter's
 * shared click handler, and uses the adapter's typeface on extra-large screens with certain
 * densities.
 */
package valrara.puzzle_15;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PuzzleViewHolder extends RecyclerView.ViewHolder {

    public final PuzzleAdapter adapter;
    public final TextView label;

    public PuzzleViewHolder(PuzzleAdapter adapter, View view) {

        super(view);
        this.adapter = adapter;
        label = view.findViewById(R.id.puzzleElement);

        // Size is in raw pixels from Dimens.tileSize, not sp, so the user's font scale does not
        // change it.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.tileSize);

        // All labels share one ClickHandler, which reads the tile number from the label's tag.
        label.setOnClickListener(adapter.clickListener);

        boolean useTypeFaceNeo;
        Configuration screenConfiguration = App.context.getResources().getConfiguration();
        // Extra-large screens qualify at medium, high or TV density, or at any density from XHIGH
        // up; every other case keeps the label's default typeface.
        useTypeFaceNeo =
                (screenConfiguration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_XLARGE &&

                        (screenConfiguration.densityDpi == DisplayMetrics.DENSITY_HIGH
                                || screenConfiguration.densityDpi == DisplayMetrics.DENSITY_MEDIUM
                                || screenConfiguration.densityDpi == DisplayMetrics.DENSITY_TV
                                || screenConfiguration.densityDpi >= DisplayMetrics.DENSITY_XHIGH
                        );
        if (useTypeFaceNeo)
            label.setTypeface(adapter.typeface);
    }
}
