/*
 * Shared dialog button listener that keeps no state: a press on any button dismisses the dialog it
 * belongs to.
 */
package obfuscated;

import android.content.DialogInterface;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class DismissClickListener6 implements DialogInterface.OnClickListener {
    /**
     * One instance can serve every dialog, since the listener holds no fields.
     */
    public static final DismissClickListener6 INSTANCE = new DismissClickListener6();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dlg, int which) {
        KProperty<Object>[] kPropertyArr = MessageListView.W0;
        dlg.dismiss();
    }
}
