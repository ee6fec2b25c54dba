/*
 * Connects SpotlightExoplayerHelper to a lifecycle: the lifecycle runtime calls callMethods for
 * each event, and the adapter invokes the helper's matching method. Only resume, pause and destroy
 * reach the helper.
 */
package app.lanravo.scene.trelltvpage.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

public class SpotlightExoplayerHelper_LifecycleAdapter implements GeneratedAdapter {
    public final SpotlightExoplayerHelper helper;

    public  SpotlightExoplayerHelper_LifecycleAdapter(SpotlightExoplayerHelper helper) {
        super();
        this.helper = helper;
    }

    // Forwards resume, pause and destroy events to the helper, at most once per event when a tracker is given
    @Override  // androidx.lifecycle.GeneratedAdapter
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger tracker) {
        boolean hasTracker = tracker != null;
        // Calls made for the any-event pass are ignored, as are create, start and stop events.
        if(!onAny) {
            if(event == Lifecycle.Event.ON_RESUME) {
                // approveCall can refuse a repeated method name, so each handler runs once per
                // event.
                if(!hasTracker || tracker.approveCall("onResume", 1)) {
                    this.helper.onResume();
                }
            }
            else if(event == Lifecycle.Event.ON_PAUSE) {
                if(!hasTracker || tracker.approveCall("onPause", 1)) {
                    this.helper.onPause();
                }
            }
            else if(event == Lifecycle.Event.ON_DESTROY && (!hasTracker || tracker.approveCall("onDestroy", 1))) {
                this.helper.onDestroy();
            }
        }
    }
}
