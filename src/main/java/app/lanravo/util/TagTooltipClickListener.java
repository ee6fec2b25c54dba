/*
 * Click handler for a tag chip whose effect depends on the hosting activity. In a
 * TrailListActivity it shows a dimmed, overlaid tooltip anchored to relativeLayout, labelled from
 * the emotion number after the "-" in tags[position]. In a TaleEmotionTagActivity it hands
 * tagInfo's name and emotion, plus position, to BlurBehind inside a TaleEmotionTagActivity$3; in
 * an AddTagActivity it only calls clearState. Other activities, or a null view in the
 * TrailListActivity case, do nothing.
 */
package app.lanravo.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.ui.activities.AddTagActivity;
import app.lanravo.ui.activities.TaleEmotionTagActivity;
import app.lanravo.ui.activities.TaleEmotionTagActivity$3;
import app.lanravo.ui.activities.TrailListActivity;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.util.tooltip.Tooltip;
import app.lanravo.util.tooltip.TooltipAnimation;

public final class TagTooltipClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View view;
    public final String[] tags;
    public final int position;
    public final RelativeLayout relativeLayout;
    public final String[] tagInfo;

    public TagTooltipClickListener(final Activity activity,
                                   final View view,
                                   final String[] tags,
                                   final int position,
                                   final RelativeLayout relativeLayout,
                                   final String[] tagInfo) {
        this.activity = activity;
        this.view = view;
        this.tags = tags;
        this.position = position;
        this.relativeLayout = relativeLayout;
        this.tagInfo = tagInfo;
    }

    @Override
    public void onClick(View v) {
        if (activity instanceof TrailListActivity && view != null) {
            // Example: "Brunch-2" splits to "Brunch" and "2" and gives "Highlight"; "Brunch" alone
            // or "Brunch-x" gives an empty label.
            String[] emoticonsSplit = tags[position].split("-");
            String text;
            if (emoticonsSplit.length > 1 && Utils.isNumeric(emoticonsSplit[1])) {
                if (Integer.parseInt(emoticonsSplit[1]) == 1) {
                    text = "Loved this";
                } else if (Integer.parseInt(emoticonsSplit[1]) == 2) {
                    text = "Highlight";
                } else if (Integer.parseInt(emoticonsSplit[1]) == 4) {
                    text = "Tip";
                } else {
                    // Any other number, 3 included, reads "Not cool".
                    text = "Not cool";
                }
            } else {
                text = "";
            }
            View toolTipLayout = activity.getLayoutInflater().inflate(R.layout.emotion_tag, null);
            Tooltip.Builder builder = new Tooltip.Builder(activity);
            builder.anchorView = relativeLayout;
            builder.gravity = 1;
            builder.floatingAnimation = new TooltipAnimation(0);
            builder.withArrow = true;
            builder.contentView = toolTipLayout;
            builder.withOverlay = true;
            builder.closeOnTouch = true;
            builder.styleId = 0;
            // view must be a ViewGroup, since it becomes the tooltip's root.
            builder.rootView = (ViewGroup) view;
            builder.dimBackground = true;
            builder.show();
            TextView t = toolTipLayout.findViewById(R.id.tagsTextView);
            t.setText(text);
        } else if (activity instanceof TaleEmotionTagActivity) {
            TaleEmotionTagActivity tagActivity = (TaleEmotionTagActivity) activity;
            // tagInfo needs at least two entries, the name first and the emotion second.
            String tagName = tagInfo[0];
            String emotion = tagInfo[1];
            BlurBehind.getInstance().execute(tagActivity,
                    new TaleEmotionTagActivity$3(tagActivity, tagName, emotion, position));
        } else if (activity instanceof AddTagActivity) {
            AddTagActivity tagActivity = (AddTagActivity) activity;
            String tagName = tagInfo[0];
            String emotion = tagInfo[1];
            tagActivity.clearState();
        }
    }
}
