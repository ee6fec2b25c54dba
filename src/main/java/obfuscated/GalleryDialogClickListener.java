package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;
import app.lanravo.ui.activities.FeedbackActivity;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.gallery.overview.internal.MediaAttachmentDialogFragment;

import java.util.List;

public final class GalleryDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Type 0 expects UserProfilesFragment, type 1 RecordedActivity, and anything else a
        // MediaAttachmentViewHolder.
        switch (type) {
            case 0: {
                UserProfilesFragment fragment = (UserProfilesFragment) target;
                String currentUserId = UserProfilesFragment.currentUserId;
                fragment.closeDrawer();
                // The drawer closes first, then feedback opens through startActivityIfOnline.
                Navigator.startActivityIfOnline(fragment.requireContext(), FeedbackActivity.class, null);
                return;
            }
            case 1: {
                RecordedActivity activity = (RecordedActivity) target;
                List<String> mediaPaths = activity.mediaPaths;
                // Selected media paths are cleared first. The bottom-sheet call runs only when
                // none are held.
                if (mediaPaths != null && mediaPaths.size() > 0) {
                    activity.mediaPaths.clear();
                } else {
                    activity.bottomSheetBehavior.L(4);
                }
                return;
            }
            default: {
                MediaAttachmentAdapter.MediaAttachmentViewHolder holder = (MediaAttachmentAdapter.MediaAttachmentViewHolder) target;
                int viewType = MediaAttachmentAdapter.MediaAttachmentViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                MediaAttachmentAdapter.MediaAttachmentClickListener clickListener = holder.clickListener;
                // The position is read at click time, so it reflects the holder's current binding.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // Both casts assume the concrete listener types, MediaGridItemBinder and
                // MediaAttachmentItemClickListener.
                MediaAttachmentGridView gridView = ((MediaGridItemBinder) clickListener).gridView;
                Intrinsics.checkNotNullParameter(gridView, "this$0");
                MediaAttachmentGridView.a_2 listener = gridView.s;
                // With no listener set on the grid, the click is dropped.
                if (listener != null) {
                    MediaAttachmentDialogFragment fragment = ((MediaAttachmentItemClickListener) listener).fragment;
                    MediaAttachmentDialogFragment.a_2 callbacks = MediaAttachmentDialogFragment.q;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.p.invoke(bindingAdapterPosition);
                }
                return;
            }
        }
    }

    public GalleryDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
