/*
 * Click handler that records the row position on the adapter, posts the comment's ResultData on
 * RxBus under the tag REMOVE_COMMENTS, and then dismisses the dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.model.UserComments;

import com.hwangjr.rxbus.RxBus;

public final class RemoveCommentClickListener2 implements View.OnClickListener {
    public final CommentsAdapter adapter;
    public final Dialog dialog;
    public final int position;
    public final UserComments.ResultData result;

    public RemoveCommentClickListener2(CommentsAdapter commentsAdapter, int i, UserComments.ResultData resultData, Dialog dialog) {
        this.adapter = commentsAdapter;
        this.position = i;
        this.result = resultData;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentsAdapter commentsAdapter = this.adapter;
        int i = this.position;
        UserComments.ResultData resultData = this.result;
        Dialog dialog = this.dialog;
        // lastPosition is written before the post, so it already holds this row when any
        // REMOVE_COMMENTS subscriber runs; the dialog is closed last.
        commentsAdapter.lastPosition = i;
        RxBus.get().post("REMOVE_COMMENTS", resultData);
        dialog.dismiss();
    }
}
