package obfuscated;

import android.os.Handler;

// Posts a toast. (The event store's cursor mapper that shared this class, joining the blob column
// of every cursor row into one byte array, stands in BlobConcatMapper.)
public final class BlobConcatenator {
    public static void postNotification(String str,int i,Handler handler){
        ToastUtils.postToast(str, i, handler);
    }

    public static void showToast(String str, int i, Handler handler) {
        postNotification(str, i, handler);
    }
}
