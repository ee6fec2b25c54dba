/*
 * Shows a list of user comments in a RecyclerView, filling each row with avatar, name, linkified
 * message, relative date, optional image and like state. User actions are not handled here but
 * posted on the shared RxBus as tagged events carrying the row's data, for other components to
 * subscribe to. onBindViewHolder hands each holder to bindComment, which reads the row by the
 * holder's adapter position and attaches the row's listeners. Long presses on most child views are
 * redirected to the row's main layout, whose handler offers removal only for deletable comments.
 * Likes on comments without love data are tracked locally, keyed by chat message id.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.SafeURLSpan;
import app.lanravo.util2.CommonHelper;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;

import com.cocosw.bottomsheet.BottomSheet;
import com.hwangjr.rxbus.RxBus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obsfuctaed.UiHelper;

public class SelravoCommentsAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, kept by reference from the constructor; getItemCount treats null as zero rows,
     * while bindComment indexes into it directly by adapter position.
     */
    public List<UserComments.ResultData> comments;
    /**
     * Written with the bound row position just before "REMOVE_COMMENTS" is posted, so a subscriber
     * handling that event can read which row the removal refers to.
     */
    public int pendingRemovePosition;
    public Activity activity;

    public CustomSmallBang smallBang;
    public TrailPostManagers postManager;

    /**
     * Chat message ids liked through this adapter for comments whose getCommentsLove() is null;
     * each bind consults it to pick the heart icon and to seed the toggle state. Nothing in this
     * adapter clears it, so entries last as long as the adapter.
     */
    private final Set<String> lovedCommentIds = new HashSet<>();

    /**
     * Creates the like animation helper and the post manager once per adapter, since both are
     * handed to Utils.handleCommentLoveClick on every like click, then registers this adapter on
     * the shared RxBus.
     */
    public SelravoCommentsAdapter(final Activity activity, List<UserComments.ResultData> comments, String latitude, String longtitude, boolean flag) {
        this.activity = activity;
        this.comments = comments;
        smallBang = CustomSmallBang.attach(activity);


        postManager = new TrailPostManagers(activity);

        RxBus.get().register(this);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets the same row layout, because creation always goes through
        // inflateViewHolder.
        return inflateViewHolder(parent);
    }

    /**
     * Takes the row index from holder.getAdapterPosition(), so the holder must already be attached
     * to this adapter. The index is captured in the listeners and later stored in
     * pendingRemovePosition. Each call sets fresh listeners on the holder's views, so a recycled
     * holder does not keep the handlers of the comment it showed before.
     */
    public void bindComment(@NonNull final CustomViewHolder holder) {
        final int position = holder.getAdapterPosition();
        final UserComments.ResultData data = comments.get(position);


        final String trailId = data.getTrailId();
        final String postId = data.getPostId();
        final String chatMessageId = data.getChatMessageId();
        final String userId = data.getUserId();
        final String userName = data.getUserName();
        final String handle = data.getUserHandle();
        final String userImage = data.getUserAvatar();
        String userMessage = data.getUserMessage();
        final String date = data.getDate();

        // The raw date string is parsed and turned into a relative time label by Utils before
        // display.
        final String dateStr = Utils.formatTimeAgo(Utils.parseDate(date));
        final String postImage = data.getImage();

        // An empty avatar or image string means there is none; the image view is cleared with a
        // null drawable so a recycled row does not keep the previous comment's picture.
        if (!userImage.isEmpty()) {
            Utils.loadProfileImageCircle(holder.userImageView,userImage);
        } else {
            holder.userImageView.setImageResource(R.drawable.ic_default_profile_pic);
        }

        if (!postImage.isEmpty()) {
            Utils.loadThumbnail(holder.chatImageView,postImage);
        } else {
            holder.chatImageView.setImageDrawable(null);
        }

        holder.userNameView.setText(userName);
        try {
            // The message gets link spans in the given colour; LinkMovementMethod makes those
            // spans respond to taps, and auto-link detection is switched off so only the spans
            // from SafeURLSpan act as links.
            holder.userMessageView.setText(SafeURLSpan.applyLinkStyle(userMessage, "#16a085"));
            holder.userMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.userMessageView.setLinksClickable(true);
            holder.userMessageView.setAutoLinkMask(0);
        } catch (Exception e) {
        }

        holder.dateView.setText(dateStr);

        // The id stored through SPUtils is compared with the comment author's id ignoring case, to
        // decide whether the reply action is shown.
        String userIdTemp = SPUtils.getUserId();

        // no reply option on the user's own comments
        if (data.getUserId().equalsIgnoreCase(userIdTemp)) {
            holder.replyView.setVisibility(View.GONE);
        } else {
            holder.replyView.setVisibility(View.VISIBLE);
        }


        // Reply taps only log an analytics event and post the comment under "COMMENTS_REPLY"; what
        // happens next is up to the bus subscribers.
        holder.replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_REPLY_CLICK");
                RxBus.get().post("COMMENTS_REPLY", data);
            }
        });


        // Avatar and name taps post the same "COMMENTS_USERIMAGE_ONCLICK" tag, so both lead to the
        // same handling.
        holder.userImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post("COMMENTS_USERIMAGE_ONCLICK", data);
            }
        });

        holder.userNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post("COMMENTS_USERIMAGE_ONCLICK", data);
            }
        });

        // Child views with their own listeners would otherwise take the long press; forwarding it
        // to mainLayout gives the same removal menu wherever the row is pressed.
        holder.userMessageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                holder.mainLayout.performLongClick();
                return true;
            }
        });

        holder.userImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                holder.mainLayout.performLongClick();
                return true;
            }
        });

        // Unlike the other children, the reply view checks the stored login mode first: guests get
        // the login sheet with source "comment" instead of the menu. The cast needs the activity
        // to be a BaseActivity.
        holder.replyView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String selravoMode = (String) AppPreference.getPreference(Selravo.instance, "KEY_LOGIN_MODE", "");
                if (!selravoMode.equals("guest")) {
                    holder.mainLayout.performLongClick();
                } else {
                    CommonHelper.newLoginSheet(UiHelper.bundle("source", "comment"))
                            .show(((BaseActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");

                }
                return true;
            }
        });

        holder.chatImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                holder.mainLayout.performLongClick();
                return true;
            }
        });

        holder.dateView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                holder.mainLayout.performLongClick();
                return true;
            }
        });

        // Only deletable comments show the sheet; true is returned either way, so the long press
        // is consumed on non-deletable rows too.
        holder.mainLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (data.isDeletable()) {
                    BottomSheet.Builder b = new BottomSheet.Builder(activity, R.style.BottomSheet_StyleDialog);
                    b.sheet(R.menu.menu_respond);
                    b.listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only the remove item acts, and nothing is posted until the user
                            // confirms in the dialog.
                            if (i == R.id.remove) {
                                final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                                dialog.setContentView(R.layout.layout_custom_dialog_with_title);

                                TextView title = (TextView) UiHelper.findViewInDialog(0, dialog.getWindow(), dialog, R.id.linkDialogTitleTextView);
                                TextView message = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
                                Button btn_confirm = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
                                Button btn_cancel = (Button) dialog.findViewById(R.id.cancel_dialog_btn);

                                title.setText(activity.getString(R.string.remove_respond));
                                message.setText(activity.getString(R.string.remove_comment_confirmation));
                                btn_confirm.setText(R.string.yes_txt);
                                btn_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Set before posting, so a subscriber reading it while it
                                        // handles the event already sees this row's position.
                                        pendingRemovePosition = position;
                                        RxBus.get().post("REMOVE_COMMENTS", data);
                                        dialog.dismiss();
                                    }
                                });
                                btn_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    });
                    b.show();
                }
                return true;
            }
        });


        holder.chatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_POSTIMAGE_CLICK");
                RxBus.get().post("COMMENTS_CHAT_ONCLICK", data);
            }
        });

        // likes update
        if(data.getCommentsLove() != null){

            // A count of zero or less shows an empty label rather than "0". The red heart needs
            // both a positive count and isLoveGiven(), so a given love with count 0 still shows
            // black; count 3 with love given shows "3" and red.
            if (data.getCommentsLove().getCount() <= 0) {
                holder.likeCountView.setText("");
            } else {
                holder.likeCountView.setText(String.valueOf(data.getCommentsLove().getCount()));
            }

            if (data.getCommentsLove().getCount() > 0) {
                if(data.getCommentsLove().isLoveGiven()) {
                    Log.i("lulzaao","check");
                    holder.likeImageView.setImageResource(R.drawable.ic_like_red);
                }else{
                    holder.likeImageView.setImageResource(R.drawable.ic_like_black);
                }
            } else {
                holder.likeImageView.setImageResource(R.drawable.ic_like_black);
            }
        } else {
            // Without love data no count is shown, and the heart comes from the local set, so a
            // comment liked earlier stays red after its row is recycled.
            holder.likeCountView.setText("");
            holder.likeImageView.setImageResource(lovedCommentIds.contains(chatMessageId) ? R.drawable.ic_like_red : R.drawable.ic_like_black);
        }

        // local like toggle state for comments without love data
        final int[] clicled = {lovedCommentIds.contains(chatMessageId) ? 1 : 0};

        // The one-element array lets the anonymous listener flip the toggle, because captured
        // locals must be effectively final; it starts from the local set, so rebinding keeps the
        // toggle in step with the icon.
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login mode is read on each click rather than at bind time, so a change after
                // binding is taken into account.
                String selravoMode = (String) AppPreference.getPreference(Selravo.instance, "KEY_LOGIN_MODE", "");
                if (!selravoMode.equals("guest")) {



                    if(data.getCommentsLove() == null){

                        // The toggle alternates the arguments: the first click passes count 0 and
                        // not-loved, the next passes count 1 and loved. For example, the first tap
                        // sets the toggle to 1 and adds the id, and a second tap sets it back to 0
                        // and removes the id.
                        if(clicled[0] == 0){

                            Utils.handleCommentLoveClick(0, postManager, null, smallBang,holder.likeImageView , holder.likeCountView,
                                    data.getTrailId(), false,data.getChatMessageId());
                            clicled[0] = 1;
                            lovedCommentIds.add(chatMessageId);

                        }else{
                            Utils.handleCommentLoveClick(1, postManager, null, smallBang,holder.likeImageView , holder.likeCountView,
                                    data.getTrailId(), true,data.getChatMessageId());
                            clicled[0] = 0;
                            lovedCommentIds.remove(chatMessageId);
                        }

                    }else{
                        Log.i("commentslikelayout","heya");
                        Log.i("commentslikecount", Integer.toString(data.getCommentsLove().getCount()));
                        // With love data the adapter keeps no state of its own; the count and the
                        // love-given flag handed to Utils come from the love object, which the
                        // next bind also reads.
                        Utils.handleCommentLoveClick(data.getCommentsLove().getCount(), postManager, data.getCommentsLove(), smallBang,holder.likeImageView , holder.likeCountView,
                                data.getTrailId(), data.getCommentsLove().isLoveGiven(),data.getChatMessageId());
                    }


                } else {
                    // Guests are asked to log in, with source "comment_like" passed to the login
                    // sheet.
                    CommonHelper.newLoginSheet(UiHelper.bundle("source", "comment_like"))
                            .show(((BaseActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");

                }
            }
        });

    }

    @NonNull
    public CustomViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        // Every row uses respond_layout_row; the holder looks up its child views once so binding
        // does not repeat findViewById.
        View rowView = UiHelper.inflate(parent, R.layout.respond_layout_row, null);
        return new CustomViewHolder(rowView);
    }

    /**
     * Caches the child views of one row; bindComment only sets content and listeners on these
     * fields.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public RelativeLayout mainLayout;
        public TextView userNameView, userMessageView, dateView, replyView;
        public ImageView userImageView, chatImageView, likeImageView;
        public TextView likeCountView;

        public LinearLayout likeLayout;


        public CustomViewHolder(View view) {
            super(view);
            rootView = view;
            Log.i("checkingcomment","idhar aya tu");
            userNameView = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
            userMessageView = (TextView) view.findViewById(app.selravo.R.id.userMessageTextView);
            dateView = (TextView) view.findViewById(R.id.dateTextView);
            replyView = (TextView) view.findViewById(R.id.replyTextView);
            userImageView = (ImageView) view.findViewById(app.selravo.R.id.userImageImageView);
            chatImageView = (ImageView) view.findViewById(R.id.chatImageView);
            mainLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
            likeCountView = (TextView)  view.findViewById(R.id.commentsLikeCountTextView);
            likeImageView = (ImageView) view.findViewById(R.id.commentsLikeImageView);
            likeLayout = (LinearLayout) view.findViewById(R.id.commentsLikeLayout);

        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder; the position argument is
        // not passed on, because bindComment reads the holder's adapter position itself.
        bindComment((CustomViewHolder) holder);
    }

    @Override
    public int getItemCount() {

        // A null list is reported as an empty adapter instead of throwing.
        return (comments != null ? comments.size() : 0);
    }

}
