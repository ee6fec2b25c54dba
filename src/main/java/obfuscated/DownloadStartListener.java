/*
 * Handles downloads that the browser screen's WebView starts. It first makes sure write-storage
 * permission is granted. It then picks a file name from the Content-Disposition header or the URL.
 * Last, it queues the request in the system DownloadManager with the page's cookies and user
 * agent, saving to the public Downloads folder. Without permission it asks for it and drops this
 * download.
 */
package obfuscated;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.lanravo.revamp.activity.browser.BrowserActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class DownloadStartListener implements DownloadListener {
    public final BrowserActivity activity;

    public DownloadStartListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        BrowserActivity browserActivity = this.activity;
        int i = BrowserActivity.DEFAULT_VALUE;
        Objects.requireNonNull(browserActivity);
        boolean z = true;
        // Below API 23 storage permission comes at install time, so only newer versions check and
        // request it.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(browserActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                z = false;
            }
            if (!z) {
                // Returns without queueing, and nothing in this method resumes the download after
                // the grant.
                ActivityCompat.requestPermissions(browserActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2002);
                return;
            }
        }
        // The header must not be null here; a null value makes this check throw.
        Intrinsics.checkNotNullParameter(contentDisposition, "contentDisposition");
        // Takes the file name from the first "filename=" part of the header.
        Iterator<String> iterator = new Regex(";").split(contentDisposition, 0).iterator();
        String fileNamePart = null;
        while (iterator.hasNext()) {
            String part = iterator.next();
            if (StringChecks.startsWith(part, "filename=", false)) {
                fileNamePart = part;
                break;
            }
        }
        // For the part filename="../x/a.pdf", the prefix and quotes are removed and baseName
        // leaves a.pdf. With no matching part, the name is empty.
        String fileName = fileNamePart != null ? baseName(fileNamePart.replace("filename=", "").replace("\"", "")) : "";
        // An empty name, from a missing part or one that baseName reduces to nothing, falls back
        // to URLUtil.guessFileName.
        if (fileName.isEmpty()) {
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        // Copies the page's cookies and user agent so the request carries the same session as the
        // WebView.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setDescription("Downloading");
        request.setTitle(fileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) browserActivity.getSystemService("download")).enqueue(request);
        Toast.makeText(browserActivity.getApplicationContext(), "Downloading file...", Toast.LENGTH_LONG).show();
    }

    /**
     * Keeps the text after the last '/' or '\\'; with neither, the index is -1 and the whole name
     * stays. Example: "a\\b/c.txt" gives "c.txt", and "dir/" gives "".
     */
    private static String baseName(String name) {
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(separator + 1);
        return base.equals(".") || base.equals("..") ? "" : base;
    }
}
