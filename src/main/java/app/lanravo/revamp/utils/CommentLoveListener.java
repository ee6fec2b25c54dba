/*
 * Drives a comment like through a SmallBangListener animation. onStart turns the icon red and,
 * when a CommentsLove record exists, raises its count and marks the love as given. In every case
 * it sends one like for the post and comment to TrailPostManagers. onEnd then writes the count
 * into the text view, so it relies on onStart having run first.
 */
package app.lanravo.revamp.utils;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.util.smallbang.SmallBangListener;

public final class CommentLoveListener implements SmallBangListener {
    public final UserComments.ResultData.CommentsLove commentLove;
    public final ImageView likeIcon;
    public final TrailPostManagers managers;
    public final String postId;
    public final String commentId;
    public final TextView countView;

    public CommentLoveListener(UserComments.ResultData.CommentsLove commentLove, ImageView likeIcon, TrailPostManagers managers, String postId, String commentId, TextView countView) {
        this.commentLove = commentLove;
        this.likeIcon = likeIcon;
        this.managers = managers;
        this.postId = postId;
        this.commentId = commentId;
        this.countView = countView;
    }

    @Override
    public void onStart() {
        Log.i("lovecounter1", "check");
        // A comment with no love record has no count to raise, so only the icon and the request
        // change here, and onEnd shows 1.
        if (this.commentLove == null) {
            this.likeIcon.setImageResource(R.drawable.ic_like_red);
            this.managers.postCommentLike(this.postId, this.commentId, 1);
            return;
        }
        this.likeIcon.setImageResource(R.drawable.ic_like_red);
        UserComments.ResultData.CommentsLove commentsLove = this.commentLove;
        // Example: a count of 4 becomes 5, which onEnd then displays.
        commentsLove.setCount(commentsLove.getCount() + 1);
        this.commentLove.setLoveGiven(true);
        Log.i("commentslikecount", Integer.toString(this.commentLove.getCount()));
        this.managers.postCommentLike(this.postId, this.commentId, 1);
    }

    @Override
    public void onEnd() {
        UserComments.ResultData.CommentsLove commentsLove = this.commentLove;
        if (commentsLove == null) {
            this.countView.setText("1");
        } else if (commentsLove.getCount() == 0) {
            this.countView.setText("");
            Log.i("lovecounter2", "check");
        } else {
            this.countView.setText(String.valueOf(this.commentLove.getCount()));
            Log.i("lovecounter3", "check");
        }
    }
}
