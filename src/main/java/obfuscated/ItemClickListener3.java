/*
 * Click listener for a document list row: it passes the row's bound Attachment4 and its layout
 * position to the adapter's onItemClick callback.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener3 implements View.OnClickListener {
    public final DocumentListAdapter.ItemViewHolder holder;
    public final DocumentListAdapter adapter;

    public ItemClickListener3(DocumentListAdapter.ItemViewHolder holder, DocumentListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        DocumentListAdapter.ItemViewHolder this_run = holder;
        DocumentListAdapter this_object = adapter;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        Intrinsics.checkNotNullParameter(this_object, "this$1");
        Attachment4 document = this_run.binding.document;
        // A row with no bound document ignores the click.
        if (document != null) {
            // getLayoutPosition is read at click time, so the callback gets the row's current
            // position, boxed to Integer.
            this_object.onItemClick.invoke(document, Integer.valueOf(this_run.getLayoutPosition()));
        }
    }
}
