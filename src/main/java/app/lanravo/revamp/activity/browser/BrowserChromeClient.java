/*
 * Forwards WebView loading progress to a ProgressListener, which BrowserActivity implements to
 * move its progress bar.
 */
package app.lanravo.revamp.activity.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BrowserChromeClient extends WebChromeClient {
    public ProgressListener progressListener;

    public BrowserChromeClient(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress is the WebView's 0 to 100 value, passed on unchanged.
        progressListener.updateProgress(newProgress);
    }


    public interface ProgressListener {
        void updateProgress(int progress);
    }
}
