/*
 * One click-listener class serving two cases picked by kind: 0 shows a toast saying the file
 * cannot be loaded, and any other value forwards the click to target, which then must be a
 * MessageListActivity.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This case does not use target, so target may be any object for kind 0.
                ToastUtils.showToast(view.getContext(), "Sorry, this file cannot be loaded.", false, true);
                return;
            default:
                ((MessageListActivity) this.target).handleClick();
                return;
        }
    }
}
