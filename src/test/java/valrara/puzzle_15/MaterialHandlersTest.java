/*
 * Fires ClickHandler with kinds 2 to 5 at a calendar object and at text-field helpers, and the
 * chip check listener at a group, then checks the state each leaves behind. The Activity is built
 * in a field initializer, and JUnit makes a new test instance per method, so each test gets a
 * fresh activity.
 */
package valrara.puzzle_15;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialHandlersTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * A TextInputLayout takes an EditText added as its child as its edit text, which the helpers
	 * below act on.
	 */
	TextInputLayout layout(EditText field) {
		TextInputLayout layout = new TextInputLayout(activity);
		layout.addView(field);
		return layout;
	}

	@Test
	public void calendarModeSwapsBetweenDayAndYear() {
		n_2 calendar = new n_2();
		ClickHandler click = new ClickHandler(2, calendar);
		click.onClick(null);
		assertEquals(2, calendar.a0);
		click.onClick(null);
		assertEquals(1, calendar.a0);
	}

	@Test
	public void clearIconEmptiesTheField() {
		EditText field = new EditText(activity);
		field.setText("abc");
		TextInputLayout layout = layout(field);
		// i0 is set first so the test can check that the click applied that very list as the icon
		// tint.
		layout.i0 = ColorStateList.valueOf(Color.RED);
		new ClickHandler(3, new z2.g_2(layout)).onClick(null);
		assertEquals("", field.getText().toString());
		assertSame(layout.i0, layout.g0_3.getImageTintList());
	}

	@Test
	public void dropDownIconShowsThenHidesTheList() {
		AutoCompleteTextView field = new AutoCompleteTextView(activity);
		field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
		TextInputLayout layout = layout(field);
		// The field must be in a window for its drop-down popup to show.
		activity.setContentView(layout);
		ClickHandler click = new ClickHandler(4, new z2.n_2(layout));
		click.onClick(null);
		assertTrue(field.isPopupShowing());
		click.onClick(null);
		assertFalse(field.isPopupShowing());
	}

	@Test
	public void passwordIconShowsThenHidesKeepingTheCursor() {
		EditText field = new EditText(activity);
		field.setText("secret");
		field.setTransformationMethod(PasswordTransformationMethod.getInstance());
		field.setSelection(3);
		ClickHandler click = new ClickHandler(5, new z2.s_2(layout(field)));
		click.onClick(null);
		assertNull(field.getTransformationMethod());
		assertEquals(3, field.getSelectionEnd());
		click.onClick(null);
		assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertEquals(3, field.getSelectionEnd());
	}

	@Test
	public void chipInSingleChoiceGroupUnchecksTheOthers() {
		s2.a_2 group = new s2.a_2();
		List<Object> heard = new ArrayList<>();
		// Stores a copy of each checked list, so later changes cannot alter what was recorded.
		group.listener = checked -> heard.add(new ArrayList<>(checked));
		Chip one = new Chip(activity), two = new Chip(activity);
		// Both chips share one j_2 listener wired to the group.
		one.l = two.l = new j_2(group);
		two.setOnCheckedChangeListener((chip, checked) -> heard.add(checked));
		one.setChecked(true);
		two.setChecked(true);
		assertFalse(one.isChecked());
		// The group reports [one], then [two] when two is checked and one is unchecked. Only after
		// that does two's own listener see true.
		assertEquals(Arrays.asList(List.of(one), List.of(two), true), heard);
		group.e = true; // a required selection keeps its last chip
		two.setChecked(false);
		// With e set, unchecking the only checked chip is refused, so two stays checked.
		assertTrue(two.isChecked());
	}
}
