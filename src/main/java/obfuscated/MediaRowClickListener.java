package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The media list row's click listener (it shared ClickHandler4 under the kinds other than 0):
 * hands the row's attachment and its position at click time to the adapter's item click.
 */
public final class MediaRowClickListener implements View.OnClickListener {
    public MediaRowClickListener(Object to, Object vo, int i) {
        this.kind = i;
        this.target = to;
        this.payload = vo;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
        default:
            MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) this.target;
            MediaListAdapter adapter = (MediaListAdapter) this.payload;
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");

            MediaAttachment atta = viewHolder.getBinding().getItem();

            // Clicks on a row with no attachment are ignored. The position is taken at click time
            // so it follows later moves.
            if (atta != null) {
                adapter.getOnItemClick().invoke(atta, viewHolder.getLayoutPosition());
            }
            break;
        }

    }

    public final int kind;
    public final Object target;
    public final Object payload;
}
