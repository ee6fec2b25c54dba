/*
 * Observer that makes the comment bottom sheet's view model refresh its comment list each time the
 * watched value changes, whatever that value is.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.comment.CommentBottomSheetViewModel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CommentObserver implements Observer {
    public final CommentBottomSheetViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        CommentBottomSheetViewModel commentBottomSheetViewModel = this.viewModel;
        // The value is cast to Map, so a value of any other type throws ClassCastException before
        // the refresh.
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(commentBottomSheetViewModel, "this$0");
        commentBottomSheetViewModel.refreshCommentList();
    }

    public CommentObserver(CommentBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
