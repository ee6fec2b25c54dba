package obsfuctaed;

import android.content.Intent;

import app.lanravo.revamp.activity.CreateNewTrailActivity;
import app.lanravo.revamp.fragment.SelectTrailFragment;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;

/**
 * The select-trail screen's "new trail" tile: once the blur is done, trail creation opens with
 * request code 6, the code the fragment's onActivityResult handles.
 */
public class NewTrailAction implements OnBlurCompleteListener {
    public final SelectTrailFragment fragment;

    public NewTrailAction(SelectTrailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBlurComplete() {
        fragment.startActivityForResult(new Intent(fragment.activity, CreateNewTrailActivity.class), 6);
    }
}
