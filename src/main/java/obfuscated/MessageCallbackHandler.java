/*
 * Handler callback that ignores what a message contains and runs the adapter's onMessage action
 * for each one. It returns true so the Handler does not go on to call its own handleMessage.
 */
package obfuscated;

import android.os.Handler;
import android.os.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCallbackHandler implements Handler.Callback {
    public final WatchableAdapter adapter;

    public MessageCallbackHandler(WatchableAdapter watchableAdapter) {
        this.adapter = watchableAdapter;
    }

    @Override
    public final boolean handleMessage(Message message) {
        WatchableAdapter watchableAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(watchableAdapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        watchableAdapter.onMessage.invoke();
        return true;
    }
}
