/*
 * Click handler that deletes a tag: it removes the tag's text from the view model's selected tags,
 * notifies observers, and removes the tag's row from the container.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import app.lanravo.revamp.tags.TagsFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TagRemoveListener implements View.OnClickListener{
    public final TagsFragment fragment;
    public final TextView tagView;
    public final View rowView;

    public TagRemoveListener(TagsFragment fragment, TextView tagView, View rowView) {
        this.fragment = fragment;
        this.tagView = tagView;
        this.rowView = rowView;
    }

    @Override
    public final void onClick(View v) {
        TagsFragment this$0 = this.fragment;
        TextView tagView = this.tagView;
        View rowView = this.rowView;
        int n = TagsFragment.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<String> mTags = this$0.getViewModel().selectedTags.get();
        if(mTags != null) {
            // Removes only the first entry equal to the text, so a duplicated tag keeps its other
            // copies.
            mTags.remove(tagView.getText().toString());
        }

        // Observers are notified even when the list is null and nothing was removed.
        this$0.getViewModel().selectedTags.notifyChange();
        FragmentTagsBinding binding = this$0.binding;
        // Throws NullPointerException if binding is null, before the row is removed.
        Intrinsics.checkNotNull(binding);
        binding.tagsContainer.removeView(rowView);
    }

}
