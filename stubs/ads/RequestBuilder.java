// Stand-in for the ads SDK's ad request builder.
package ads;

public class RequestBuilder {
	public RequestBuilder(int kind) {
	}
}
