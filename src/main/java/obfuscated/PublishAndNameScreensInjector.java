package obfuscated;

import app.lanravo.revamp.activity.TrellerUserNameActivity;
import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.lanravo.revamp.activity.tags.AddTagsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry points of the name, tags and audience screens: set their injected fields (ContextAvailableListener3 calls them once the activity has a context). */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PublishAndNameScreensInjector {
    void injectTrellerUserNameActivity(TrellerUserNameActivity activity);

    void injectAddTagsActivity(AddTagsActivity activity);

    void injectChooseAudienceActivity(ChooseAudienceActivity activity);
}
