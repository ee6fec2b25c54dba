/*
 * Listens to the send button's bounce animation and does the actual posting. When the animation
 * starts, it clears the input and pendingMessage, then posts the captured text through
 * managers.postComment. When the animation ends, it hides the keyboard. The reply target fields
 * are reset to null after every post, so the next send goes to the screen's own trail or geo chat
 * unless a new reply is tapped.
 */
package app.lanravo.ui.activities;

import android.view.animation.Animation;

import app.lanravo.R;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;

public class SelravoRespondActivity$4 implements Animation.AnimationListener {
    public final SelravoRespondActivity activity;
    public final String text;

    public SelravoRespondActivity$4(final SelravoRespondActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }

    public void onAnimationStart(Animation animation) {
        activity.messageEditText.setText("");
        activity.pendingMessage = "";
        // A pending reply target wins over the screen's own ids, and it carries replyParentId.
        // Among the screen's ids, trailId wins over lanraVoId, as in the fetch in onCreate.
        if (StringUtils.isValid(activity.replyTrailId)) {
            activity.managers.postComment(activity, activity.replyTrailId, "", text, SPUtils.getUserId(), activity.replyParentId);
        } else if (StringUtils.isValid(activity.replyLanraVoId)) {
            activity.managers.postComment(activity, "", activity.replyLanraVoId, text, SPUtils.getUserId(), activity.replyParentId);
        } else if (StringUtils.isValid(activity.trailId)) {
            activity.managers.postComment(activity, activity.trailId, "", text, SPUtils.getUserId(), "");
            activity.titleView.setText(activity.getString(R.string.comments_on_this_post));
        } else {
            activity.managers.postComment(activity, "", activity.lanraVoId, text, SPUtils.getUserId(), "");
            activity.titleView.setText(activity.getString(R.string.comments_on_this_post));
        }
        activity.replyTrailId = null;
        activity.replyLanraVoId = null;
        activity.replyParentId = null;
    }

    public void onAnimationEnd(Animation animation) {
        KeyboardUtils.hideKeyboard(activity);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
