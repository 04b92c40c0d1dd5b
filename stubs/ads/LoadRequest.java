// Stand-in for the ads SDK's ad request.
package ads;

public class LoadRequest {
	public final RequestBuilder builder;

	public LoadRequest(RequestBuilder builder) {
		this.builder = builder;
	}
}
