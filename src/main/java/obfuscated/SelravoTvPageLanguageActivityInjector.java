/*
 * Performs member injection of a SelravoTvPageLanguageActivity through its base's generated
 * ActivityComponent, at most once per base instance.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.trelltvpage.activity.SelravoTvPageLanguageActivity;

public final class SelravoTvPageLanguageActivityInjector implements Injector {
    public final SelravoTvPageLanguageActivityBase activityComponent;

    @Override
    public final void inject(Context context) {
        SelravoTvPageLanguageActivityBase activityBase = this.activityComponent;
        // The flag is set before injecting, so later calls do nothing even if this injection
        // throws partway.
        if (!activityBase.injected) {
            activityBase.injected = true;
            ActivityComponent component = (ActivityComponent) activityBase.generatedComponent();
            // Throws ClassCastException unless the base is a SelravoTvPageLanguageActivity.
            SelravoTvPageLanguageActivity activity = (SelravoTvPageLanguageActivity) activityBase;
            component.injectSelravoTvPageLanguageActivity(activity);
        }
    }

    public SelravoTvPageLanguageActivityInjector(SelravoTvPageLanguageActivityBase activityBase) {
        this.activityComponent = activityBase;
    }
}
