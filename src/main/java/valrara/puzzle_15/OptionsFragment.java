/*
 * Builds the settings view and records the current size in both previous and selectedSize. It
 * checks the radio button whose tag matches that size and picks the sound icon from
 * GameState.soundOn. The size buttons, the sound button and OK are wired to handler objects that
 * get this fragment and a kind number (0, 1, 2), which read and change these public fields.
 */
package valrara.puzzle_15;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.w_2;

/**
 * Settings screen: board size 3 to 6, sound on or off, and OK to apply the size and go back.
 */
public class OptionsFragment extends w_2 {
	public int previous;
	public int selectedSize;
	public boolean sizeChanged;
	public View soundView;

	@Override
	public final View v(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_settings, container, false);
		previous = selectedSize = GameState.size;
		// Reset on every view creation, together with previous and selectedSize.
		sizeChanged = false;
		RadioGroup sizes = view.findViewById(R.id.size_group);
		for (int i = 0; i < sizes.getChildCount(); i++) {
			CompoundButton button = (CompoundButton) sizes.getChildAt(i);
			// The listener is attached before the matching button is checked below, so that
			// setChecked also reaches the kind-0 handler.
			button.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
			// Each button's tag is its size as a decimal string.
			if (button.getTag().equals(String.valueOf(GameState.size))) button.setChecked(true);
		}
		soundView = view.findViewById(R.id.sound_button);
		soundView.setBackgroundResource(GameState.soundOn ? R.drawable.ic_volume__2_ : R.drawable.ic_mute__2_);
		soundView.setOnClickListener(new ClickHandler(1, this));
		view.findViewById(R.id.ok_button).setOnClickListener(new ButtonClickListener(2, this));
		return view;
	}
}
