package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.SearchActivity;

/**
 * Injection start of BaseHiltActivity2: once the activity has a context it builds the activity's Hilt component, at
 * most once per activity instance (the mInjected flag), and injects its activity (SearchActivity: BaseActivity4's fields).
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
            }
        }
    }
}
