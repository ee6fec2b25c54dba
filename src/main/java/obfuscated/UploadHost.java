package obfuscated;

import app.lanravo.revamp.base.BaseActivity;

/**
 * Base of UploadActivity: the revamp BaseActivity, whose two view-setup hooks (initViews once the
 * queue goes idle, setupTrailStory over the trail story) run the subclass's setupViews, as the
 * other BaseActivity screens route setupTrailStory to their view setup.
 */
public abstract class UploadHost extends BaseActivity {

    public abstract void setupViews();

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void setupTrailStory() {
        setupViews();
    }
}
