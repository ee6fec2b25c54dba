package obfuscated;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose branch is chosen by kind: 0 picks a cover image for the vlog cover
 * chooser. Target is cast to the type that branch expects. (The chat admin section's privacy
 * switch and the channel list header's listener that shared this class under the other kinds
 * stand in ChatAdminClickListener.)
 */
public final class ClickActionListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final VlogCoverChooserFragment vlogCoverChooserFragment = (VlogCoverChooserFragment) this.target;
                final int zeroCode = VlogCoverChooserFragment.zeroCode;
                // Throws NullPointerException before any work if the target is null.
                Intrinsics.checkNotNullParameter((Object) vlogCoverChooserFragment, "this$0");
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The picked image comes back to the fragment's activity-result callback with
                // request code 1213, so that code identifies this request there.
                vlogCoverChooserFragment.startActivityForResult(Intent.createChooser(intent, (CharSequence) "Select Picture"), 1213);
                vlogCoverChooserFragment.thumbNailTypeEvents("gallery");
                final Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "icon_upload");
                bundle.putString(AnalyticsKey.current_page_name.name(), "vlog_edit_cover");
                AnalyticsLogger3.INSTANCE.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                vlogCoverChooserFragment.setKeepPlaying(true);
                return;
        }
    }
}
