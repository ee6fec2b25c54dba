/*
 * Click handler for a trail's more-options dialog on the watch screen. It holds everything the
 * primary action needs, captured at construction, and acts only for the first item.
 */
package obfuscated;

import android.content.Context;
import android.content.DialogInterface;

import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TrailMoreOptionsClickListener implements DialogInterface.OnClickListener {
    public final HostActivity activity;
    public final Context context;
    public final WatchFragment fragment;
    public final TrailOptions.Handler owner;
    public final BooleanRef resumeOnDismiss;
    public final TrailModel trail;
    public final TrailPlaybackController selravoCommonItemVm;

    public TrailMoreOptionsClickListener(BooleanRef booleanRef, TrailOptions.Handler handler, Context context, HostActivity hostActivity, TrailModel trailModel, TrailPlaybackController trailPlaybackController, WatchFragment watchFragment) {
        this.resumeOnDismiss = booleanRef;
        this.owner = handler;
        this.context = context;
        this.activity = hostActivity;
        this.trail = trailModel;
        this.selravoCommonItemVm = trailPlaybackController;
        this.fragment = watchFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every captured value must be non-null. A null one fails here, before any action runs.
        Intrinsics.checkNotNullParameter(this.resumeOnDismiss, "$resumeOnDismiss");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        Intrinsics.checkNotNullParameter(this.trail, "$trail");
        Intrinsics.checkNotNullParameter(this.selravoCommonItemVm, "$selravoCommonItemVm");
        Intrinsics.checkNotNullParameter(this.fragment, "$this_showMoreOptionsDialog");
        // Only item 0 acts. Any other index changes nothing, leaving resumeOnDismiss as it was.
        if (i == 0) {
            // The flag is cleared before the action runs. The BooleanRef is the object passed in
            // at construction, so every holder of it sees false afterwards.
            this.resumeOnDismiss.element = false;
            // The player helper and feed type are read from the fragment at click time, not at
            // construction.
            this.owner.performPrimaryAction(this.context, this.activity, this.trail, this.selravoCommonItemVm, this.fragment.getPlayerHelper(), this.fragment.getFeedType());
        }
    }
}
