/*
 * Handles the follow control in a trail story's header. The adapter, reached through the holder,
 * supplies the activity, trail, user details, profile manager and navigation listener; the
 * navigation listener is cast to TrailStoryBaseFragment to pause the story and advance it. Login
 * mode is checked first, then the network, so an offline tap from a signed-in user does nothing.
 * Follow and unfollow both log analytics, call followUser with 1 or 0, change the button text and
 * set the following flag on the adapter's shared userDetail.
 */
package obsfuctaed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;
import app.lanravo.revamp.activity.trailstory.TrailStoryAdapter;
import app.lanravo.revamp.activity.trailstory.TrailStoryBaseFragment;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

/**
 * Follow button on a trail's cover, as on its post rows: guests get the login sheet; a follow is
 * applied to the button and the shared userDetail at once and the button goes 500 ms later; an
 * unfollow asks first, with the story paused while the dialog is up.
 */
public class FollowClickListener implements View.OnClickListener {
    public final TrailStoryAdapter.HeaderViewHolder holder;

    public FollowClickListener(TrailStoryAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        final TrailStoryAdapter adapter = holder.getAdapter();
        // The guest test comes before the network test, so guests get the login sheet even when
        // offline; the sheet is shown on the adapter's activity as a TrailStoryActivity.
        if (AppPreference.getPreference(adapter.activity, "KEY_LOGIN_MODE", "").equals("guest")) {
            CommonHelper.newLoginSheet(UiHelper.createBundle("source", "follow"))
                    .show(((TrailStoryActivity) adapter.activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
        } else if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            // The branch is chosen from the userDetail flag, not from the button text, so the text
            // and setFollowing must change together in both branches.
            if (!adapter.userDetail.following()) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAILCOVER_FOLLOW_USER_CLICK");
                Utils.sendFilterAnalytics("trail_cover", adapter.isOwnTrail ? "own" : "other", "follow", "click", adapter.trail.getTrailId(), "", "", "", "");
                // The button and the flag change right after the request is made, without waiting
                // for any result, so the new state shows at once.
                adapter.profileManager.followUser(adapter.userDetail.getUserId(), 1);
                holder.mFollowUserTextView.setText(adapter.activity.getString(R.string.following));
                adapter.userDetail.setFollowing(true);
                // The Handler is created in onClick, so it posts to the thread that handled the
                // tap. The follow layout hides half a second later, so the "following" text is
                // briefly visible; after an unfollow the layout stays shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.followUserLayout.setVisibility(View.GONE);
                    }
                }, 500);
            } else {
                ((TrailStoryBaseFragment) adapter.navigationListener).pauseStory();
                // The story was paused just before this dialog was built. The dismiss listener
                // below calls advanceStory, whichever way the dialog closes.
                final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
                TextView titleTextView = dialog.findViewById(R.id.linkTitleInfoTextView);
                Button okButton = dialog.findViewById(R.id.ok_link_btn);
                Button cancelButton = dialog.findViewById(R.id.cancel_link_btn);
                okButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the question with the user's handle in bold after an @.
                titleTextView.setText(Html.fromHtml("Unfollow <b>@" + adapter.userDetail.getUserHandle() + "</b>?"));
                okButton.setText("Unfollow");
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAILCOVER_UNFOLLOW_USER_CLICK");
                        Utils.sendFilterAnalytics("trail_cover", adapter.isOwnTrail ? "own" : "other", "unfollow", "click", adapter.trail.getTrailId(), "", "", "", "");
                        // An unfollow sends 0, then the text and flag are reset, so the next tap
                        // takes the follow branch again.
                        adapter.profileManager.followUser(adapter.userDetail.getUserId(), 0);
                        holder.mFollowUserTextView.setText(adapter.activity.getString(R.string.follow));
                        adapter.userDetail.setFollowing(false);
                        dialog.dismiss();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses the dialog, but the dismiss listener still runs
                        // and calls advanceStory.
                        dialog.dismiss();
                    }
                });
                // The listener runs on every dismissal, after Unfollow as well as after Cancel, so
                // the story is always advanced once the dialog closes.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        ((TrailStoryBaseFragment) adapter.navigationListener).advanceStory();
                    }
                });
                dialog.show();
            }
        }
    }
}
