/*
 * Click handler that posts its stored comment on the RxBus under COMMENTS_USERIMAGE_ONCLICK, with
 * no analytics event, so the reaction is left to subscribers of that tag.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.UserComments;

import com.hwangjr.rxbus.RxBus;

public class SelravoCommentsAdapter$2 implements View.OnClickListener {
    private final UserComments.ResultData comment;

   public SelravoCommentsAdapter$2(SelravoCommentsAdapter adapter, UserComments.ResultData comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        RxBus.get().post("COMMENTS_USERIMAGE_ONCLICK", comment);
    }
}
