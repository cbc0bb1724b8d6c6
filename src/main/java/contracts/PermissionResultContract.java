/*
 * Turns a permission-request result into a map from each permission name to whether it was
 * granted. parseResult reads the names and grant codes from two intent extras and turns each code
 * into a Boolean. It drops null names, then pairs names with Booleans position by position until
 * either list ends. A result code other than RESULT_OK, a null intent or a missing extra yields an
 * empty map.
 */
package contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PermissionResultContract extends ResultContract {
	@Override
	public final Object parseResult(Intent intent, int resultCode) {
		// Stays empty unless the result is RESULT_OK, the intent is present and both arrays exist.
		Map result = MapsKt.emptyMap();
		if (resultCode == Activity.RESULT_OK && intent != null) {
			String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			if (grantResults != null && permissions != null) {
				ArrayList grantedList = new ArrayList(grantResults.length);
				for (int granted : grantResults) {
					// Any other value than PERMISSION_GRANTED maps to false.
					grantedList.add(Boolean.valueOf(granted == PackageManager.PERMISSION_GRANTED));
				}
				// Example: names {A, B} with codes {PERMISSION_GRANTED, PERMISSION_DENIED} give
				// {A=true, B=false}. Three names with two codes leave the third name unpaired.
				ArrayList permissionList = new ArrayList();
				for (String permission : permissions) {
					if (permission != null) {
						permissionList.add(permission);
					}
				}
				Iterator permissionIterator = permissionList.iterator();
				Iterator grantedIterator = grantedList.iterator();
				// The capacity is the smaller size, because the loop below stops when either
				// iterator runs out.
				ArrayList pairs = new ArrayList(Math.min(permissionList.size(), grantedList.size()));
				while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
					pairs.add(new Pair(permissionIterator.next(), grantedIterator.next()));
				}
				// If a permission name appears twice, Kotlin's toMap keeps the later pair's value.
				result = MapsKt.toMap(pairs);
			}
		}
		return result;
	}
}
