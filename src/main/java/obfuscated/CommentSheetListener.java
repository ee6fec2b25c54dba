package obfuscated;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.scene.comment.CommentBottomSheetFragment;

/**
 * Set by GenericFullPageActivity on the comment sheet it shows as its only page: the sheet calls
 * it when it is dismissed, and the host page then closes.
 */
public final class CommentSheetListener implements CommentBottomSheetFragment.OnCommentCountChangeListener {
    public final GenericFullPageActivity activity;

    public CommentSheetListener(GenericFullPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountChanged(int commentCount) {
        activity.finish();
    }
}
