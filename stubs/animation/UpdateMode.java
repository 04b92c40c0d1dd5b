// Stand-in for the animation library's update mode.
package animation;

public enum UpdateMode {
	AUTOMATIC, ENABLED, DISABLED
}
