/*
 * Runnable that, on the main looper, schedules a ContextTaskRunnable for the stored context after
 * a random delay between 5000 and 5999 ms.
 */
package obfuscated;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Objects;
import java.util.Random;

public final class ProfileInstallRunnable implements Runnable {
    public final Context context;
    public final ProfileInstallerInitializer initializer;

    @Override
    public final void run() {
        final ProfileInstallerInitializer initializer = this.initializer;
        final Context context = this.context;
        // Throws NullPointerException before anything is scheduled if the initializer is null. The
        // initializer has no other use here.
        Objects.requireNonNull(initializer);
        Handler handler;
        // On API 28 and above, the handler comes from ProfileInstallerInitializer.b.a for the main
        // looper. Below 28, a plain main-looper Handler is used.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = ProfileInstallerInitializer.b.a(Looper.getMainLooper());
        }
        else {
            handler = new Handler(Looper.getMainLooper());
        }
        // max is always 1000, so the delay is 5000 + nextInt(1000). For example, a draw of 250
        // gives 5250 ms.
        final int max = Math.max(1000, 1);
        handler.postDelayed((Runnable)new ContextTaskRunnable(context), (long)(new Random().nextInt(max) + 5000));
    }

    public ProfileInstallRunnable(final ProfileInstallerInitializer initializer, final Context context) {
        this.initializer = initializer;
        this.context = context;
    }
}
