/*
 * Wraps the intent and result code it receives into one androidx.activity.result.a_2 object and
 * returns it unchanged.
 */
package contracts;

import android.content.Intent;

import contract.ResultContract;

public final class ActivityResultParser extends ResultContract {
	@Override
	public final Object parseResult(Intent intent, int resultCode) {
		return new androidx.activity.result.a_2(intent, resultCode);
	}
}
