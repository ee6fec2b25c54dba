package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.activity.TrellerUserNameActivity;
import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.lanravo.revamp.activity.tags.AddTagsActivity;

/**
 * Injection start of BaseHiltActivity2: once the activity has a context it builds the activity's Hilt component, at
 * most once per activity instance (the mInjected flag), and injects its activity (SearchActivity, TrellerUserNameActivity,
 * AddTagsActivity, ChooseAudienceActivity: BaseActivity4's fields).
 */
public final class ContextAvailableListener3 implements OnContextAvailableListener {
    public final BaseHiltActivity2 activity;

    public ContextAvailableListener3(BaseHiltActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.mInjected) {
            activity.mInjected = true;
            if (activity instanceof SearchActivity) {
                ((SearchActivityInjector) activity.generatedComponent()).injectSearchActivity((SearchActivity) activity);
            } else if (activity instanceof TrellerUserNameActivity) {
                ((PublishAndNameScreensInjector) activity.generatedComponent()).injectTrellerUserNameActivity((TrellerUserNameActivity) activity);
            } else if (activity instanceof AddTagsActivity) {
                ((PublishAndNameScreensInjector) activity.generatedComponent()).injectAddTagsActivity((AddTagsActivity) activity);
            } else if (activity instanceof ChooseAudienceActivity) {
                ((PublishAndNameScreensInjector) activity.generatedComponent()).injectChooseAudienceActivity((ChooseAudienceActivity) activity);
            }
        }
    }
}
