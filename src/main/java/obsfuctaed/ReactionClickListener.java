package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.SelectEmotionFragment;

/**
 * The reaction row's click on the post-details step. No code of the app names an action for it: the
 * row takes the tap so that it does not fall through to the recording controls beneath it.
 */
public final class ReactionClickListener implements View.OnClickListener {
    public final SelectEmotionFragment fragment;

    public ReactionClickListener(SelectEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
