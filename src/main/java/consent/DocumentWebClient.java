package consent;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the links of the shown document inside the same WebView. */
public class DocumentWebClient extends WebViewClient {
	public final int a;
	public final Activity b;

	public DocumentWebClient(int kind, Activity activity) {
		this.a = kind;
		this.b = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
