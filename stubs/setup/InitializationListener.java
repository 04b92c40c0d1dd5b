// Stand-in for the ads SDK's initialisation callback.
package setup;

public class InitializationListener {
	public void onInitializationComplete() {
	}
}
