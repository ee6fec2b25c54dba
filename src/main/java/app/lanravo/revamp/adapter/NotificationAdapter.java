/*
 * Feeds a RecyclerView with notification rows followed by one footer row that calls the load-more
 * presenter. Binding a row fills the avatar and message according to the notification type. It
 * then sets a side panel showing either a post image or a follow button, and wires clicks for
 * following, the avatar and the whole row. A row click reads the type and ids cached on the holder
 * at bind time, then opens a screen, posts a profile event or starts an invite. The footer holder
 * publishes its progress bar and text to adapter fields, which refreshFooter and the
 * KEY_HIDE_PROGRESS bus subscriber then update.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.Notifications;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.presenter.notifications.NotificationsPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;
import java.util.Objects;

import obsfuctaed.UiHelper;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Asked for the next page each time the footer row is bound.
     */
    public LoadMorePresenter loadMorePresenter;
    /**
     * Set by the LoaderViewHolder constructor and null until a footer row exists, hence the null
     * checks wherever it or footerTextView is touched.
     */
    public ProgressBar progressBar;
    public TextView footerTextView;
    public Context context;
    /**
     * The caller's list reference is kept and read directly by position. The follow button also
     * changes the sender status on these items in place.
     */
    public List<Notifications.NotificationsData.FinalData> notifications;
    public NotificationsPresenterImpl notificationsPresenter;
    /**
     * Loaded once here and passed to the comment spannable for every row on the default path.
     */
    public Typeface typeface;

    public NotificationAdapter(Context context, List<Notifications.NotificationsData.FinalData> notifications,
                               LoadMorePresenter loadMorePresenter, NotificationsPresenterImpl notificationsPresenter) {
        this.context = context;
        this.notifications = notifications;
        this.loadMorePresenter = loadMorePresenter;
        this.notificationsPresenter = notificationsPresenter;
        typeface = ResourcesCompat.getFont(context, R.font.lato_bold);
        // Registering here lets onResponse receive posts tagged KEY_HIDE_PROGRESS.
        RxBus.get().register(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType returns 1 for every position except the last, and any other value builds
        // the footer.
        if (viewType == 1) {
            // Create new Notification Row
            View view = LayoutInflater.from(context).inflate(R.layout.layout_notification_row,
                    viewGroup, false);
            return new NotificationHolder(view);
        } else {
            // Create new loader Row
            View view = UiHelper.inflate(viewGroup, R.layout.layout_chat_footer_view, viewGroup, false);
            return new LoaderViewHolder(view);
        }
    }

    /**
     * Runs on every footer bind, so reaching the end of the list triggers loadMore. The request is
     * made even offline. The footer then shows the no-connection text with the spinner hidden, or,
     * when online, the spinner with empty text until KEY_HIDE_PROGRESS arrives.
     */
    public final void refreshFooter() {
        loadMorePresenter.loadMore();
        if (!NetUtil.isNetworkAvailable(context)) {
            if (footerTextView != null)
                footerTextView.setText(UiUtils.getString2(R.string.no_internet_connection));
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        } else {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            if (footerTextView != null)
                footerTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. For example, 5 notifications give 6 positions: 0 to 4 are
        // rows and 5 is the footer. A null or empty list gives 0, so no footer shows and loadMore
        // is never reached through a bind.
        return (notifications == null || notifications.size() < 1)
                ? 0
                : notifications.size() + 1;
    }

    @Subscribe(tags = {
            @Tag("KEY_HIDE_PROGRESS")
    })
    public void onResponse(Boolean b) {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (footerTextView != null)
            footerTextView.setText("");
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 6 items, position 5 gives 0 and positions 0
        // to 4 give 1. Because the footer comes last, row positions equal list indexes.
        if (getItemCount() == position + 1)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // The holder class, not the position, picks the branch. notifications.get(i) is reached
        // only for row positions, which are all below the list size.
        if (viewHolder instanceof LoaderViewHolder) {
            refreshFooter();
        } else if (viewHolder instanceof NotificationHolder) {
            final NotificationHolder notificationHolder = (NotificationHolder) viewHolder;
            // Update Data into the View Holder
            final Notifications.NotificationsData.FinalData notification = notifications.get(i);
            // The holder keeps the type and ids so its row click handler can act without the item.
            // Every item must have a non-null selravo and sender, since both are dereferenced here.
            notificationHolder.notificationType = notification.getType();
            // selravoId holds the trail id, which row taps open screens by. Post-click analytics
            // log lanraVoId instead.
            notificationHolder.selravoId = notification.getSelravo().getTrailId();
            notificationHolder.senderId = notification.getSender().getSenderId();
            notificationHolder.lanraVoId = notification.getSelravo().getLanraVoId();

            // Reset because a recycled holder may have been hidden for an earlier MESSAGE, PYMF or
            // INVITE item.
            notificationHolder.notificationItem.setVisibility(View.VISIBLE);
            switch (notificationHolder.notificationType) {
                case "MESSAGE":
                case "PYMF":
                case "INVITE":
                    // These types still take a position, but their whole row is gone.
                    notificationHolder.notificationItem.setVisibility(View.GONE);
                    break;
                case "REVIEW_PENDING_TALES":
                    // Review-pending rows use the circular image loader and the tag spannable
                    // without the bold typeface.
                    Utils.loadProfileImageCircle(notificationHolder.mUserImageView, notification.getSender().getUserAvatar());
                    notificationHolder.messageTextView.setText(Utils.buildTagSpannable(notification.getMessage(), notification.getCreatedAt(), context));
                    break;
                default:
                    // Any type not named above lands here, with the sender name passed both to the
                    // avatar loader and, with the bold typeface, to the comment spannable.
                    Utils.loadAvatarWithFallback(notificationHolder.mUserImageView, notification.getSender().getUserAvatar(), notification.getSender().getUserName(), 20);
                    notificationHolder.messageTextView.setText(Utils.buildCommentSpannable(notification.getMessage(), notification.getCreatedAt(), context, typeface, notification.getSender().getUserName()));
                    break;
            }

            // The second pass sets the side panel, either the selravo image or the follow button.
            // These labels match the type exactly, while NotificationHolder.onClick ignores case.
            // A type that differs only in case is still clickable but gets no layout here.
            switch (notificationHolder.notificationType) {

                case "INSPIRED_TRY_OUT_TALE":
                    notificationHolder.mSelravoLayout.setVisibility(View.VISIBLE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.GONE);
                    // The selravo image is shown only for a non-empty URL. Otherwise the view is
                    // hidden so a recycled row does not keep an earlier picture visible.
                    if (StringUtils.isValid(notification.getSelravo().getLanraVoImage())) {
                        notificationHolder.selravoImageView.setVisibility(View.VISIBLE);
                        if (context != null) {
                            Glide.with(context)
                                    .load(notification.getSelravo().getLanraVoImage())
                                    .placeholder(R.color.flat_grey)
                                    .into(notificationHolder.selravoImageView);
                        }
                    } else
                        notificationHolder.selravoImageView.setVisibility(View.GONE);
                    break;
                case "FOLLOWING":
                    notificationHolder.mSelravoLayout.setVisibility(View.GONE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.VISIBLE);
                    // The label and background follow the sender status stored on the item. The
                    // click listener flips that flag and rebinds, so this branch redraws the
                    // button.
                    if (notification.getSender().isStatus()) {
                        notificationHolder.followUserStatusTextView.setText(context.getString(R.string.following));
                        notificationHolder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
                    } else {
                        notificationHolder.followUserStatusTextView.setText(context.getString(R.string.follow));
                        notificationHolder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button);
                    }
                    break;
                case "INVITE":
                case "PYMF":
                case "MESSAGE":
                    notificationHolder.mSelravoLayout.setVisibility(View.GONE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.GONE);
                    // The launcher icon replaces the sender avatar for these types, whose row the
                    // first switch already hid.
                    notificationHolder.mUserImageView.setImageResource(R.mipmap.ic_launcher);
                    break;
                case "FOLLOWING_TRAIL":
                case"SELRAVO_ADDED_TO_TRAIL":
                case "respond":
                case "TRY_OUT_ADDED":
                case"LOVE_ADDED":
                case "TRY_OUT_ADDED_MILESTONE":
                case "TRAIL_COMMENT_POST":
                case "LOVE_TRAIL":
                case "TRAIL_COMMENT_TRAIL":
                    notificationHolder.mSelravoLayout.setVisibility(View.VISIBLE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.GONE);
                    // Same panel handling as the tale case above, but an empty image is judged by
                    // Utils.isNonEmptyString instead of StringUtils.isValid.
                    if (Utils.isNonEmptyString(notification.getSelravo().getLanraVoImage())) {
                        notificationHolder.selravoImageView.setVisibility(View.VISIBLE);
                        if (context != null) {
                            Glide.with(context)
                                    .load(notification.getSelravo().getLanraVoImage())
                                    .placeholder(R.color.flat_grey)
                                    .into(notificationHolder.selravoImageView);
                        }
                    } else
                        notificationHolder.selravoImageView.setVisibility(View.GONE);
                    break;
                case "USER_TAGGED_IN_COMMENT":
                    notificationHolder.mSelravoLayout.setVisibility(View.VISIBLE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.GONE);
                    if (StringUtils.isValid(notification.getSelravo().getLanraVoImage())) {
                        notificationHolder.selravoImageView.setVisibility(View.VISIBLE);
                        if (context != null) {
                            Glide.with(context)
                                    .load(notification.getSelravo().getLanraVoImage())
                                    .placeholder(R.color.flat_grey)
                                    .into(notificationHolder.selravoImageView);
                        }
                    } else
                        notificationHolder.selravoImageView.setVisibility(View.GONE);
                    break;
                case "SELRAVO_CREATED":
                    notificationHolder.mSelravoLayout.setVisibility(View.VISIBLE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.GONE);
                    if (Utils.isNonEmptyString(notification.getSelravo().getLanraVoImage())) {
                        notificationHolder.selravoImageView.setVisibility(View.VISIBLE);
                        if (context != null) {
                            Glide.with(context)
                                    .load(notification.getSelravo().getLanraVoImage())
                                    .placeholder(R.color.flat_grey)
                                    .into(notificationHolder.selravoImageView);
                        }
                    } else
                        notificationHolder.selravoImageView.setVisibility(View.GONE);
                    break;
                case "REVIEW_PENDING_TALES":
                    notificationHolder.mSelravoLayout.setVisibility(View.VISIBLE);
                    notificationHolder.followUserStatusTextView.setVisibility(View.GONE);
                    if (StringUtils.isValid(notification.getSelravo().getLanraVoImage())) {
                        notificationHolder.selravoImageView.setVisibility(View.VISIBLE);
                        if (context != null) {
                            Glide.with(context)
                                    .load(notification.getSelravo().getLanraVoImage())
                                    .placeholder(R.color.flat_grey)
                                    .into(notificationHolder.selravoImageView);
                        }
                    } else
                        notificationHolder.selravoImageView.setVisibility(View.GONE);
                    break;
            }

            // A new listener is set on each bind, so it captures this position's item and a
            // recycled holder never acts on its previous one. Taps made while offline do nothing.
            notificationHolder.followUserStatusTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtil.isNetworkAvailable(context)) {
                        // Status false means not yet following, so the tap follows with 1, while
                        // true unfollows with 0. The style changes at once and the flag is stored
                        // on the item. notifyDataSetChanged then rebinds, so the FOLLOWING branch
                        // redraws from the new flag.
                        if (!notification.getSender().isStatus()) {
                            // Send analytics event follow
                            Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                                    "", "follow",
                                    "click", notification.getSender().getSenderId(), "", "", "", "");
                            new ProfileManager(context).followUser(notification.getSender().getSenderId(), 1);
                            UiUtils.setFollowingStyle(notificationHolder.followUserStatusTextView);
                            notification.getSender().setStatus(true);
                            notifyDataSetChanged();
                        } else {
                            // Send analytics event unfollow
                            Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                                    "", "unfollow",
                                    "click", notification.getSender().getSenderId(), "", "", "", "");
                            new ProfileManager(context).followUser(notification.getSender().getSenderId(), 0);
                            UiUtils.setFollowStyle(notificationHolder.followUserStatusTextView);
                            notification.getSender().setStatus(false);
                            notifyDataSetChanged();
                        }

                    }
                }
            });
            notificationHolder.mUserImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Send analytics event user click
                    Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                            "", "user_click",
                            "click", notification.getSender().getSenderId(), "", "", "", "");

                    // A sender id of "0" has no profile to open, so the tap is forwarded to the
                    // row's own click handler. Any other id is posted on the bus under
                    // KEY_USER_PROFILE. The analytics event is sent in both cases.
                    if(notification.getSender().getSenderId().equalsIgnoreCase("0")) {
                        notificationHolder.itemView.performClick();
                    } else {
                        RxBus.get().post("KEY_USER_PROFILE", notification.getSender().getSenderId());
                    }
                }
            });
        }
    }

    /**
     * Inner footer holder that writes the adapter's progressBar and footerTextView, so those
     * fields point at whichever footer view was created last.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            footerTextView = (TextView) itemView.findViewById(R.id.footerTextView);
        }

    }

    /**
     * Row holder whose click handler works from fields set in onBindViewHolder rather than from
     * the list.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.userImageView)
        public ImageView mUserImageView;
        @BindView(R.id.selravoImageView)
        public ImageView selravoImageView;
        @BindView(R.id.selravoLayout)
        public CardView mSelravoLayout;
        @BindView(R.id.messageTextView)
        public TextView messageTextView;
        @BindView(R.id.followUserStatusTextView)
        public TextView followUserStatusTextView;
        @BindView(R.id.notification_item)
        public RelativeLayout notificationItem;

        /**
         * With these empty defaults, a tap before the first bind matches no type and does nothing.
         */
        public String selravoId = "";
        public String notificationType = "";
        public String senderId = "";
        public String lanraVoId = "";

        public NotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // These three types open the trail by selravoId without sending an analytics event,
            // unlike the other trail-opening branches.
            if (notificationType.equalsIgnoreCase("SELRAVO_CREATED")
                    || notificationType.equalsIgnoreCase("SELRAVO_ADDED_TO_TRAIL")
                    || notificationType.equalsIgnoreCase("LOVE_ADDED")) {
                if (NetUtil.isNetworkAvailable(context))
                    Utils.launchWatchActivityByTrailId(context, selravoId, 2);
            } else if (notificationType.equalsIgnoreCase("TRY_OUT_ADDED")
                    || notificationType.equalsIgnoreCase("TRY_OUT_ADDED_MILESTONE")
                    || notificationType.equalsIgnoreCase("INSPIRED_TRY_OUT_TALE")) {
                if (NetUtil.isNetworkAvailable(context)) {
                    // Post clicks log lanraVoId, while the screen is opened by selravoId.
                    Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                            "", "post_click",
                            "click", lanraVoId, "", "", "", "");
                    Utils.launchWatchActivityByTrailId(context, selravoId, 2);
                }
            } else if (notificationType.equalsIgnoreCase("respond")
                    || notificationType.equalsIgnoreCase("USER_TAGGED_IN_COMMENT")) {
                if (NetUtil.isNetworkAvailable(context)) {
                    Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                            "", "post_click",
                            "click", lanraVoId, "", "", "", "");
                    Utils.launchWatchActivityByTrailId(context, selravoId, 2);
                }
            } else if (notificationType.equalsIgnoreCase("FOLLOWING")) {
                if (NetUtil.isNetworkAvailable(context)) {
                    Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                            "", "user_click",
                            "click", senderId, "", "", "", "");
                    // Same bus event as the avatar tap, carrying the sender id cached at bind
                    // time.
                    RxBus.get().post("KEY_USER_PROFILE", senderId);
                }
            } else if (notificationType.equalsIgnoreCase("MESSAGE")) {
                // MESSAGE and INVITE run without a network check, unlike the other branches.
                Intent intent = new Intent(context, CreateGenericActivity.class);
                intent.putExtra("message", true);
                context.startActivity(intent);
            } else if (notificationType.equalsIgnoreCase("INVITE")) {
                // Throws NullPointerException here, before the invite call, if the adapter was
                // built without a presenter.
                Objects.requireNonNull(notificationsPresenter);
                ApiUtils.inviteUser2(notificationsPresenter);
            } else if (notificationType.equalsIgnoreCase("LOVE_TRAIL")) {
                if (NetUtil.isNetworkAvailable(context)) {
                    // Trail clicks log selravoId as the id.
                    Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(context,"KEY_MATRIX_LANDING_PAGE","")),
                            "", "trail_click",
                            "click", selravoId, "", "", "", "");
                    Utils.launchWatchActivityByTrailId(context, selravoId, 2);
                }
            } else if (notificationType.equalsIgnoreCase("TRAIL_COMMENT_TRAIL")) {
                if (NetUtil.isNetworkAvailable(context)) {
                    // Both comment types open the same comments page keyed by trailId with
                    // isTrailList false, so the two branches behave the same.
                    Bundle selravoDetails = new Bundle();
                    selravoDetails.putString("trailId", selravoId);
                    selravoDetails.putBoolean("isTrailList", false);
                    Intent intent = new Intent(context, GenericFullPageActivity.class);
                    intent.putExtras(selravoDetails);
                    intent.putExtra("Fragment", "SelravoCommentsFragment");
                    context.startActivity(intent);
                }
            } else if (notificationType.equalsIgnoreCase("TRAIL_COMMENT_POST")) {
                if (NetUtil.isNetworkAvailable(context)) {
                    Bundle selravoDetails = new Bundle();
                    selravoDetails.putString("trailId", selravoId);
                    selravoDetails.putBoolean("isTrailList", false);
                    Intent intent = new Intent(context, GenericFullPageActivity.class);
                    intent.putExtras(selravoDetails);
                    intent.putExtra("Fragment", "SelravoCommentsFragment");
                    context.startActivity(intent);
                }
            } else if (notificationType.equalsIgnoreCase("PYMF") && NetUtil.isNetworkAvailable(context)) {
                // This local shadows the adapter field. Only a HomeGenericActivity context can
                // open the page; with any other context the tap does nothing.
                Context context = NotificationAdapter.this.context;
                if (context instanceof HomeGenericActivity) {
                    HomeGenericActivity activity = (HomeGenericActivity) context;
                    // The home shell's openFragment stacks the page as a sub page over the current
                    // tab and points the tabs at it (the screen change and sub-page flag in one).
                    activity.openFragment("PeopleYouMayFollowFragment", null);
                }
            }
        }
    }

}
