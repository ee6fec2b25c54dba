/*
 * Handles a view click according to the type given at construction. Type 0 treats the stored
 * object as a SelectMediaFragment and checks its template adapter's selected ids. If it goes on,
 * it logs an event, loads an AppLoader implementation by reflection and initialises it with the
 * application instance. It then starts the template activity for a result, passing the fragment's
 * template clips, id and name.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.SelectMediaFragment;

/**
 * Shared click handler. Type 0 opens the video template editor from SelectMediaFragment; other types
 * do nothing (the referral link's copy moved to ReferOptionClickListener, option 4).
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the stored object must match the type that branch casts to,
     * or the cast throws.
     */
    public final int type;
    public final Object activity;

    public ClickListener(Object activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final Object target = this.activity;
        switch (i) {
            case 0: {
                final SelectMediaFragment selectMediaFragment = (SelectMediaFragment) target;
                // Only opens the template editor when no template clip is left without a file (selectedIds empty)
                if (!(selectMediaFragment.templateAdapter.selectedIds.size() == 0)) {
                    return;
                }
                try {
                    // The event is logged before the reflective loading, so it is recorded even
                    // when loading fails and no activity opens.
                    selectMediaFragment.logDefaultNextEvent();
                    // Both classes are resolved by name at run time; if either is missing, or the
                    // instance is not an AppLoader, the exception is caught below and the click
                    // has no further effect.
                    final Object instance = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance();
                    final AppLoader loader = (AppLoader) instance;
                    final Selravo instance2 = Selravo.getInstance2();
                    loader.initMSApplication(instance2);
                    final Intent intent = new Intent(selectMediaFragment.activityHost, Class.forName("com.veltatix.sdkdemo.videoTemplate.VideoTemplateActivity"));
                    intent.putParcelableArrayListExtra("templateClipList", selectMediaFragment.templateClips);
                    intent.putExtra("templateId", selectMediaFragment.templateId);
                    intent.putExtra("templateName", selectMediaFragment.templateName);
                    // Request code 1 is what the host activity receives in onActivityResult for
                    // this launch.
                    selectMediaFragment.activityHost.startActivityForResult(intent, 1);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
