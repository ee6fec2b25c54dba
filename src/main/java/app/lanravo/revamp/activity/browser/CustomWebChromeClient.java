/*
 * Passes each WebView page-loading progress update, after WebChromeClient's own handling, to a
 * ProgressCallback so the hosting screen can show it.
 */
package app.lanravo.revamp.activity.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient {

    public ProgressCallback progressCallback;

    public CustomWebChromeClient(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100; a null progressCallback makes every update throw.
        progressCallback.onProgressUpdate(newProgress);
    }

    public interface ProgressCallback {
        void onProgressUpdate(int progress);
    }
}
