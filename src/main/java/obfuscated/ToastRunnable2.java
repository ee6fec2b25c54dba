package obfuscated;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given message on the given context. Post it to a thread with a
 * Looper (the launcher and DeepLinkHandler2 post it to the main looper).
 */
public final class ToastRunnable2 implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable2(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
