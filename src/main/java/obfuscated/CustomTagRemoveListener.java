package obfuscated;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.activity.tags.AddTagsActivity;
import app.lanravo.ui.widgets.FlowLayout;

/**
 * The remove button of a custom tag chip (add_custom_tag_item): takes the chip out of its layout
 * on the UI thread and, on the add-tags screen, drops its text from the tags and frees its slot.
 */
public final class CustomTagRemoveListener implements View.OnClickListener {
    public final Activity activity;
    public final FlowLayout layout;
    public final View chip;
    public final int index;

    public CustomTagRemoveListener(Activity activity, FlowLayout layout, View chip, int index) {
        this.activity = activity;
        this.layout = layout;
        this.chip = chip;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof AddTagsActivity) {
            AddTagsActivity tagsActivity = (AddTagsActivity) activity;
            TextView tagTextView = chip.findViewById(R.id.tagNameTextView);
            if (tagTextView != null && tagsActivity.customTags.remove(tagTextView.getText().toString())) {
                tagsActivity.tagCount--;
            }
        }
        activity.runOnUiThread(() -> layout.removeView(chip));
    }
}
