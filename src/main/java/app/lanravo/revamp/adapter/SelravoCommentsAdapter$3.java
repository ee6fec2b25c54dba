/*
 * Click handler with the same behaviour as the other user image handler: it posts the stored
 * comment under COMMENTS_USERIMAGE_ONCLICK, so any view using it reaches the same subscribers.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.UserComments;

import com.hwangjr.rxbus.RxBus;

public class SelravoCommentsAdapter$3 implements View.OnClickListener {
    private final UserComments.ResultData comment;

   public SelravoCommentsAdapter$3(SelravoCommentsAdapter adapter, UserComments.ResultData comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        RxBus.get().post("COMMENTS_USERIMAGE_ONCLICK", comment);
    }
}
