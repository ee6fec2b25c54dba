/*
 * Hilt entry point in the activity component; calling injectLanguageActivity fills
 * LanguageActivity's injected members from that component.
 */
package obfuscated;

import app.selravo.login.features.language.LanguageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LanguageActivity.class)
@GeneratedEntryPoint
public interface LanguageActivityInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
