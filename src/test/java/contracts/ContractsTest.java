/*
 * Robolectric tests of two result parsers. One wraps an intent and a result code unchanged. The
 * other turns permission-name and grant-result extras into a map.
 */
package contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
	static final String NAMES = "androidx.activity.result.contract.extra.PERMISSIONS";
	static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

	@Test
	public void activityResultKeepsIntentAndCode() {
		Intent intent = new Intent("pick");
		androidx.activity.result.a_2 result = (androidx.activity.result.a_2) new ActivityResultParser().parseResult(intent, 3);
		assertSame(intent, result.intent);
		assertEquals(3, result.code);
	}

	@Test
	public void permissionsMapToGrantsInOrder() {
		PermissionResultContract contract = new PermissionResultContract();
		Intent intent = new Intent().putExtra(NAMES, new String[] {"b", null, "a", "c"}).putExtra(GRANTS, new int[] {0, -1});
		// Null names are dropped before names are paired with grants in order. So b gets 0 (true),
		// a gets -1 (false), and c, with no grant left, is left out. The expected string also
		// needs b before a.
		assertEquals("{b=true, a=false}", contract.parseResult(intent, -1).toString());
		// A result code other than -1 (Activity.RESULT_OK) gives an empty map.
		assertEquals(Collections.emptyMap(), contract.parseResult(intent, 0));
		// A null intent, or one with names but no grants, also gives an empty map.
		assertEquals(Collections.emptyMap(), contract.parseResult(null, -1));
		assertEquals(Collections.emptyMap(), contract.parseResult(new Intent().putExtra(NAMES, new String[] {"a"}), -1));
	}
}
