package obfuscated;

import android.view.Gravity;
import android.widget.Toast;

import app.lanravo.revamp.application.Selravo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a short centered toast. Post it to a thread with a Looper, since Toast needs one.
 */
public final class ToastRunnable implements Runnable {
    public final String message;
    public final int gravity;

    public ToastRunnable(String str) {
        this.message = str;
        this.gravity = Gravity.CENTER;
    }

    @Override
    public final void run() {
        String str = this.message;
        int i = this.gravity;
        Intrinsics.checkNotNullParameter(str, "$message");
        Toast toast = Toast.makeText(Selravo.getHelper().getAppContext(), str, Toast.LENGTH_SHORT);
        toast.setGravity(i, 0, 0);
        toast.show();
    }
}
