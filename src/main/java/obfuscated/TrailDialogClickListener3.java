/*
 * Click handler for a dialog button that deletes a trail. It logs an item-click analytics event
 * carrying the trail id, requests the deletion, closes the dialog and, when the host is the saved
 * screen, asks that screen to refresh. Other host activities only see the dialog close.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.lanravo.ui.activities.SavedActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TrailDialogClickListener3 implements View.OnClickListener {
    public final String trailId;
    public final Dialog customDialog;
    public final Activity activity;

    public TrailDialogClickListener3(final String trailId, final Dialog customDialog, final Activity activity) {
        this.trailId = trailId;
        this.customDialog = customDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final String $trailId = this.trailId;
        final Dialog $customDialog = this.customDialog;
        final Activity $activity = this.activity;
        Intrinsics.checkNotNullParameter($trailId, "$trailId");
        Intrinsics.checkNotNullParameter($customDialog, "$customDialog");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        final Bundle bundle = new Bundle();
        // The bundle keys are the AnalyticsKey enum names; the values come from numeric codes
        // resolved by TrimPathTypeHelper.
        bundle.putString(AnalyticsKey.item_name.name(), TrimPathTypeHelper.trackingName(116));
        bundle.putString(AnalyticsKey.current_page.name(), TrimPathTypeHelper.trackingName(114));
        bundle.putString(AnalyticsKey.trail_id.name(), $trailId);
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
        // The refresh runs right after this call returns, so whether it sees the deletion depends
        // on how deleteTrail2 completes.
        TrailApi.deleteTrail2($trailId);
        $customDialog.dismiss();
        if ($activity instanceof SavedActivity) {
            ((SavedActivity)$activity).onRefresh();
        }
    }
}
