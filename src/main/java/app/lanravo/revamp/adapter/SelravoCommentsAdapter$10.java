/*
 * Click handler that logs a COMMENT_POSTIMAGE_CLICK analytics event and then posts its stored
 * comment on the RxBus.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.UserComments;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class SelravoCommentsAdapter$10 implements View.OnClickListener {
    private final UserComments.ResultData comment;

   public SelravoCommentsAdapter$10(SelravoCommentsAdapter adapter, UserComments.ResultData comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("COMMENTS","COMMENT_POSTIMAGE_CLICK");
        // The bus tag differs from the analytics event name, so subscribers must listen for
        // COMMENTS_CHAT_ONCLICK.
        RxBus.get().post("COMMENTS_CHAT_ONCLICK", comment);
    }
}
