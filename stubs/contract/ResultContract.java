// Stand-in for the shrunk ActivityResultContract: turns an activity result into a value.
package contract;

import android.content.Intent;

public abstract class ResultContract {
	public abstract Object parseResult(Intent intent, int resultCode);
}
