package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * AddMembersActivity's back arrow (type 0) closes the screen. The tree's copy also handled a section chip's tap under
 * its other types; that case stands in SectionChipClickListener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddMembersActivity addMembersActivity = (AddMembersActivity) this.target;
                int i = AddMembersActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(addMembersActivity, "this$0");
                addMembersActivity.onBackPressed();
                return;
            default:
                return;
        }
    }

    public IndexedClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
