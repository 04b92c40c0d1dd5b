// Stand-in for the consent SDK's request parameters.
package params;

import android.content.Context;

public class ConsentSettings {
	public ConsentSettings(Context context) {
	}

	public ConsentSettings(int flags) {
	}
}
