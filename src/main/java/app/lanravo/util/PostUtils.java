/*
 * Shows the options menu for a post and starts the screens its choices lead to. The constructor
 * stores the activity, the listener and a new LanraVoManagers in static fields, which
 * showPostOptions and the click handlers read. A PostUtils must therefore exist before
 * showPostOptions runs, and the latest construction wins for every caller. The post's owner gets
 * Edit, plus Delete when the post holds no LanraVo items; anyone else gets Share. It also receives
 * fetched tale details and routes them to the emotion-tag or add-to-trail screen.
 */
package app.lanravo.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.ui.activities.AddToTrailActivity;
import app.lanravo.ui.activities.RearrangeTrailActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.NavigableMap;

import obsfuctaed.UiHelper;

/**
 * Helper class to handle common operations on a post:
 * editing, deleting and sharing.
 * <p>
 * Aggregates features of AppManager and LanraVoManagers
 * in a single class.
 */
@Deprecated
public class PostUtils implements LanraVoManagers.TaleDetailsFetched, LanraVoManagers.TrailListener {

    /**
     * All three are static and overwritten by each constructor call, so they always refer to the
     * most recent activity and listener.
     */
    public static LanraVoManagers mLanraVoManagers;
    public static PostUtilListener mListener;
    public static Activity mActivity;

    public PostUtils(Activity activity, PostUtilListener listener) {
        mActivity = activity;
        mListener = listener;
        // This instance is passed twice, as both the tale-details listener and the trail listener.
        mLanraVoManagers = new LanraVoManagers(activity, this, this);
    }

    /**
     * Opens Popup to perform action on post
     */
    public static void showPostOptions(Tale tale, int pos) {
        // check if user's post
        if (SPUtils.isUserId(tale.user.getUserId())) {
            String[] itemArray;
            // Delete is offered only when the post has no LanraVo items: 0 items gives Edit and
            // Delete, 3 items gives only Edit. Edit is always first, so position 0 means edit and
            // position 1 means delete.
            if (tale.lanraVoArrayList.size() == 0) {
                itemArray = new String[]{"Edit Post", "Delete Post"};
            } else {
                itemArray = new String[]{"Edit Post"};
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.CustomShapeDialogBox);
            // delete or edit self created posts
            builder.setItems(itemArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    if (position == 0) {
                        // open rearrange post activity
                        FirebaseAnalyticsEvent.logEvent("Trails", "EDIT_TRAIL_CLICK");
                        Activity activity = mActivity;
                        Trail trail = tale.trail;
                        NavigableMap<Long, String> suffixes = Utils.suffixes;

                        Intent intent = new Intent(activity, RearrangeTrailActivity.class);
                        // The rearrange screen receives the trail's id and name under "trailId"
                        // and "trailName".
                        intent.putExtra("trailId", trail.getTrailId());
                        intent.putExtra("trailName", trail.getName());

                        activity.startActivity(intent);
                    } else if (position == 1) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "DELETE_TRAIL_CLICK");
                        // handle delete click
                        Trail trail = tale.trail;
                        int trailId = pos;
                        Dialog dialog1 = new Dialog(mActivity, R.style.FullWidthDialogBox);
                        dialog1.setContentView(R.layout.layout_custom_dialog_with_title);

                        TextView titleTV = (TextView) UiHelper.findViewInDialog(0, dialog1.getWindow(), dialog1, R.id.linkDialogTitleTextView);
                        TextView body = (TextView) dialog1.findViewById(R.id.linkDialogMessageTextView);
                        Button yes = (Button) dialog1.findViewById(R.id.gotIt_dialog_btn);
                        Button no = (Button) dialog1.findViewById(R.id.cancel_dialog_btn);

                        titleTV.setText("Delete this Post");
                        body.setText("Are you sure you want to delete this Post?");

                        yes.setText("YES");
                        // Yes runs the delete request with the trail, the id and this dialog; No
                        // only closes the dialog.
                        yes.setOnClickListener(new PostUtils$3(trail, trailId, dialog1));
                        no.setOnClickListener(new PostUtils$4(dialog1));
                        dialog1.show();
                    }
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // Users who do not own the post get a single choice, so item 0 is the only action
            // handled.
            final CharSequence[] items = {"Share Post"};

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.CustomShapeDialogBox);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (item == 0) {
                        AppManager appManager = new AppManager(mActivity);
                        // Shares by the trail's id, with an empty second argument and the source
                        // label "UserProfile".
                        appManager.onShareClicked(tale.trail.getTrailId(), "", mActivity, "UserProfile");
                    }
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Layout 3 opens the emotion tag screen. Any other layout opens AddToTrailActivity carrying
     * the fetched LanraVo.
     */
    @Override
    public void onTaleDetailsFetched(LanraVo lanraVo, String source, int layout) {
        if (layout == 3) {
            Utils.openEmotionTagScreen(mActivity, lanraVo, source, "PostUtils");
        } else {
            Activity activity = mActivity;
            NavigableMap<Long, String> suffixes = Utils.suffixes;
            Intent intent = new Intent(activity, AddToTrailActivity.class);
            // The cast picks the Parcelable overload of putExtra. The next screen receives the
            // LanraVo under "geo_chat", with "PostUtils" as its source.
            intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
            intent.putExtra("source", "PostUtils");
            activity.startActivity(intent);
        }
    }

    /**
     * Implemented by the object passed to the constructor, which is stored in mListener; it
     * receives a trail id.
     */
    public interface PostUtilListener {
        void onPostAction(int trailId);
    }
}
