/*
 * On click, logs a COMMENTS analytics event and then posts the captured comment data to RxBus
 * under the COMMENTS_CHAT_ONCLICK tag, where any subscriber to that tag receives it.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.UserComments;

import com.hwangjr.rxbus.RxBus;

public final class CommentPostClickListener implements View.OnClickListener {
    public final UserComments.ResultData resultData;

    public CommentPostClickListener(UserComments.ResultData resultData) {
        this.resultData = resultData;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("COMMENTS", "COMMENT_POSTIMAGE_CLICK");
        RxBus.get().post("COMMENTS_CHAT_ONCLICK", this.resultData);
    }
}
