/*
 * Holds the app, retained and activity-scope components that a fragment-level component is built
 * from, plus a fragment field that the constructor leaves unset.
 */
package obfuscated;

import androidx.fragment.app.Fragment;

public final class ScreenComponents implements ComponentBuilder {

    public final AppComponent2 appComponent;

    public final RetainedComponent retainedComponent;

    public final ActivityScopeComponent activityScopeComponent;

    public Fragment fragment;

    public ScreenComponents(AppComponent2 appComponent2, RetainedComponent retainedComponent, ActivityScopeComponent activityScopeComponent) {
        this.appComponent = appComponent2;
        this.retainedComponent = retainedComponent;
        this.activityScopeComponent = activityScopeComponent;
    }
}
