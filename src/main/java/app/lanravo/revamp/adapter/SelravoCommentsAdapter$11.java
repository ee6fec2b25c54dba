/*
 * Like handler for one comment row. Guest users get a login bottom sheet with source comment_like
 * instead of a like. For signed-in users, Utils.handleCommentLove updates the row's like image and
 * count views. When the comment carries no love data, the like state lives in the shared
 * one-element likeCountHolder and flips between 0 and 1 on each click; otherwise the server's
 * count and isLoveGiven value are passed through.
 */
package app.lanravo.revamp.adapter;

import android.util.Log;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;

import app.lanravo.util2.CommonHelper;

public class SelravoCommentsAdapter$11 implements View.OnClickListener {
    private final UserComments.ResultData comment;
    /**
     * One-element array handed in by the creator of this listener, so a toggle made here is still
     * seen on the next click. Index 0 is 1 when liked locally and 0 otherwise.
     */
    private final int[] likeCountHolder;
    final SelravoCommentsAdapter.CustomViewHolder holder;
    final SelravoCommentsAdapter adapter;

   public SelravoCommentsAdapter$11(SelravoCommentsAdapter adapter, UserComments.ResultData comment, int[] likeCountHolder, SelravoCommentsAdapter.CustomViewHolder holder) {
       this.adapter = adapter;
        this.comment = comment;
        this.likeCountHolder = likeCountHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An unset login mode reads as an empty string, so only an explicit guest value shows the
        // sheet. The cast assumes adapter.activity is a BaseActivity.
        if (AppPreference.getValue(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
            BaseActivity baseActivity = (BaseActivity) adapter.activity;
            CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "comment_like")).show(baseActivity.getSupportFragmentManager(), "LoginBottomSheetFragment");
        } else {
            if (comment.getCommentsLove() == null) {
                // Without server data the like state is toggled locally
                if (likeCountHolder[0] == 0) {
                    // Not yet liked locally: count 0 and false are passed, then the holder goes
                    // from 0 to 1.
                    Utils.handleCommentLove(0, adapter.postManager, null, adapter.smallBang, holder.likeImageView, holder.likeCountView, comment.getTrailId(), false, comment.getChatMessageId());
                    likeCountHolder[0] = 1;
                } else {
                    // Already liked locally: count 1 and true are passed, then the holder resets
                    // to 0, so repeated clicks alternate 0, 1, 0.
                    Utils.handleCommentLove(1, adapter.postManager, null, adapter.smallBang, holder.likeImageView, holder.likeCountView, comment.getTrailId(), true, comment.getChatMessageId());
                    likeCountHolder[0] = 0;
                }
            }else{
                Log.i("commentslikelayout","heya");
                Log.i("commentslikecount",Integer.toString(comment.getCommentsLove().getCount()));

                // With server data, no local state is kept; the current count, the love object and
                // its isLoveGiven value are handed over as they are.
                Utils.handleCommentLove(comment.getCommentsLove().getCount(), adapter.postManager, comment.getCommentsLove(), adapter.smallBang, holder.likeImageView, holder.likeCountView, comment.getTrailId(), comment.getCommentsLove().isLoveGiven(), comment.getChatMessageId());
            }
        }
    }
}
