/*
 * Hilt entry point installed in the activity component; its one inject method lets that component
 * fill the injected members of a GSBrowserActivity instance.
 */
package obfuscated;

import app.lanravo.revamp.activity.one.GSBrowserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = GSBrowserActivity.class
)
@GeneratedEntryPoint
public interface GSBrowserActivityInjector {
    void inject(GSBrowserActivity activity);
}
