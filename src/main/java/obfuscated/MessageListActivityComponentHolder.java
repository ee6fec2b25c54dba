package obfuscated;

import android.view.View;

import app.lanravo.revamp.tags.CategoryBottomSheetDialog;
import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.ui.message.input.attachment.media.internal.MediaAttachmentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListActivityComponentHolder implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MessageListActivityComponentHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // The target must match the type its kind expects: a mismatch throws ClassCastException on
        // click, and a null target fails the not-null check.
        if (i == 0) {
            Object obj = this.target;
            CategoryBottomSheetDialog.Companion companion = CategoryBottomSheetDialog.companion;
            Intrinsics.checkNotNullParameter((CategoryBottomSheetDialog) obj, "this$0");
            ((CategoryBottomSheetDialog) obj).dismiss();
        } else if (i != 1) {
            Object obj2 = this.target;
            MediaAttachmentFragment.a_2 y = MediaAttachmentFragment.y;
            Intrinsics.checkNotNullParameter((MediaAttachmentFragment) obj2, "this$0");
            ((MediaAttachmentFragment) obj2).I();
        } else {
            Object obj3 = this.target;
            MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.navigator;
            Intrinsics.checkNotNullParameter((MessageListActivity) obj3, "this$0");
            ((MessageListActivity) obj3).getSelectionManager().clear();
        }
    }
}
