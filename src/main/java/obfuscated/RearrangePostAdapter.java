/*
 * RecyclerView adapter for rearranging the posts of a trail. Every row uses one layout and one
 * PostViewHolder. bind shows either a media card or a placeholder. A media card needs a non-empty
 * index and image; it shows the index and a video icon when isVideo is "true", and a click on it
 * posts the post's id on the RxBus as "editPost". Clicking the placeholder opens
 * CreateGenericActivity to edit the trail. The adapter registers itself on the RxBus when it is
 * constructed.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.RearrangePost;
import app.selravo.R;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

public final class RearrangePostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<RearrangePost> posts;
    public String trailId;

    public MarkerInterface2 reorderListener;

    public RearrangePostAdapter(Activity activity, List<RearrangePost> posts, MarkerInterface2 listener, String trailId) {
        this.activity = activity;
        this.posts = posts;
        this.reorderListener = listener;
        this.trailId = trailId;

        // Registers this adapter on the shared RxBus instance as soon as it is created.
        RxBus.get().register(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates PostViewHolder, so this check passes for every row
        // it produced.
        if (holder instanceof PostViewHolder) {
            PostViewHolder postHolder = (PostViewHolder) holder;
            // The position indexes posts directly, so posts must not change without the adapter
            // being notified.
            RearrangePost post = posts.get(position);
            postHolder.bind(post);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rearrange_post_item, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return posts == null ? 0 : posts.size();
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public ImageView postImage;
        public ImageView videoIcon;
        public ImageView itemHandle;
        public TextView positionText;
        public RelativeLayout mediaLayout;
        public RelativeLayout nonMediaLayout;

        public PostViewHolder(View itemView) {
            super(itemView);
            CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
            mediaLayout = (RelativeLayout) itemView.findViewById(R.id.mediaLayout);
            nonMediaLayout = (RelativeLayout) itemView.findViewById(R.id.nonMediaLayout);
            postImage = (ImageView) itemView.findViewById(R.id.postImageView);
            itemHandle = (ImageView) itemView.findViewById(R.id.itemHandle);
            videoIcon = (ImageView) itemView.findViewById(R.id.lanraVoVideoIcon);
            positionText = (TextView) itemView.findViewById(R.id.postPositionTextView);
        }

        void bind(RearrangePost item) {
            // Both the index and the image must be non-empty; a post missing either one is shown
            // as the placeholder.
            if (StringUtils.isNonEmpty(item.getIndex()) && StringUtils.isNonEmpty(item.getLanraVoImage())) {
                mediaLayout.setVisibility(View.VISIBLE);
                nonMediaLayout.setVisibility(View.GONE);
                positionText.setText(item.getIndex());
                // The Glide chain that targets postImage runs only when activity is set.
                if (activity != null) {
                    com.bumptech.glide.a_2.d(activity).e(activity).m(item.getLanraVoImage())
                            .a0(postImage);
                }
                // "true" in any letter case shows the icon; every other value hides it, which also
                // resets recycled rows.
                if (item.getIsVideo().equalsIgnoreCase("true")) {
                    videoIcon.setVisibility(View.VISIBLE);
                } else {
                    videoIcon.setVisibility(View.GONE);
                }
                itemHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false leaves the touch unconsumed, so it continues to other
                        // handlers.
                        return false;
                    }
                });
                // A new listener on each bind carries this row's post, so recycled rows never post
                // a previous id.
                mediaLayout.setOnClickListener(new RearrangePostClickListener(item));
            }
            else {
                // Both visibilities are set on each bind so that a recycled media row does not
                // keep its old layout.
                mediaLayout.setVisibility(View.GONE);
                nonMediaLayout.setVisibility(View.VISIBLE);

                nonMediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEditing(RearrangePostAdapter.this);
                    }
                });
            }
        }
    }

    /**
     * Opens the editor from the adapter's activity with is_editing set to true and the adapter's
     * trail id.
     */
    public static void startEditing(RearrangePostAdapter postAdapter) {
        Intent intent = new Intent(postAdapter.activity, CreateGenericActivity.class);
        intent.putExtra("is_editing", true);
        intent.putExtra("trail_id", postAdapter.trailId);
        postAdapter.activity.startActivity(intent);
    }

}
