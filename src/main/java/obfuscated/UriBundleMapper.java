/*
 * Turns a MediaRequest.Entry into a Bundle that holds its uri under "uri" and, when
 * PhotoAttachments returns an extension for its MIME type, that extension under "extension".
 */
package obfuscated;

import android.os.Bundle;

public final class UriBundleMapper implements BundleHelper.Converter {
    @Override
    public final Object apply(Object obj) {
        MediaRequest.Entry entry = (MediaRequest.Entry) obj;
        Bundle bundle = new Bundle();
        bundle.putString("uri", entry.uri);
        String str = PhotoAttachments.getExtension(entry.mimeType);
        if (str != null) {
            BundleHelper.putString(bundle, "extension", str);
        }
        return bundle;
    }
}
