/*
 * Long-press handler for a comment flagged deletable. It builds and shows a bottom sheet from the
 * menu_respond menu, and the sheet's item clicks go to a listener that can ask for this comment's
 * removal at its position.
 */
package app.lanravo.revamp.adapter;

import android.view.MenuInflater;
import android.view.View;

import app.lanravo.R;
import app.lanravo.revamp.model.UserComments;

import com.cocosw.bottomsheet.BottomSheet;

public class SelravoCommentsAdapter$9 implements View.OnLongClickListener {
    final SelravoCommentsAdapter adapter;
    private final UserComments.ResultData comment;
    private final int position;

   public SelravoCommentsAdapter$9(SelravoCommentsAdapter adapter, UserComments.ResultData comment, int position) {
       this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Non-deletable comments get no menu, but the press is still consumed below.
        if (comment.isDeletable()) {
            // Bottom sheet menu offering removal of the comment
            BottomSheet.Builder builder = new BottomSheet.Builder(adapter.activity, R.style.BottomSheet_StyleDialog);
            new MenuInflater(builder.context).inflate(R.menu.menu_respond, builder.menu);
            // The listener carries the comment and position, so a remove choice can reach the
            // adapter's showRemoveDialog.
            builder.listener = new SelravoCommentsAdapter$12(adapter, comment, position);
            BottomSheet sheet = new BottomSheet(builder.context, builder.theme);
            sheet.builder = builder;
            sheet.show();
        }
        return true;
    }
}
