// Stand-in for the shrunk activity library's ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
	public final Intent intent;
	public final int code;

	public a_2(Intent intent, int code) {
		this.intent = intent;
		this.code = code;
	}
}
