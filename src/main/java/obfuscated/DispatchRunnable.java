/*
 * Runnable that carries two arguments and a type code chosen at construction. Type 0 shows the
 * second argument as a long toast in the first argument's context. Any other type passes the
 * second argument to the listener held by the first argument's dispatcher.
 */
package obfuscated;

import android.content.Context;
import android.widget.Toast;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Context context = (Context) this.first;
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(str, "$message");
                Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                return;
            default:
                com.google.android.exoplayer2.audio.a_2.a_3 dispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.first;
                ChatEvent3 counters = (ChatEvent3) this.second;
                Objects.requireNonNull(dispatcher);
                // The empty synchronized block takes and releases the counters' monitor, so writes
                // that another thread made under that lock become visible before the listener
                // reads them.
                synchronized (counters) {}
                com.google.android.exoplayer2.audio.a_2 listener = dispatcher.b;
                int ignored = ux8.a;
                listener.n(counters);
                return;
        }
    }

    public DispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
