/*
 * Fills the dependency fields of two services from the app component. The download service gets a
 * file helper, and the push service gets the preferences helper from the component's provider.
 */
package obfuscated;

import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.moengage.CustomFcmService;

public final class ServiceInjector extends ServiceMembersInjector {
    public final AppComponent2 component;

    public ServiceInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void injectDownloadIntentService(DownloadIntentService downloadIntentService) {
        downloadIntentService.fileStorage = AppComponent2.provideVideoFileHelper(this.component);
    }

    @Override
    public final void injectCustomFcmService(CustomFcmService customFcmService) {
        this.component.newVideoCacheHelper();
        AppComponent2 appComponent2 = this.component;
        // prefs.get() runs on every injection, so each service receives whatever instance the
        // provider returns at that time.
        customFcmService.sharedPreferenceHelper = appComponent2.prefs.get();
    }
}
