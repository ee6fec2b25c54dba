/*
 * Runnable whose kind chooses its action: kind 0 runs the application's startup tasks, and any
 * other kind shows a short "Reported Successfully!" toast on the stored context.
 */
package obfuscated;

import android.content.Context;
import android.widget.Toast;

import app.lanravo.revamp.application.Selravo;
import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable3 implements Runnable {
    public final int kind;
    public final Context context;

    public ToastRunnable3(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                Context context = this.context;
                // kind 0 requires the context to be a Selravo instance, or the cast throws.
                Selravo.runStartupTasks((Selravo)context);
                return;
            default:
                Context it = this.context;
                // Throws if the context is null, before any toast is shown.
                Intrinsics.checkNotNullParameter(it, "$context");
                Toast.makeText(it, "Reported Successfully!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
