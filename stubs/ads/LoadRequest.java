// Stand-in for the ads SDK's ad request.
package ads;

public class LoadRequest {
	public LoadRequest(RequestBuilder builder) {
	}
}
