/*
 * Dispatches a view click on kind, and only kind 0 has a branch, so a handler built with any other
 * kind ignores clicks. The constructor takes owner, payload and then kind.
 */
package obfuscated;

import android.view.View;

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 toggles the vlog cover chooser's preview playback; kind fixes the runtime types of owner
 * and payload. (The admin attachment list's item listener that shared this class under the other
 * kinds stands in AttachmentItemClickListener.)
 */
public final class ClickHandler10 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VlogCoverChooserFragment fragment = (VlogCoverChooserFragment) this.owner;
                Runnable runnable = (Runnable) this.payload;
                int i = VlogCoverChooserFragment.zeroCode;
                // The Kotlin null checks throw if owner or payload is null, before the player is
                // touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // While playing, a click pauses, shows the play icon and removes the payload
                // runnable from the fragment's handler, so its queued runs stop.
                if (fragment.getPlayer().isPlaying()) {
                    fragment.getPlayer().setPlayWhenReady(false);
                    CoverChooserBinding coverChooserBinding = fragment.getBinding();
                    Intrinsics.checkNotNull(coverChooserBinding);
                    coverChooserBinding.playIcon.setVisibility(View.VISIBLE);
                    fragment.getHandler().removeCallbacks(runnable);
                    return;
                }
                // When not playing, playback resumes, the icon is hidden and the runnable is
                // posted to the fragment's handler, undoing the pause branch step for step.
                fragment.getPlayer().setPlayWhenReady(true);
                CoverChooserBinding coverChooserBinding2 = fragment.getBinding();
                Intrinsics.checkNotNull(coverChooserBinding2);
                coverChooserBinding2.playIcon.setVisibility(View.GONE);
                fragment.getHandler().post(runnable);
                return;
            }
        }
    }

    public ClickHandler10(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }
}
