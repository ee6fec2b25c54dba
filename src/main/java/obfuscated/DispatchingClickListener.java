/*
 * Click listener that picks an action by kind: 0 invokes the owning ActionHolder's action, 1 calls
 * onBackPressed on the owning GameDetailsActivity, and any other kind calls a() on a
 * MessageInputView.c owner.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.details.GameDetailsActivity;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DispatchingClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The owner's type is checked only at click time. A kind and owner that do not match
        // compile and construct fine but throw ClassCastException here, and a null owner fails the
        // null check instead.
        switch (this.kind) {
            case 0:
                ActionHolder actionHolder = (ActionHolder) this.owner;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                actionHolder.action.invoke();
                return;
            case 1:
                GameDetailsActivity gameDetailsActivity = (GameDetailsActivity) this.owner;
                GameDetailsActivity.Companion companion = GameDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailsActivity, "this$0");
                gameDetailsActivity.onBackPressed();
                return;
            default:
                MessageInputView.c listener = (MessageInputView.c) this.owner;
                KProperty<Object>[] kPropertyArr = MessageInputView.q0;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.a();
                return;
        }
    }
}
