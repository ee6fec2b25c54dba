/*
 * Menu listener built for a deletable comment. When the chosen item id is R.id.remove, it calls
 * the adapter's showRemoveDialog with that comment and its list position; any other id is ignored.
 */
package app.lanravo.revamp.adapter;

import android.content.DialogInterface;

import app.lanravo.R;
import app.lanravo.revamp.model.UserComments;

public class SelravoCommentsAdapter$12 implements DialogInterface.OnClickListener {

    final SelravoCommentsAdapter adapter;
    private final UserComments.ResultData comment;
    private final int position;

   public SelravoCommentsAdapter$12(SelravoCommentsAdapter adapter, UserComments.ResultData comment, int position) {
       this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case R.id.remove:
                adapter.showRemoveDialog(comment, position);
                break;
        }

    }
}
