package obfuscated;

import app.lanravo.revamp.activity.browser.BrowserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of BrowserActivity: sets its injected fields (ContextAvailableListener calls it once the activity has a context). */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
public interface BrowserActivityInjector {
    void injectBrowserActivity(BrowserActivity browserActivity);
}
