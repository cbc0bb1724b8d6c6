/*
 * Handles checked-state changes for two kinds of button, chosen by kind: 0 treats the target as an
 * OptionsFragment size choice, and any other value treats it as a Chip. For kind 0, a checked
 * button gets the dark tile background and its String tag becomes the chosen board size, while
 * unchecking only clears the background. For a Chip, the event goes to the object in the chip's l
 * field, when set, and then to its k listener.
 */
package valrara.puzzle_15;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                if (isChecked) {
                    compoundButton.setBackground(TileImages.darkTileDrawable);
                    String buttonTag = (String) compoundButton.getTag();
                    OptionsFragment fragment = (OptionsFragment) target;
                    // The tag must be a String holding an integer, or the cast or the parse
                    // throws; for example, tag "4" gives a size of 4.
                    fragment.selectedSize = Integer.parseInt(buttonTag);
                    // This handler only ever sets sizeChanged to true; it never clears it.
                    if (fragment.selectedSize != fragment.previous)
                        fragment.sizeChanged = true;
                } else {
                    compoundButton.setBackground(new ColorDrawable(Color.TRANSPARENT));
                }
            break;
            default:
                Chip chip = (Chip) target;
                    s2.g_2 onCloseIconChangeListener = chip.l;
                    if (onCloseIconChangeListener != null) {
                        com.google.android.material.datepicker.j_2 selectionChooser = (com.google.android.material.datepicker.j_2) onCloseIconChangeListener;
                        if (isChecked) {

                            if (selectionChooser.d.a(chip)) {
                                selectionChooser.d.d();
                            }
                        } else {
                            s2.a_2 selectionGroup = selectionChooser.d;
                            if (selectionGroup.e(chip, selectionGroup.e)) {
                                selectionChooser.d.d();
                            }
                        }
                    }

                    if (chip.k != null) {
                        chip.k.onCheckedChanged(compoundButton, isChecked);
                    }
        }
    }
}
