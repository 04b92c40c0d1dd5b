// Stand-in for the animation library's layer renderer: it keeps the progress it is given.
package layers;

public class ProgressLayer {
	public float progress;

	public void setProgress(float progress) {
		this.progress = progress;
	}
}
