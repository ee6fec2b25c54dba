/*
 * Removes one tag when clicked. In a TaleEmotionTagActivity it splits currentChat's comma-joined
 * tags, drops the entry at position, joins the rest back into currentChat and writes currentChat
 * into geoChats at the activity's own position; in an AddTagActivity it only calls refreshView,
 * and other activities are ignored.
 */
package app.lanravo.util;

import android.app.Activity;
import android.view.View;

import app.lanravo.ui.activities.AddTagActivity;
import app.lanravo.ui.activities.TaleEmotionTagActivity;

import java.util.ArrayList;

/**
 * An onClickListener that is used to remove tag from currentTrail.
 */
public final class TagRemoveClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int position;
    
    public TagRemoveClickListener(final Activity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof TaleEmotionTagActivity) {
            TaleEmotionTagActivity tagActivity = (TaleEmotionTagActivity) activity;
            // A position outside the split list throws from tags.get.
            ArrayList<String> tags = app.lanravo.revamp.utils.Utils.splitToList(tagActivity.currentChat.getTags());
            if (tags.contains(tags.get(position))) {
                tags.remove(position);
                tagActivity.currentChat.setTags(app.lanravo.revamp.utils.Utils.joinWithComma(tags));
                tagActivity.geoChats.set(tagActivity.position, tagActivity.currentChat);
            }
        } else if (activity instanceof AddTagActivity) {
            ((AddTagActivity) activity).refreshView();
        }
    }
}
