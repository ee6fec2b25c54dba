package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for three screens. kind picks the branch, and target must be of the type
 * that branch casts to, or the click throws ClassCastException. (The chat screens' kinds, 1 and any
 * other, stand in ChatGroupShareClickListener.)
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final ApplyFilterActivity applyFilterActivity = (ApplyFilterActivity) this.target;
                int i = ApplyFilterActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(applyFilterActivity, "this$0");
                com.google.android.exoplayer2.SimpleExoPlayer player = applyFilterActivity.player;
                // When player.isPlaying() is true, setPlayWhenReady(false) is called and the play icon is shown.
                // Otherwise setPlayWhenReady(true) is called and the icon is hidden. With a null player only the
                // icon changes.
                if (player != null && player.isPlaying()) {
                    com.google.android.exoplayer2.SimpleExoPlayer playerToPause = applyFilterActivity.player;
                    if (playerToPause != null) {
                        playerToPause.setPlayWhenReady(false);
                    }
                    applyFilterActivity.getBinding().playIcon.setVisibility(View.VISIBLE);
                    return;
                }
                com.google.android.exoplayer2.SimpleExoPlayer playerToResume = applyFilterActivity.player;
                if (playerToResume != null) {
                    playerToResume.setPlayWhenReady(true);
                }
                applyFilterActivity.getBinding().playIcon.setVisibility(View.GONE);
                return;
        }
    }
}
