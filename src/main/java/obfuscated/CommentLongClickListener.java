/*
 * Long-press handler for one comment row. When the comment is deletable it opens a bottom sheet
 * with the menu_respond menu, and that sheet's item clicks go to a RemoveCommentClickListener
 * bound to the same adapter, comment and position.
 */
package obfuscated;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.View;

import app.lanravo.revamp.model.UserComments;
import app.selravo.R;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentsAdapter commentsAdapter;
    public final UserComments.ResultData resultData;
    /**
     * The position is captured when the listener is created and passed unchanged to the remove
     * listener.
     */
    public final int position;

    public CommentLongClickListener(CommentsAdapter commentsAdapter, UserComments.ResultData resultData, int i) {
        this.commentsAdapter = commentsAdapter;
        this.resultData = resultData;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.resultData.isDeletable()) {
            CommentsAdapter commentsAdapter = this.commentsAdapter;
            UserComments.ResultData resultData = this.resultData;
            int position = this.position;
            Activity activity = commentsAdapter.activity;
            com.cocosw.bottomsheet.BottomSheet.Builder builder = new com.cocosw.bottomsheet.BottomSheet.Builder(activity, R.style.BottomSheet_StyleDialog);
            builder.sheet(R.menu.menu_respond);
            builder.listener(new RemoveCommentClickListener(commentsAdapter, resultData, position));
            builder.show();
        }
        // True consumes the press even for comments that cannot be deleted, so the view does no
        // further long-click handling.
        return true;
    }
}
