/*
 * RecyclerView adapter that shows a list of comment records as rows of respond_layout_row. Each
 * bind reads the record at the holder's current adapter position. It fills in the avatar, the
 * optional image, the name, the link-styled message, a relative date, whether the reply action
 * shows, and the like count and icon. It then attaches new click and long-click listeners that
 * capture that record. The constructor also attaches a CustomSmallBang and a TrailPostManagers to
 * the activity and registers the adapter with RxBus.
 */
package obfuscated;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.SafeURLSpan;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.selravo.R;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public final class CommentsAdapter extends RecyclerView.Adapter {
    public int lastPosition;
    public Activity activity;
    /**
     * The list is held by reference, so changes made by the caller show up on the next bind.
     * getItemCount treats null as empty.
     */
    public List<UserComments.ResultData> comments;
    public CustomSmallBang smallBang;
    public TrailPostManagers loveHelper;

    public CommentsAdapter(final Activity activity, final List list) {
        this.activity = activity;
        this.comments = (List<UserComments.ResultData>)list;
        this.smallBang = CustomSmallBang.attach(activity);
        this.loveHelper = new TrailPostManagers(activity);
        // Registers this adapter instance with the shared RxBus once, at construction.
        RxBus.get().register(this);
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final CommentViewHolder holder = (CommentViewHolder)viewHolder;
        // The record is looked up by the holder's adapter position, not by the position argument.
        // The same index is passed to CommentLongClickListener.
        final int adapterPosition = holder.getAdapterPosition();
        final UserComments.ResultData data = this.comments.get(adapterPosition);
        data.getTrailId();
        data.getPostId();
        data.getChatMessageId();
        data.getUserId();
        final String userName = data.getUserName();
        data.getUserHandle();
        final String userAvatar = data.getUserAvatar();
        final String userMessage = data.getUserMessage();
        // The stored date string is parsed and then turned into relative "time ago" text.
        final String date = Utils.formatTimeAgo(Utils.parseDate(data.getDate()));
        final String image = data.getImage();
        // An empty avatar URL resets to the default drawable, so a recycled row never keeps the
        // previous user's picture.
        if (!userAvatar.isEmpty()) {
            Utils.loadProfileImageCircle(holder.userImage, userAvatar);
        } else {
            holder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
        }
        // With no image, the Glide request on chatImage is cleared so a recycled row drops the
        // previous image.
        if (!image.isEmpty()) {
            Utils.loadThumbnail(holder.chatImage, image);
        } else {
            Glide.with(holder.chatImage).clear(holder.chatImage);
        }
        holder.userNameText.setText(userName);
        try {
            // If link styling throws, the exception is swallowed and setText is skipped, so the
            // message view keeps whatever text it showed before.
            holder.userMessageText.setText(SafeURLSpan.applyLinkStyle(userMessage, "#16a085"));
            holder.userMessageText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.userMessageText.setLinksClickable(true);
            // A mask of 0 turns off automatic link detection, so only the spans from
            // applyLinkStyle act as links.
            holder.userMessageText.setAutoLinkMask(0);
        } catch (Exception e) {}
        holder.dateText.setText(date);
        // The reply action is hidden on the current user's own comments.
        if (data.getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
            // GONE, so the hidden reply action takes no space.
            holder.replyText.setVisibility(View.GONE);
        } else {
            holder.replyText.setVisibility(View.VISIBLE);
        }
        // The listeners are built anew on each bind so they refer to this row's record, not to the
        // record of an earlier use of the holder.
        holder.replyText.setOnClickListener(new CommentReplyClickListener(data));
        holder.userImage.setOnClickListener(new UserImageClickListener(data));
        holder.userNameText.setOnClickListener(new UserImageClickListener(data));
        // Most child views share ItemLongClickListener2 for the holder. replyText uses
        // GuestAwareLongClickListener instead, and mainLayout gets the adapter, the record and its
        // index.
        holder.userMessageText.setOnLongClickListener(new ItemLongClickListener2(holder));
        holder.userImage.setOnLongClickListener(new ItemLongClickListener2(holder));
        holder.replyText.setOnLongClickListener(new GuestAwareLongClickListener(holder));
        holder.chatImage.setOnLongClickListener(new ItemLongClickListener2(holder));
        holder.dateText.setOnLongClickListener(new ItemLongClickListener2(holder));
        holder.mainLayout.setOnLongClickListener(new CommentLongClickListener(this, data, adapterPosition));
        holder.chatImage.setOnClickListener(new CommentPostClickListener(data));
        // Without a love record, the like text and icon are left untouched and keep the values
        // from the row's previous bind.
        if (data.getCommentsLove() != null) {
            // A count of 0 or less shows an empty label instead of "0". For example, a count of 3
            // shows "3".
            if (data.getCommentsLove().getCount() <= 0) {
                holder.likeCountText.setText("");
            } else {
                holder.likeCountText.setText(String.valueOf(data.getCommentsLove().getCount()));
            }
            // The red icon needs both a positive count and isLoveGiven. A count of 0 with love
            // given still shows the black icon.
            if (data.getCommentsLove().getCount() > 0 && data.getCommentsLove().isLoveGiven()) {
                holder.likeImage.setImageResource(R.drawable.ic_like_red);
            } else {
                holder.likeImage.setImageResource(R.drawable.ic_like_black);
            }
        }
        // A one-element array gives the listener a mutable counter. It starts at 0 on every bind.
        final int[] likeClicks = {0};
        holder.likeLayout.setOnClickListener(new CommentsLoveClickListener(this, data, likeClicks, holder));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflating with a null parent means the layout params of the row's XML root are not
        // applied by inflate.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.respond_layout_row, null);
        return new CommentViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        final List<UserComments.ResultData> comments = this.comments;
        return comments != null ? comments.size() : 0;
    }

    /**
     * Looks up each child view once when the row is created, so binds reuse the references.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView likeImage;
        public LinearLayout likeLayout;
        public ImageView userImage;
        public ImageView chatImage;
        public TextView dateText;
        public TextView userNameText;
        public TextView userMessageText;
        public TextView likeCountText;
        public TextView replyText;
        public RelativeLayout mainLayout;

        public CommentViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.userNameText = (TextView)rootView.findViewById(R.id.userNameTextView);
            this.userMessageText = (TextView)rootView.findViewById(R.id.userMessageTextView);
            this.dateText = (TextView)rootView.findViewById(R.id.dateTextView);
            this.replyText = (TextView)rootView.findViewById(R.id.replyTextView);
            this.userImage = (ImageView)rootView.findViewById(R.id.userImageImageView);
            this.chatImage = (ImageView)rootView.findViewById(R.id.chatImageView);
            this.mainLayout = (RelativeLayout)rootView.findViewById(R.id.mainLayout);
            this.likeCountText = (TextView)rootView.findViewById(R.id.commentsLikeCountTextView);
            this.likeImage = (ImageView)rootView.findViewById(R.id.commentsLikeImageView);
            this.likeLayout = (LinearLayout)rootView.findViewById(R.id.commentsLikeLayout);
        }
    }
}
