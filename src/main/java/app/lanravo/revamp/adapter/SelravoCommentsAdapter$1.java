/*
 * Click handler for a comment's reply control. It logs a COMMENT_REPLY_CLICK analytics event, then
 * posts the comment it was built with on the RxBus under the COMMENTS_REPLY tag for whichever
 * subscriber handles replies.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.UserComments;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class SelravoCommentsAdapter$1 implements View.OnClickListener {
    private final UserComments.ResultData comment;

   public SelravoCommentsAdapter$1(SelravoCommentsAdapter adapter, UserComments.ResultData comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("COMMENTS","COMMENT_REPLY_CLICK");
        RxBus.get().post("COMMENTS_REPLY", comment);
    }
}
