package obfuscated;

import android.view.View;

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment;

/**
 * One listener serves two call sites; kind picks the branch and fixes the runtime types of owner
 * and payload.
 */
public final class ClickHandler10 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Toggles playback: pausing shows the play icon and drops the runnable, playing hides
            // the icon and posts it.
            case 0: {
                VlogCoverChooserFragment fragment = (VlogCoverChooserFragment) this.owner;
                Runnable runnable = (Runnable) this.payload;
                int i = VlogCoverChooserFragment.zeroCode;
                pu3.f(fragment, "this$0");
                pu3.f(runnable, "$runnable");
                if (fragment.getPlayer().isPlaying()) {
                    fragment.getPlayer().setPlayWhenReady(false);
                    CoverChooserBinding coverChooserBinding = fragment.binding;
                    pu3.c(coverChooserBinding);
                    coverChooserBinding.playIcon.setVisibility(0);
                    // Removes any pending run of the runnable while playback is paused.
                    fragment.handler.removeCallbacks(runnable);
                    return;
                }
                fragment.getPlayer().setPlayWhenReady(true);
                CoverChooserBinding coverChooserBinding2 = fragment.binding;
                pu3.c(coverChooserBinding2);
                coverChooserBinding2.playIcon.setVisibility(8);
                fragment.handler.post(runnable);
                return;
            }
            default: {
                AttachmentAdapter.AttachmentViewHolder holder = (AttachmentAdapter.AttachmentViewHolder) this.owner;
                AttachmentAdapter adapter = (AttachmentAdapter) this.payload;
                int flag = AttachmentAdapter.AttachmentViewHolder.DEFAULT_FLAG;
                pu3.f(holder, "this$0");
                pu3.f(adapter, "this$1");
                // The last list position is a load-more item rather than an attachment.
                if (holder.getLayoutPosition() == adapter.getCurrentList().size() - 1) {
                    adapter.onLoadMore.invoke();
                    return;
                }
                AdminAttachment adminAttachment = holder.binding.attachment;
                // A click on a row whose binding has no attachment does nothing.
                if (adminAttachment != null) {
                    adapter.onItemClick.invoke(adminAttachment, holder.getLayoutPosition());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Argument order differs from field order: owner, payload, then kind.
     */
    public ClickHandler10(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }
}
