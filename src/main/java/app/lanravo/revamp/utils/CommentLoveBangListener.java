/*
 * Handles the two SmallBangListener callbacks for liking a comment. animationStarted turns the
 * icon red, raises the local love record when there is one, and posts a like of 1 for the post and
 * comment ids. animationEnded then shows the count. The love object is shared between both
 * callbacks, so the increment made at start is what the end displays.
 */
package app.lanravo.revamp.utils;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.util.smallbang.SmallBangListener;

public final class CommentLoveBangListener implements SmallBangListener {
    public final UserComments.ResultData.CommentsLove love;
    public final ImageView likeIcon;
    public final TrailPostManagers trailPostManagers;
    public final String postId;
    public final String commentId;
    public final TextView countText;

    public CommentLoveBangListener(UserComments.ResultData.CommentsLove love, ImageView likeIcon, TrailPostManagers trailPostManagers, String postId, String commentId, TextView countText) {
        super();
        this.love = love;
        this.likeIcon = likeIcon;
        this.trailPostManagers = trailPostManagers;
        this.postId = postId;
        this.commentId = commentId;
        this.countText = countText;
    }

    @Override
    public void animationEnded() {

        // With no love record yet, the label shows 1 for this first like, and no record is
        // created.
        if (love == null) {
            countText.setText("1");
        } else {
            // Reads the count already raised at start, so an initial 4 is shown as "5"; a result
            // of zero clears the label.
            if (love.getCount() == 0) {
                countText.setText("");
                Log.i("lovecounter2", "check");
            } else {
                countText.setText(String.valueOf(love.getCount()));
                Log.i("lovecounter3", "check");
            }
        }
    }

    @Override
    public void animationStarted() {
        Log.i("lovecounter1", "check");

        // Both branches post a like of 1 for the comment.
        if (love == null) {
            likeIcon.setImageResource(R.drawable.ic_like_red);
            trailPostManagers.postCommentLike(postId, commentId, 1);
        } else {
            likeIcon.setImageResource(R.drawable.ic_like_red);
            love.setCount(love.getCount() + 1);
            love.setLoveGiven(true);
            Log.i("commentslikecount", Integer.toString(love.getCount()));
            trailPostManagers.postCommentLike(postId, commentId, 1);
        }
    }
}
