/*
 * Click listener that sends a message with what = 0 to an optional Handler and then dismisses the
 * dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class HandlerDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Handler handler;

    @Override
    public final void onClick(View view) {
        Handler handler = this.handler;
        // A null handler is allowed. The dialog is dismissed either way, after any message has
        // been sent.
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 0;
            handler.sendMessage(obtainMessage);
        }
        this.dialog.dismiss();
    }

    public HandlerDismissListener(Handler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
}
