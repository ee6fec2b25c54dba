package obsfuctaed;

import android.content.Intent;

import app.lanravo.revamp.activity.CreateNewTrailActivity;
import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;

/**
 * Once the blur finishes, opens trail creation under request code 6, the code
 * SelectEmotionFragment.onActivityResult reads the new trail's id from.
 */
public class NewTrailBlurListener implements OnBlurCompleteListener {
    public final SelectEmotionFragment fragment;

    public NewTrailBlurListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBlurComplete() {
        fragment.startActivityForResult(new Intent(fragment.activity, CreateNewTrailActivity.class), 6);
    }
}
