/*
 * Shows a trail's posts as a reorderable list. Each row is either a media card or an empty slot
 * that opens the create-post screen. Pressing a card's handle passes its holder to the drag
 * listener, and the holder's select and clear callbacks tint and restore the card. Edits and
 * reorders go out over the shared RxBus as "editPost" and "reOrderPosts" events. The adapter keeps
 * the caller's posts list itself, not a copy, so changes the caller makes show up here and in
 * saveOrder.
 */
package app.lanravo.revamp.adapter;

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
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.RearrangePost;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.draghelper.ItemTouchHelperAdapter;
import app.lanravo.revamp.view.draghelper.ItemTouchHelperViewHolder;
import app.lanravo.revamp.view.draghelper.OnStartDragListener;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

public class EditTrailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    // Fields
    public Activity activity;
    /**
     * Read by adapter position in both binding and saveOrder, so list order is display order and
     * also the saved order.
     */
    public List<RearrangePost> posts;
    public OnStartDragListener dragListener;
    public String trailId;
    /**
     * When true, tapping an empty slot first asks whether to save the order before leaving;
     * otherwise it navigates at once.
     */
    public boolean editing = false;

    public EditTrailAdapter(Activity activity, List<RearrangePost> postList, OnStartDragListener dragListener, String trailId) {
        this.activity = activity;
        this.posts = postList;
        this.dragListener = dragListener;
        this.trailId = trailId;
        // Registers with the same global bus that this adapter later posts its events to.
        RxBus.get().register(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Custom view holder
        View view = UiHelper.inflate(parent, R.layout.layout_rearrange_post_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            // Assumes position is within posts, which holds because getItemCount reports
            // posts.size().
            RearrangePost post = posts.get(position);

            // Both index and image must be non-empty to show a media card. A post with an index
            // but no image falls to the empty-slot branch.
            if (Utils.isNonEmptyString(post.getIndex()) && Utils.isNonEmptyString(post.getLanraVoImage())) {

                // Layout for media post
                customViewHolder.mediaLayout.setVisibility(View.VISIBLE);
                customViewHolder.nonMediaLayout.setVisibility(View.GONE);

                // Set position
                customViewHolder.positionText.setText(post.getIndex());

                // Glide ties the load to the activity's lifecycle, so no load is attempted without
                // an activity.
                if (activity != null) {
                    Glide.with(activity).load(post.getLanraVoImage()).into(customViewHolder.postImage);
                }

                // Show video icon if it is a video
                if (post.getIsVideo().equalsIgnoreCase("true")) {
                    customViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.videoIcon.setVisibility(View.GONE);
                }

                // Set on touch listener on the handle to enable drag n drop
                customViewHolder.handle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Starts the drag on the first press only. Returning false leaves the rest
                        // of the gesture to other handlers.
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            dragListener.onStartDrag(customViewHolder);
                        }
                        return false;
                    }
                });

                // Click to edit the post
                customViewHolder.mediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_POST_CLICK");
                        // Sends only the post id; opening the edit screen is left to whatever
                        // subscribes to "editPost".
                        RxBus.get().post("editPost", post.getLanraVoId());
                    }
                });

            } else {

                // Layout for empty space
                customViewHolder.mediaLayout.setVisibility(View.GONE);
                customViewHolder.nonMediaLayout.setVisibility(View.VISIBLE);

                customViewHolder.nonMediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Check if anything is edited and then open create post page
                        if(editing) {
                                // The dialog is built fresh on each tap and is tied to the
                                // adapter's activity.
                                final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                                dialog.setContentView(R.layout.layout_custom_default_dialog);
                                TextView title = (TextView) UiHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.linkTitleInfoTextView);
                                Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                                Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);

                                okButton.setVisibility(View.VISIBLE);
                                cancelButton.setVisibility(View.VISIBLE);

                                title.setText("Save the changes you made ?");
                                okButton.setText("Yes");
                                cancelButton.setText("No");

                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        // The order is posted before the create screen opens, so
                                        // "Yes" saves first. "No" skips the save but still
                                        // navigates.
                                        saveOrder();
                                        openCreatePost(EditTrailAdapter.this);
                                    }
                                });

                                cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        openCreatePost(EditTrailAdapter.this);
                                    }
                                });

                                dialog.show();
                        } else {
                            openCreatePost(EditTrailAdapter.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static, so the dialog's listeners can call it through the outer instance. It needs a
     * non-null activity and sends trail_id with is_editing set to true.
     */
    public static void openCreatePost(EditTrailAdapter adapter) {
        // Navigate to create post page
        FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_ADDPOST");
        Intent intent = new Intent(adapter.activity, CreateGenericActivity.class);
        intent.putExtra("is_editing", true);
        intent.putExtra("trail_id", adapter.trailId);
        adapter.activity.startActivity(intent);
    }

    /**
     * Method to re order all posts
     */
    public void saveOrder() {
        // The progress dialog goes up here; this method does not take it down.
        Utils.showProgressDialog(activity);
        // Builds a comma-separated list of lanraVoIds, in list order, from posts that have an
        // index. Example: indexed A, indexed B, then an empty slot gives "A,B". An empty list
        // gives "".
        StringBuilder newIndex = new StringBuilder();
        for(int i=0;i<posts.size();i++) {
            if (Utils.isNonEmptyString(posts.get(i).getIndex())) {

                // If no later post has an index, don't add , at the end
                if(hasIndexedPostAfter(i)) {
                    newIndex.append(posts.get(i).getLanraVoId());
                    newIndex.append(",");
                } else {
                    newIndex.append(posts.get(i).getLanraVoId());
                }
            }
        }
        // The id string goes out on the bus and is not stored by the adapter.
        RxBus.get().post("reOrderPosts", newIndex.toString());
    }

    /**
     * Scans every later post for a non-empty index; this decides whether the current id needs a
     * trailing comma. Example: [A indexed, B empty, C indexed] gives i=0 true, so "A,"; i=2 false,
     * so "A,C".
     */
    private boolean hasIndexedPostAfter(int i) {
        for (int j = i + 1; j < posts.size(); j++) {
            if (Utils.isNonEmptyString(posts.get(j).getIndex())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return posts == null ? 0 : posts.size();
    }


    // Custom view holder for list item
    public class CustomViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        // Viewholder fields
        public RelativeLayout mediaLayout, nonMediaLayout;
        public ImageView postImage, videoIcon, handle;
        public TextView positionText;
        public static final int DEFAULT_VALUE = 0;
        public CardView cardView;

        // Custom view holder constructor
        public CustomViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every rebind.
            cardView = (CardView) itemView.findViewById(R.id.card_view);

            mediaLayout = (RelativeLayout) itemView.findViewById(R.id.mediaLayout);
            nonMediaLayout = (RelativeLayout) itemView.findViewById(R.id.nonMediaLayout);
            postImage = (ImageView) itemView.findViewById(R.id.postImageView);
            handle = (ImageView) itemView.findViewById(R.id.itemHandle);
            videoIcon = (ImageView) itemView.findViewById(R.id.lanraVoVideoIcon);
            positionText = (TextView) itemView.findViewById(R.id.postPositionTextView);
        }

        /**
         * Called when the drag helper picks up this row. It logs the rearrange and tints the card
         * with an opaque highlight until onItemClear.
         */
        @Override
        public void onItemSelected() {
            FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_REARRANGE_CLICK");
            cardView.setCardBackgroundColor(0xFF00E9FF);
        }

        @Override
        public void onItemClear() {
            // Opaque white again after the drop.
            cardView.setCardBackgroundColor(0xFFFFFFFF);
        }
    }
}
