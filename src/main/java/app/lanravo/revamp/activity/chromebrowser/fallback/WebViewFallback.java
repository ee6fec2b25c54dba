/*
 * Passes a Uri, as a string, to the app's in-app browser through Utils.
 */
package app.lanravo.revamp.activity.chromebrowser.fallback;

import android.content.Context;
import android.net.Uri;

import app.lanravo.revamp.utils.Utils;

public class WebViewFallback {

    public void openFallbackUrl(Context context, Uri uri) {
        Utils.openUrlInAppBrowser(context,uri.toString());
    }
}
