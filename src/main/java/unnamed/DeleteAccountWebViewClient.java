/*
 * WebView client that reports page state to Compose through two MutableState holders. loading is
 * set to false when any page finishes, and error receives a message when a main-frame load fails.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.compose.runtime.MutableState;

public final class DeleteAccountWebViewClient extends WebViewClient {

    public final MutableState error;

    public final MutableState loading;

    public DeleteAccountWebViewClient(MutableState loading, MutableState error) {
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String host;
        // Only the host is logged, not the full URL, and a null url logs a null host.
        Uri uri = url != null ? Uri.parse(url) : null;
        if (uri != null) {
            host = uri.getHost();
        } else {
            host = null;
        }
        DebugLog.v("Page finished host=", host, "DeleteAccountWebView");
        this.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        CharSequence description;
        String message;
        // Falls back to "Unknown" when the error, its description, or the description's text is
        // null.
        if (error == null || (description = error.getDescription()) == null || (message = description.toString()) == null) {
            message = "Unknown";
        }
        Log.e("DeleteAccountWebView", "Error: " + (error != null ? Integer.valueOf(error.getErrorCode()) : null) + " - " + message);
        // Subresource failures are only logged, and only main-frame failures set the error state.
        if (request != null && request.isForMainFrame()) {
            this.error.setValue(message);
        }
    }
}
