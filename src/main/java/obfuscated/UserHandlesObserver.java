package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.comment.CommentBottomSheetViewModel;
import app.lanravo.scene.comment.model.UserHandleSearchResponseModel;

import java.util.Collections;

/**
 * Publishes the users of each handle search result to the view model's handle list. A search that
 * gave no body (null) publishes an empty list.
 */
public final class UserHandlesObserver implements Observer {
    public final CommentBottomSheetViewModel viewModel;

    public UserHandlesObserver(CommentBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UserHandleSearchResponseModel response = (UserHandleSearchResponseModel) obj;
        viewModel.getUserHandles().setValue(response == null ? Collections.emptyList() : response.getUsersHandleList());
    }
}
