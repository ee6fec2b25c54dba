package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.model.beans.SharedPreferences;

/**
 * kind decides the types: 0 expects a profile fragment and preferences, any other value expects a
 * media view holder and its adapter.
 */
public final class ClickHandler4 implements View.OnClickListener {
    public ClickHandler4(Object to, Object vo, int i) {
        this.kind = i;
        this.target = to;
        this.payload = vo;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
        case 0:
            UserProfilesCloneFragment ufrag = (UserProfilesCloneFragment) this.target;
            SharedPreferences prefs = (SharedPreferences) this.payload;
            int i = UserProfilesCloneFragment.initialValue;
            ufrag.closeDrawer();
            // The statistics link is read at click time, so a changed preference is picked up.
            String link = prefs.getStatisticsLink();
            ufrag.openWebPage(link);

            break;
        default:
            MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) this.target;
            MediaListAdapter adapter = (MediaListAdapter) this.payload;
            int i2 = MediaListAdapter.MediaViewHolder.holderMarker;

            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");

            MediaAttachment atta = viewHolder.binding.attachment;

            // Clicks on a row with no attachment are ignored. The position is taken at click time
            // so it follows later moves.
            if (atta != null) {
                adapter.onItemClick.invoke(atta, viewHolder.getLayoutPosition());
            }
            break;
        }

    }

    public final int kind;
    public final Object target;
    public final Object payload;
}
