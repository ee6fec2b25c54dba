/*
 * Fills a RecyclerView with user rows of two model kinds, an optional header row and, when a
 * load-more presenter is given, a trailing footer row. getItemCount and getItemViewType must agree
 * on the layout: with a presenter the count is items.size() + 1 and the last position is the
 * footer, and with showHeadear position 0 is the header. Binding the footer asks the presenter for
 * more data, and a KEY_HIDE_PROGRESS bus event hides the footer spinner through the shared
 * footerProgressBar field. Follow buttons change follow state through ProfileManager, flip the
 * item's status and redraw the list, while tapping a row posts the user id on the bus.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.LoveAndTryouts;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Items are held as T and told apart at runtime with instanceof, so the list may mix
 * LoveAndTryouts.UsersData and FollowersData entries.
 */
public class UserLoveFollowersAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes that getItemViewType returns and onCreateViewHolder switches on, so both
     * methods must use the same values.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FOOTER = 3;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_FOLLOWER = 4;
    /**
     * Written by each FooterViewHolder constructor, so it points at the spinner of the footer
     * created most recently, and onResponse hides that one.
     */
    public ProgressBar footerProgressBar;
    public Context context;
    public List<T> items;
    /**
     * When non-null, it adds the footer slot to getItemCount and receives loadMore calls. When
     * null, the list has no footer.
     */
    public LoadMorePresenter presenter;
    public ProfileManager profileManager;
    /**
     * Fixed at construction. When true, position 0 is always the header, whatever item sits there.
     */
    private final boolean showHeadear;
    /**
     * Tracks the RxBus registration so that attach and detach register or unregister only when the
     * state actually changes.
     */
    private boolean registered;

    public UserLoveFollowersAdapter(Context context, List<T> items, boolean duplicate, boolean showHeadear, LoadMorePresenter presenter) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
        this.showHeadear = showHeadear;
        SPUtils.getUserId();
        profileManager = new ProfileManager(context);
        // Registering here lets the adapter receive bus events before it is attached. Setting
        // registered right after stops onAttachedToRecyclerView from registering a second time.
        RxBus.get().register(this);
        registered = true;
        // With a header, the first item is inserted again at index 0 to fill the header's slot,
        // and the real rows stay at positions 1 onward. For example, [A, B] becomes [A, A, B],
        // giving header, A, B. This changes the caller's list, and an empty list makes get(0)
        // throw.
        if (showHeadear) {
            this.items.add(0, items.get(0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item and follower rows inflate the same user_list_layout_row but get different holder
        // classes, and onBindViewHolder tells them apart by class.
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(UiHelper.inflateLayout(parent, R.layout.layout_follower_header_row, parent, false));
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(UiHelper.inflateLayout(parent, R.layout.layout_chat_footer_view, parent, false));
        } else if (viewType == VIEW_TYPE_ITEM) {
            return new CustomViewHolder(UiHelper.inflateLayout(parent, R.layout.user_list_layout_row, parent, false));
        } else if (viewType == VIEW_TYPE_FOLLOWER) {
            return new FollowersViewHolder(UiHelper.inflateLayout(parent, R.layout.user_list_layout_row, parent, false));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The presenter adds one slot for the footer. For example, 5 items give a count of 6, with
        // the footer at position 5. A null list gives 0 even when a presenter is set.
        int itemCount = 0;
        if (presenter != null) {
            itemCount = (items != null) ? items.size() + 1 : 0;
        } else {
            itemCount = items != null ? items.size() : 0;
        }
        return itemCount;
    }

    /**
     * RxBus calls this for events posted with the KEY_HIDE_PROGRESS tag. The Boolean payload is
     * ignored, and without a footer created yet nothing happens.
     */
    @Subscribe(tags = {@Tag("KEY_HIDE_PROGRESS")})
    public void onResponse(Boolean value) {
        if (footerProgressBar != null) {
            footerProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Registers again after a detach, so an adapter that is attached to a RecyclerView once more
     * gets bus events again.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    /**
     * Unregisters when detached, so the bus stops delivering events to this adapter until it is
     * attached again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }


    /**
     * The header test runs first, so position 0 is the header even when it is also the last
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        if (showHeadear && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (presenter != null) {
            // The footer test must come before items.get, because the footer position equals
            // items.size() and has no entry in the list. For example, with 3 items the count is 4,
            // position 3 is the footer, and positions 0 to 2 are typed by their class. A class
            // that matches neither model gives -1.
            return position + 1 == getItemCount() ?
                    VIEW_TYPE_FOOTER :
                    (items.get(position) instanceof LoveAndTryouts.Following.PeoplesData.FollowersData ?
                            VIEW_TYPE_FOLLOWER :
                            (items.get(position) instanceof LoveAndTryouts.UsersData ?
                                    VIEW_TYPE_ITEM : -1));
        }
        // Without a presenter there is no footer, so every position maps straight to a list entry.
        if (items.get(position) instanceof LoveAndTryouts.Following.PeoplesData.FollowersData) {
            return VIEW_TYPE_FOLLOWER;
        } else if (items.get(position) instanceof LoveAndTryouts.UsersData) {
            return VIEW_TYPE_ITEM;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof FooterViewHolder) {
            // Reaching the footer row asks the presenter for the next page
            if (presenter != null) {
                presenter.loadMore();
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder customHolder = (HeaderViewHolder) holder;
            // The header subtitle is a fixed English string rather than a resource.
            customHolder.subTitleView.setText("Based on your connections");

        } else if (holder instanceof CustomViewHolder) {
            // getItemViewType picks this holder only for UsersData entries, so the cast matches
            // the entry at position i.
            LoveAndTryouts.UsersData item = (LoveAndTryouts.UsersData) items.get(i);

            CustomViewHolder customHolder = (CustomViewHolder) holder;
            String userName = item.getUserName();
            String userHandle = item.getUserHandle();
            String trells = item.getLoveCounter();
            String userIdValue = item.getUserId();
            String userImage = item.getUserAvatar();
            boolean status = item.isStatus();
            customHolder.followersCountView.setVisibility(View.VISIBLE);
            // A valid love counter is parsed with Integer.parseInt, so it must be a decimal
            // integer string. It then picks the icon through Utils.setLoveIconForType in FEED
            // mode. Otherwise a fixed drawable is loaded with Glide.
            if (StringUtils.isValid(trells)) {

                Utils.setLoveIconForType(customHolder.typeImageView, Integer.parseInt(trells), "FEED");
                customHolder.trellsCountView.setText(String.valueOf("@" + userHandle));
            } else {
                customHolder.typeImageView.setVisibility(View.VISIBLE);
                // The null check guards only the Glide load. The handle text below is set either
                // way.
                if (context != null) {
                    Glide.with(context).load(R.drawable.triedoutsmall).into(customHolder.typeImageView);
                }
                customHolder.trellsCountView.setText(String.valueOf("@" + userHandle));
            }
            Utils.loadAvatarWithFallback(customHolder.userImageView, userImage, userName, 20);
            customHolder.userNameView.setText(userName);
            // Hides the follow button on the signed-in user's own row. The ids are compared
            // without regard to case.
            if (SPUtils.getUserId().equalsIgnoreCase(userIdValue)) {
                customHolder.followStatusView.setVisibility(View.GONE);
            } else {
                customHolder.followStatusView.setVisibility(View.VISIBLE);
                // The status captured at bind time chooses the label and background: a muted
                // button reading "following" or a filled button reading "follow".
                if (status) {
                    customHolder.followStatusView.setText(context.getString(R.string.following));
                    customHolder.followStatusView.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
                } else {
                    customHolder.followStatusView.setText(context.getString(R.string.follow));
                    customHolder.followStatusView.setBackgroundResource(R.drawable.rounded_publish_button);
                }
            }
            // The listener closes over item and the bind-time status. That is why each branch
            // changes the item and then calls notifyDataSetChanged: the rebind installs a listener
            // with the new status.
            customHolder.followStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfollowing needs confirmation in a dialog. Following takes effect at once
                    // with no dialog.
                    if (status) {
                        FirebaseAnalyticsEvent.logEvent("USER_LIST", "UNFOLLOW_CLICK");
                        final Dialog dialog = new Dialog(context, R.style.FullWidthDialogBox);
                        dialog.setContentView(R.layout.layout_custom_default_dialog);
                        UiHelper.configureDialogWindow(0, dialog.getWindow(), dialog, false, false);

                        TextView linkTitleInfoTextView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                        Button ok_link_btn = (Button) dialog.findViewById(R.id.ok_link_btn);
                        Button cancel_link_btn = (Button) dialog.findViewById(R.id.cancel_link_btn);
                        ok_link_btn.setVisibility(View.VISIBLE);
                        cancel_link_btn.setVisibility(View.VISIBLE);
                        // The prompt is built as HTML so the @handle shows in bold after the
                        // localized unfollow word.
                        linkTitleInfoTextView.setText(Html.fromHtml(context.getString(R.string.unfollow) + " <b>" + "@" + userHandle + "</b>?"));
                        ok_link_btn.setText(context.getString(R.string.unfollow));
                        ok_link_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On confirm, sends follow state 0 through ProfileManager, logs
                                // the unfollow, clears the local status so the row redraws as
                                // "follow", then closes the dialog.
                                profileManager.updateFollowState(item.getUserId(), 0);
                                Utils.trackFollowUser(AnalyticsValues.user_list.name(), item.getUserId(), false);
                                item.setStatus(false);
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                        cancel_link_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        // Saves user_list as the follow source in preferences before logging the
                        // click and sending follow state 1.
                        AppPreference.putPreference(context, "FOLLOW_SOURCE", AnalyticsValues.user_list.name());
                        FirebaseAnalyticsEvent.logEvent("USER_LIST", "FOLLOW_CLICK");
                        profileManager.updateFollowState(item.getUserId(), 1);
                        item.setStatus(true);
                        Utils.trackFollowUser(AnalyticsValues.user_list.name(), item.getUserId(), true);
                        Utils.trackFollowClick(item.getUserId(), item.getUserName(), item.getUserHandle(), item.getUserAvatar(), AnalyticsValues.user_list.name());
                    }
                    // In the unfollow branch this runs right after the dialog opens, before any
                    // choice, so the row redraws unchanged. In the follow branch it shows the new
                    // "following" state.
                    notifyDataSetChanged();
                }
            });

            // A tap anywhere on the row is passed to the avatar's listener, so both paths open the
            // profile the same way.
            customHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customHolder.userImageView.performClick();
                }
            });
            customHolder.userImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening a profile is left to whoever subscribes to "profilefromfollowing".
                    // The adapter only posts a Bundle carrying the USER_ID.
                    final Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", item.getUserId());
                    RxBus.get().post("profilefromfollowing", bundle);

                }
            });

        } else if (holder instanceof FollowersViewHolder) {
            // getItemViewType picks this holder only for FollowersData entries, so the cast
            // matches position i.
            LoveAndTryouts.Following.PeoplesData.FollowersData item = (LoveAndTryouts.Following.PeoplesData.FollowersData) items.get(i);

            FollowersViewHolder customHolder = (FollowersViewHolder) holder;
            String userName = item.getUserName();
            String userHandle = item.getUserHandle();
            String userIdValue = item.getUserId();
            String userImage = item.getUserAvatar();
            boolean status = item.isStatus();
            // Follower rows have no love icon and no followers count, so both views are hidden and
            // the handle goes in trellsCountView.
            customHolder.typeImageView.setVisibility(View.GONE);
            customHolder.trellsCountView.setText(String.valueOf("@" + userHandle));
            customHolder.followersCountView.setVisibility(View.GONE);
            Utils.loadAvatarWithFallback(customHolder.userImageView, userImage, userName, 20);
            customHolder.userNameView.setText(userName);
            if (SPUtils.getUserId().equalsIgnoreCase(userIdValue)) {
                customHolder.followStatusView.setVisibility(View.GONE);
            } else {
                customHolder.followStatusView.setVisibility(View.VISIBLE);
                if (status) {
                    customHolder.followStatusView.setText(context.getString(R.string.following));
                    customHolder.followStatusView.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
                } else {
                    customHolder.followStatusView.setText(context.getString(R.string.follow));
                    customHolder.followStatusView.setBackgroundResource(R.drawable.rounded_publish_button);
                }
            }

            // Same follow and unfollow flow as the UsersData rows, including the confirm dialog,
            // the local status flip and the rebind.
            customHolder.followStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status) {
                        FirebaseAnalyticsEvent.logEvent("USER_LIST", "UNFOLLOW_CLICK");
                        final Dialog dialog = new Dialog(context, R.style.FullWidthDialogBox);
                        dialog.setContentView(R.layout.layout_custom_default_dialog);
                        UiHelper.configureDialogWindow(0, dialog.getWindow(), dialog, false, false);

                        TextView linkTitleInfoTextView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                        Button ok_link_btn = (Button) dialog.findViewById(R.id.ok_link_btn);
                        Button cancel_link_btn = (Button) dialog.findViewById(R.id.cancel_link_btn);
                        ok_link_btn.setVisibility(View.VISIBLE);
                        cancel_link_btn.setVisibility(View.VISIBLE);
                        linkTitleInfoTextView.setText(Html.fromHtml(context.getString(R.string.unfollow) + " <b>" + "@" + userHandle + "</b>?"));
                        ok_link_btn.setText(context.getString(R.string.unfollow));
                        ok_link_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                profileManager.updateFollowState(item.getUserId(), 0);
                                Utils.trackFollowUser(AnalyticsValues.user_list.name(), item.getUserId(), false);
                                item.setStatus(false);
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                        cancel_link_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        AppPreference.putPreference(context, "FOLLOW_SOURCE", AnalyticsValues.user_list.name());
                        FirebaseAnalyticsEvent.logEvent("USER_LIST", "FOLLOW_CLICK");
                        profileManager.updateFollowState(item.getUserId(), 1);
                        item.setStatus(true);
                        Utils.trackFollowUser(AnalyticsValues.user_list.name(), item.getUserId(), true);
                        Utils.trackFollowClick(item.getUserId(), item.getUserName(), item.getUserHandle(), item.getUserAvatar(), AnalyticsValues.user_list.name());
                    }
                    notifyDataSetChanged();
                }
            });

            customHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customHolder.userImageView.performClick();
                }
            });
            customHolder.userImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", item.getUserId());
                    RxBus.get().post("profilefromfollowing", bundle);
                }
            });
        }


    }

    /**
     * Caches the row's views once per holder. Two of the ids resolve through app.selravo.R, not
     * app.lanravo.R.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public TextView trellsCountView;
        public TextView followersCountView;
        public TextView followStatusView;
        public TextView userNameView;
        public ImageView userImageView;
        public ImageView typeImageView;

        public CustomViewHolder(View view) {
            super(view);
            userNameView = view.findViewById(app.selravo.R.id.userNameTextView);
            followStatusView = view.findViewById(R.id.followUserStatusTextView);
            userImageView = view.findViewById(app.selravo.R.id.userImageImageView);
            trellsCountView = view.findViewById(R.id.trellsCountTextView);
            followersCountView = view.findViewById(R.id.followersCountTextView);
            typeImageView = view.findViewById(R.id.typeImageview);
        }
    }

    /**
     * Has the same view lookups as CustomViewHolder. It is a separate class so that
     * onBindViewHolder's instanceof checks send follower rows to their own binding branch.
     */
    public class FollowersViewHolder extends RecyclerView.ViewHolder {

        public TextView trellsCountView;
        public TextView followersCountView;
        public TextView followStatusView;
        public TextView userNameView;
        public ImageView userImageView;
        public ImageView typeImageView;

        public FollowersViewHolder(View view) {
            super(view);
            userNameView = view.findViewById(app.selravo.R.id.userNameTextView);
            followStatusView = view.findViewById(R.id.followUserStatusTextView);
            userImageView = view.findViewById(app.selravo.R.id.userImageImageView);
            trellsCountView = view.findViewById(R.id.trellsCountTextView);
            followersCountView = view.findViewById(R.id.followersCountTextView);
            typeImageView = view.findViewById(R.id.typeImageview);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View v) {
            super(v);
            // Stores the spinner in the adapter-wide field, not in the holder, so that onResponse
            // can reach it.
            footerProgressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            // Tints the indeterminate spinner dark grey with MULTIPLY blending.
            footerProgressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
            TextView tView = (TextView) v.findViewById(R.id.footerTextView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView subTitleView;

        /**
         * Only the subtitle view is kept, and onBindViewHolder sets its text.
         */
        public HeaderViewHolder(View view) {
            super(view);
            LinearLayout subTitleLayout = view.findViewById(R.id.followerSubTitleLayout);
            subTitleView = view.findViewById(R.id.followerSubTitleTextView);
        }
    }
}
