// Stand-in for the ads SDK's request configuration (test device ids).
package ads;

import java.util.List;

public class RequestSettings {
	/**
	 * Discards the ids, which the SDK's configuration keeps.
	 */
	public RequestSettings(List testDeviceIds) {
	}
}
