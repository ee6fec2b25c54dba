package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: the caption screen's back button. The other type's case (the game share sheet) stands in
 * ShareGameCopyLinkClickListener.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0: the AddCaptionActivity close button behaves like the system back.
            case 0:
                ComponentActivity activity = (AddCaptionActivity) this.target;
                AddCaptionActivity.Companion companion = AddCaptionActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                // The other type's case (the game share sheet's copy-link button, another version's members) stands in
                // ShareGameCopyLinkClickListener.
                return;
        }
    }
}
