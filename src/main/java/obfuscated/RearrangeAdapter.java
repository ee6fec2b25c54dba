package obfuscated;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.beans.RearrangePost;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.ui.activities.RearrangeTrailActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rearrange screen's grid (RearrangeTrailActivity): one card a post, with its position and a drag handle,
 * for the posts that have an index; a row without one is the add-post entry. Dragging (RearrangeItemTouchCallback)
 * reorders posts and sets isRearranged; the add-post entry opens the gallery (CreateTaleActivity); submit sends the new order of the indexed posts
 * (expresso/updateTrailSequence.php, ApiInterface.sendPostList) and closes the screen once the server accepts it.
 */
public final class RearrangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RearrangeListener {
    public final Activity activity;
    public final ArrayList<RearrangePost> posts;
    public final MarkerInterface host;
    public final LegacyApiClient presenter;
    public final String trailId;
    /** Set once a post has been moved; the screen asks before discarding it. */
    public boolean isRearranged = false;

    public RearrangeAdapter(Activity activity, ArrayList<RearrangePost> posts, MarkerInterface host,
            LegacyApiClient presenter, String trailId) {
        this.activity = activity;
        this.posts = posts;
        this.host = host;
        this.presenter = presenter;
        this.trailId = trailId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostHolder(android.view.LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rearrange_post_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PostHolder viewHolder = (PostHolder) holder;
        RearrangePost post = posts.get(position);
        boolean indexed = StringUtils.isValid(post.getIndex()) && StringUtils.isValid(post.getLanraVoImage());
        viewHolder.mediaLayout.setVisibility(indexed ? View.VISIBLE : View.GONE);
        viewHolder.nonMediaLayout.setVisibility(indexed ? View.GONE : View.VISIBLE);
        if (indexed) {
            viewHolder.positionText.setText(post.getIndex());
            Glide.with(activity).load(post.getLanraVoImage()).into(viewHolder.postImageView);
            viewHolder.videoIcon.setVisibility("true".equalsIgnoreCase(post.getIsVideo()) ? View.VISIBLE : View.GONE);
            // Dragging starts on finger-down on the handle, without a long press.
            viewHolder.itemHandle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && activity instanceof RearrangeTrailActivity) {
                    ((RearrangeTrailActivity) activity).itemTouchHelper.startDrag(viewHolder);
                }
                return false;
            });
        } else {
            // The add-post row: opens the gallery to add a post and closes this screen.
            viewHolder.nonMediaLayout.setOnClickListener(v -> {
                activity.startActivity(new android.content.Intent(activity, app.lanravo.ui.activities.CreateTaleActivity.class));
                activity.finish();
            });
        }
    }

    @Override
    public int getItemCount() {
        return posts != null ? posts.size() : 0;
    }

    /**
     * Sends the lanraVo ids of the indexed posts in their current order; on a "Success" answer the screen closes.
     */
    public void submit(String source) {
        ArrayList<String> ids = new ArrayList<>();
        for (RearrangePost post : posts) {
            if (StringUtils.isValid(post.getIndex())) {
                ids.add(post.getLanraVoId());
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", DeviceInfo4.getUserId());
        params.put("trailListId", trailId);
        params.put("source", source);
        Utils.showProgressDialog(activity);
        app.lanravo.revamp.model.rest.ApiClient.getClient("https://api.example/").create(ApiInterface.class)
                .sendPostList(params, ids).enqueue(new Callback<PostLikes>() {
                    @Override
                    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                        app.lanravo.revamp.utils.Utils.dismissProgressDialog();
                        if (response.body() != null && "Success".equalsIgnoreCase(response.body().getStatus())) {
                            isRearranged = false;
                            activity.finish();
                        } else {
                            Utils.showCustomToast(activity, activity.getString(R.string.something_went_wrong), false, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<PostLikes> call, Throwable t) {
                        app.lanravo.revamp.utils.Utils.dismissProgressDialog();
                        Utils.showCustomToast(activity, activity.getString(R.string.no_internet_connection), true, false);
                    }
                });
    }

    public static final class PostHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout mediaLayout, nonMediaLayout;
        public final ImageView postImageView, itemHandle, videoIcon;
        public final TextView positionText;

        public PostHolder(View view) {
            super(view);
            mediaLayout = view.findViewById(R.id.mediaLayout);
            nonMediaLayout = view.findViewById(R.id.nonMediaLayout);
            postImageView = view.findViewById(R.id.postImageView);
            itemHandle = view.findViewById(R.id.itemHandle);
            videoIcon = view.findViewById(R.id.lanraVoVideoIcon);
            positionText = view.findViewById(R.id.postPositionTextView);
        }
    }
}
