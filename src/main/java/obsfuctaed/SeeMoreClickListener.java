package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.GenericContentFragment;

/**
 * The trailing "see more" card of the people-you-may-follow row opens the full list.
 */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final GenericContentFragment fragment;

    public SeeMoreClickListener(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openPeopleYouMayFollow();
    }
}
