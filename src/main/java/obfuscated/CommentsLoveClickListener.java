/*
 * Handles a tap on a comment row's love control and hands the work to
 * Utils.handleCommentLoveClick, along with the adapter's helper, its animation object and the
 * row's like image and count views. Taps are ignored for guest logins. If the comment has no love
 * data, a shared counter toggles so that the calls alternate between not loved and loved;
 * otherwise the stored count and loved flag are passed through.
 */
package obfuscated;

import android.app.Activity;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.util.smallbang.CustomSmallBang;

public final class CommentsLoveClickListener implements View.OnClickListener
{
    public final CommentsAdapter commentsController;
    public final UserComments.ResultData resultData;
    /**
     * A one-element array, so the value can change between clicks; its state is shared with
     * whatever else holds the same array.
     */
    public final int[] clickCount;
    public final CommentsAdapter.CommentViewHolder callbacks;
    
    @Override
    public final void onClick(final View view) {
        // The preference defaults to an empty string, so only a stored value of exactly "guest"
        // blocks the tap.
        if (PrefsUtil.getValue(Selravo.getContext(), "KEY_LOGIN_MODE", "").equals("guest")) {
            return;
        }
        if (this.resultData.getCommentsLove() == null) {
            // Example: with no stored love data, the first tap passes count 0 and false and sets
            // the counter to 1. The next tap passes count 1 and true and resets the counter to 0.
            if (this.clickCount[0] == 0) {
                final Activity activity = this.commentsController.activity;
                app.lanravo.revamp.utils.Utils.handleCommentLoveClick(0, this.commentsController.loveHelper, null, this.commentsController.smallBang, this.callbacks.likeImage, this.callbacks.likeCountText, this.resultData.getTrailId(), false, this.resultData.getChatMessageId());
                this.clickCount[0] = 1;
            }
            else {
                final Activity activity = this.commentsController.activity;
                app.lanravo.revamp.utils.Utils.handleCommentLoveClick(1, this.commentsController.loveHelper, null, this.commentsController.smallBang, this.callbacks.likeImage, this.callbacks.likeCountText, this.resultData.getTrailId(), true, this.resultData.getChatMessageId());
                this.clickCount[0] = 0;
            }
        }
        else {
            Integer.toString(this.resultData.getCommentsLove().getCount());
            final Activity activity = this.commentsController.activity;
            // With stored love data, the current count and the isLoveGiven flag are forwarded, so
            // the helper decides the new state from the server-side values.
            app.lanravo.revamp.utils.Utils.handleCommentLoveClick(this.resultData.getCommentsLove().getCount(), this.commentsController.loveHelper, this.resultData.getCommentsLove(), this.commentsController.smallBang, this.callbacks.likeImage, this.callbacks.likeCountText, this.resultData.getTrailId(), this.resultData.getCommentsLove().isLoveGiven(), this.resultData.getChatMessageId());
        }
    }
    
    public CommentsLoveClickListener(final CommentsAdapter commentsController, final UserComments.ResultData resultData, final int[] clickCount, final CommentsAdapter.CommentViewHolder callbacks) {
        this.commentsController = commentsController;
        this.resultData = resultData;
        this.clickCount = clickCount;
        this.callbacks = callbacks;
    }
}
