/*
 * Acts on a choice from a trail's options dialog, indexed by the clicked item. Item 0 sends the
 * trail id and name through AppUtils2.broadcastUploadDestroy, 1 opens a confirmation dialog for
 * removing the trail, 2 fetches a share link for the trail id, and 3 opens the thumbnail editor
 * for it. Each of these sets the shared BooleanRef to false; any other index changes nothing.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TrailDialogClickListener2 implements DialogInterface.OnClickListener {
    public final Context context;
    public final FragmentActivity activity;
    public final TrailNudgeViewModel owner;
    public final TrailModel trail;
    public final Ref.BooleanRef sourceRef;

    public TrailDialogClickListener2(TrailModel trailModel, Ref.BooleanRef booleanRef, TrailNudgeViewModel cardEventListener, FragmentActivity hostActivity, Context context) {
        this.trail = trailModel;
        this.sourceRef = booleanRef;
        this.owner = cardEventListener;
        this.activity = hostActivity;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialogInterface, int i) {
        TrailModel trailModel = this.trail;
        Ref.BooleanRef booleanRef = this.sourceRef;
        TrailNudgeViewModel cardEventListener = this.owner;
        FragmentActivity hostActivity = this.activity;
        Context context = this.context;
        // Throws if any captured value is null.
        Intrinsics.checkNotNullParameter(trailModel, "$trail");
        Intrinsics.checkNotNullParameter(booleanRef, "$resumeOnDismiss");
        Intrinsics.checkNotNullParameter(cardEventListener, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(context, "$context");
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                TrailDetailsModel trailDetails = trailModel.getTrailDetails();
                // A trail without details sends a null id and name rather than failing; cases 2
                // and 3 use the same null fallback for the id.
                bundle.putString("trailId", trailDetails != null ? trailDetails.getId() : null);
                TrailDetailsModel trailDetails2 = trailModel.getTrailDetails();
                bundle.putString("trailName", trailDetails2 != null ? trailDetails2.getTitle() : null);
                AppUtils2.broadcastUploadDestroy(bundle, 2);
                booleanRef.element = false;
                break;
            case 1:
                // The confirmation dialog is built from the context with the full-width style,
                // while its layout is inflated with the host activity's inflater.
                final Dialog dialog = new Dialog(context, R.style.FullWidthDialogBox);
                CustomDialogWithTitleBinding viewBinding = CustomDialogWithTitleBinding.inflate(hostActivity.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(activity.layoutInflater)");
                dialog.setContentView(viewBinding.getRoot());
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window.
                Intrinsics.checkNotNull(window);
                WindowUtils.setWindowFlags(0, window);
                TextView textView = viewBinding.linkDialogTitleTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.linkDialogTitleTextView");
                TextView textView2 = viewBinding.linkDialogMessageTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.linkDialogMessageTextView");
                Button button = viewBinding.gotItDialogBtn;
                Intrinsics.checkNotNullExpressionValue(button, "binding.gotItDialogBtn");
                View view = viewBinding.cancelDialogBtn;
                Intrinsics.checkNotNullExpressionValue(view, "binding.cancelDialogBtn");
                textView.setText(R.string.remove_trail_title);
                textView2.setText(R.string.remove_trail_desc);
                button.setText(R.string.yes);
                // Yes hands the trail, the dialog and the activity to TrailDialogDismissListener;
                // cancel only dismisses the dialog.
                button.setOnClickListener(new TrailDialogDismissListener(trailModel, dialog, hostActivity));
                view.setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
                // Set after show, so the flag is cleared once the confirmation is on screen,
                // whether or not removal is confirmed.
                booleanRef.element = false;
                break;
            case 2:
                booleanRef.element = false;
                // Each share tap makes a new TrailShareHelper with the dialog's context.
                TrailShareHelper trailShareHelper = new TrailShareHelper(context);
                TrailDetailsModel trailDetails3 = trailModel.getTrailDetails();
                trailShareHelper.fetchTrailShareLink(trailDetails3 != null ? trailDetails3.getId() : null);
                break;
            case 3:
                TrailDetailsModel trailDetails4 = trailModel.getTrailDetails();
                Navigator.openThumbnailEditor(context, trailDetails4 != null ? trailDetails4.getId() : null, "1", "1", TrimPathTypeHelper.trackingName(29));
                booleanRef.element = false;
                break;
        }
    }
}
