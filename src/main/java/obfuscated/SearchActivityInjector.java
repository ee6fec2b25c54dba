package obfuscated;

import app.lanravo.revamp.activity.SearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of SearchActivity: sets its injected fields (ContextAvailableListener3 calls it once the activity has a context). */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchActivity.class)
@GeneratedEntryPoint
public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
