package obfuscated;

import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of ShareGameLinkActivity: sets its injected fields (BaseActivity calls it before super.onCreate). */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShareGameLinkActivity.class)
@GeneratedEntryPoint
public interface ShareGameLinkActivityInjector {
    void injectShareGameLinkActivity(ShareGameLinkActivity shareGameLinkActivity);
}
