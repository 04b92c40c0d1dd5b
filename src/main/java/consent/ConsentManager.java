package consent;

import android.content.Context;

/** Holds the consent information for the whole app; one instance is kept in instance. */
public class ConsentManager {
	/**
	 * The constructor never sets this; whoever creates the manager must assign it.
	 */
	public static ConsentManager instance;

	public final ConsentInfo consentInformation;

	public ConsentManager(Context context) {
		consentInformation = new ConsentInfo();
	}
}
