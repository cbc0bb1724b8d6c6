// Stand-in for the shrunk CheckableGroup, single choice: at most one chip stays checked.
package s2;

import android.widget.CompoundButton;

import java.util.LinkedHashSet;
import java.util.function.Consumer;

public final class a_2 {
	public final LinkedHashSet<CompoundButton> checked = new LinkedHashSet<>();
	/** Selection required: the last checked chip cannot be unchecked. */
	public boolean e;
	/** Hears the checked chips after each change. */
	public Consumer<LinkedHashSet<CompoundButton>> listener;

	public boolean a(CompoundButton chip) {
		if (checked.contains(chip)) return false;
		for (CompoundButton other : new LinkedHashSet<>(checked)) e(other, false);
		checked.add(chip);
		if (!chip.isChecked()) chip.setChecked(true);
		return true;
	}

	public boolean e(CompoundButton chip, boolean required) {
		if (!checked.contains(chip)) return false;
		if (required && checked.size() == 1) {
			chip.setChecked(true);
			return false;
		}
		checked.remove(chip);
		if (chip.isChecked()) chip.setChecked(false);
		return true;
	}

	public void d() {
		if (listener != null) listener.accept(checked);
	}
}
