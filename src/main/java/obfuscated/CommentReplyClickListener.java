/*
 * Click handler for a comment's reply action: it logs a COMMENTS analytics event, then posts the
 * held comment on RxBus under the "COMMENTS_REPLY" tag for whatever subscribes to it.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.UserComments;

import com.hwangjr.rxbus.RxBus;

public final class CommentReplyClickListener implements View.OnClickListener {
    public final UserComments.ResultData comment;

    public CommentReplyClickListener(UserComments.ResultData resultData) {
        this.comment = resultData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("COMMENTS", "COMMENT_REPLY_CLICK");
        RxBus.get().post("COMMENTS_REPLY", this.comment);
    }
}
