/*
 * Binds a trail's posts into a list the user can reorder by dragging, and sends the resulting
 * order to the server. A post with both a valid index and an image gets a media row with a
 * thumbnail, a drag handle and a tap that fetches that post's details. Any other post gets a plain
 * row whose tap leaves for CreateTaleActivity, first asking whether to save when changed is true.
 * saveOrder reads posts in their current order, so any moves must already be applied to that list
 * when it runs.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.LanraVoManagers$16;
import app.lanravo.dump.managers.LanraVoManagers$17;
import app.lanravo.dump.managers.LanraVoManagers$18;
import app.lanravo.revamp.model.beans.RearrangePost;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.ui.activities.CreateTaleActivity;
import app.lanravo.ui.activities.RearrangeTrailActivity;
import app.lanravo.ui.widgets.draghelper.ItemTouchHelperAdapter;
import app.lanravo.ui.widgets.draghelper.ItemTouchHelperViewHolder;
import app.lanravo.ui.widgets.draghelper.OnStartDragListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

public class RearrangeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Used for image loading, dialogs, toasts, and for starting and finishing in addPost; only the
     * Glide call checks it for null.
     */
    public Activity activity;
    /**
     * Backing list, read by position; its order is what saveOrder sends, and a null list gives
     * zero rows.
     */
    public ArrayList<RearrangePost> posts;
    /**
     * Must be the RearrangeTrailActivity itself, because the handle's touch listener casts it to
     * that type to reach its itemTouchHelper.
     */
    public OnStartDragListener dragListener;
    /**
     * When true, tapping the plain row asks whether to save the current order before leaving.
     */
    public boolean changed = false;
    /**
     * Runs the post-details fetch on a media-row tap, and is handed to each request object that
     * saveOrder builds.
     */
    public LanraVoManagers managers;
    /**
     * Passed into the sequence-update request together with the id list.
     */
    public String trailId;

    public RearrangeListAdapter(Activity activity, ArrayList<RearrangePost> posts, OnStartDragListener dragListener, LanraVoManagers managers, String trailId) {
        this.activity = activity;
        this.posts = posts;
        this.dragListener = dragListener;
        this.managers = managers;
        this.trailId = trailId;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = UiHelper.inflateWithRoot(parent, R.layout.layout_rearrange_post_item, parent, false);
        RecyclerView.ViewHolder rcv = new CustomViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int p) {
        // Only CustomViewHolder is ever created here, so the check always passes and only guards
        // the cast.
        if (holder1 instanceof CustomViewHolder) {
            final CustomViewHolder viewHolder = (CustomViewHolder) holder1;
            final RearrangePost post = posts.get(p);
            // A post counts as media only with both a valid index and an image; any other post,
            // such as the add row, gets the plain layout.
            if (StringUtils.isValid(post.getIndex()) && StringUtils.isValid(post.getLanraVoImage())) {
                viewHolder.mediaLayout.setVisibility(View.VISIBLE);
                viewHolder.nonMediaLayout.setVisibility(View.GONE);
                viewHolder.positionText.setText(post.getIndex());
                // Glide needs a context, so the image load is skipped when activity is null, while
                // the rest of the row still binds.
                if (activity != null)
                    Glide.with(activity).load(post.getLanraVoImage()).into(viewHolder.postImageView);

                // The flag is a string, so "true" in any letter case shows the icon. The else
                // branch resets the icon because a recycled holder may still show it from an
                // earlier row.
                if (post.getIsVideo().equalsIgnoreCase("true")) {
                    viewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoIcon.setVisibility(View.GONE);
                }

                // The drag starts on ACTION_DOWN, so no long press is needed. Returning false
                // leaves the event unconsumed, so other handling of the same touch still runs.
                viewHolder.itemHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            ((RearrangeTrailActivity) dragListener).itemTouchHelper.startDrag(viewHolder);
                        }
                        return false;
                    }
                });
                viewHolder.mediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_POST_CLICK");
                            // The stored pair is turned into two strings, index 0 and then index
                            // 1, and passed with the post id.
                            double[] loc = Utils.getStoredLatLng();
                            managers.fetchLanraVoDetails(post.getLanraVoId(), UiHelper.appendToString(new StringBuilder(), loc[0], ""),
                                    UiHelper.appendToString(new StringBuilder(), loc[1], ""), 0);
                        } else {
                            Utils.showCustomToast(activity, activity.getString(R.string.no_internet_connection), true, false);
                        }
                    }
                });
            } else {
                viewHolder.mediaLayout.setVisibility(View.GONE);
                viewHolder.nonMediaLayout.setVisibility(View.VISIBLE);
                // Listeners are reattached on every bind so that a recycled holder acts on its
                // current post and the current changed value.
                viewHolder.nonMediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (changed) {
                            final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                            dialog.setContentView(R.layout.layout_custom_default_dialog);

                            TextView linkTitleInfoTextView = (TextView) UiHelper.findViewInWindow(0, dialog.getWindow(), dialog, R.id.linkTitleInfoTextView);
                            Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                            Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
                            okButton.setVisibility(View.VISIBLE);
                            cancelButton.setVisibility(View.VISIBLE);

                            linkTitleInfoTextView.setText("Save the changes you made ?");

                            okButton.setText(UiUtils.getString2(R.string.yes));
                            cancelButton.setText(UiUtils.getString2(R.string.no));

                            okButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // saveOrder only queues the request, so addPost runs straight
                                    // after it without waiting for a reply.
                                    dialog.dismiss();
                                    saveOrder("RearrangeTrailActivity");
                                    addPost(RearrangeListAdapter.this);
                                }
                            });
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Declining goes to the create screen without sending the
                                    // order.
                                    addPost(RearrangeListAdapter.this);
                                }
                            });
                            dialog.show();
                        } else {
                            addPost(RearrangeListAdapter.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static and given the adapter explicitly, so the anonymous listeners can pass
     * RearrangeListAdapter.this. It logs an event, opens CreateTaleActivity and finishes the
     * current activity, so the rearrange screen is not left behind it.
     */
    public static void addPost(RearrangeListAdapter adapter) {
        FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_ADDPOST");
        Intent intent = new Intent(adapter.activity, CreateTaleActivity.class);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }


    @Override
    public int getItemCount() {
        return (null != posts ? posts.size() : 0);
    }

    /**
     * Holds one row's views. The two hooks from ItemTouchHelperViewHolder recolor the card: opaque
     * white when the row is selected, and a different opaque color when it is cleared.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final static int VIEW_TYPE = 0;
        public ImageView itemHandle;
        public ImageView postImageView;
        public ImageView videoIcon;
        public TextView positionText;
        public CardView cardView;
        public RelativeLayout mediaLayout;
        public RelativeLayout nonMediaLayout;

        public CustomViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.card_view);
            mediaLayout = (RelativeLayout) view.findViewById(R.id.mediaLayout);
            nonMediaLayout = (RelativeLayout) view.findViewById(R.id.nonMediaLayout);
            this.postImageView = (ImageView) view.findViewById(R.id.postImageView);
            this.itemHandle = (ImageView) view.findViewById(R.id.itemHandle);
            this.videoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);
            this.positionText = (TextView) view.findViewById(R.id.postPositionTextView);
        }

        @Override
        public void onItemSelected() {
            cardView.setCardBackgroundColor(0xFFFFFFFF);
        }

        @Override
        public void onItemClear() {
            FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_REARRANGE_CLICK");
            // The event is logged on each clear, so each completed selection gives one event.
            cardView.setCardBackgroundColor(0xFF00E9FF);
        }
    }

    /**
     * Sends the trail id and the ids of indexed posts in list order, comma-separated. A comma
     * follows an id only when a later post also has an index. For example, posts a, b, then an
     * add row, give "a,b".
     */
    public void saveOrder(String source) {
        Utils.showProgressDialog(activity);
        // Comma-separated ids of the indexed posts in their current order
        StringBuilder sb = new StringBuilder();
        // Each indexed post runs a forward scan, so n posts cost up to about n*n/2 checks. That
        // scan keeps the last id free of a trailing comma even when plain rows follow it.
        for (int i = 0; i < posts.size(); i++) {
            if (StringUtils.isValid(posts.get(i).getIndex())) {
                if (hasIndexedPostAfter(i)) {
                    sb.append(posts.get(i).getLanraVoId()).append(",");
                } else {
                    sb.append(posts.get(i).getLanraVoId());
                }
            }
        }

        // The request is only built when there is a connection and at least one id.
        if (NetworkManager.isNetworkAvailable(activity) && StringUtils.isValid(sb.toString())) {
            // 1 is the POST request method
            LanraVoManagers$18 request = new LanraVoManagers$18(managers, 1, "https://api.example/expresso/updateTrailSequence.php",
                    new LanraVoManagers$16(managers, source, activity), new LanraVoManagers$17(managers), trailId, sb.toString());
            // The tag labels this request in Volley's queue so that it can be found or cancelled
            // by that tag.
            VolleyController.getInstance().addToRequestQueue(request, "send_rearranged_list");
        } else {
            Utils.showCustomToast(activity, activity.getString(R.string.no_internet_connection), true, false);
        }
    }

    /**
     * Returns true as soon as any later position has a valid index, and false when i is the last
     * position or only plain rows follow. For example, with [a, b, add row], i=1 gives false.
     */
    private boolean hasIndexedPostAfter(int i) {
        for (int j = i + 1; j < posts.size(); j++) {
            if (StringUtils.isValid(posts.get(j).getIndex())) {
                return true;
            }
        }
        return false;
    }
}
