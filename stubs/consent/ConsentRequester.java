// Stand-in for the consent SDK's requester: its executor runs the update off the main thread.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConsentRequester {
	public final ConsentInfo info;
	public Executor executor = Executors.newSingleThreadExecutor();

	public ConsentRequester(ConsentInfo info) {
		this.info = info;
	}
}
