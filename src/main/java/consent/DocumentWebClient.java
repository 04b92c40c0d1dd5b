package consent;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the links of the shown document inside the same WebView. */
public class DocumentWebClient extends WebViewClient {
	public final int kind;
	public final Activity activity;

	public DocumentWebClient(int kind, Activity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every URL, of any scheme, loads in this view; returning true stops the default handling.
		view.loadUrl(url);
		return true;
	}
}
