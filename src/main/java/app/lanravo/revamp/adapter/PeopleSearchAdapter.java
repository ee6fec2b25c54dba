/*
 * Shows people search results in a RecyclerView: one row per user, followed by a single footer row
 * that drives paging. Binding the footer calls LoadMorePresenter.loadMore and shows either a
 * spinner or a no-connection message. The spinner and footer text view are created by
 * LoaderViewHolder and kept in adapter fields, so updateFooter and the KEY_HIDE_PROGRESS
 * subscriber can reach them later. Each user row shows a shortened name, an avatar, a follower
 * count and a follow button that is hidden for the signed-in user. Row taps log analytics and post
 * the user id on RxBus under KEY_USER_PROFILE, while follow and avatar taps go to separate
 * listener objects that are given this adapter.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.utils.LoginCallbackHelper;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.selravo.analytics.Analytics2$EventName;
import app.selravo.analytics.AnalyticsParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obsfuctaed.FollowClickListener;
import obsfuctaed.UiHelper;
import obsfuctaed.UserImageClickListener;

/**
 * Adapter for people data in search fragment
 */

public class PeopleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the user rows; the footer has no entry in it, so positions 0 to size-1 map
     * straight to list indexes.
     */
    public List<ExplorePeopleSearch.Data.UsersData> users;
    public Context context;
    /**
     * Reported with row clicks, both in the item-click Bundle and in the profile props.
     */
    public String searchQuery;
    public final LoginCallbackHelper loginCallbackHelper;
    public String currentUserId;
    /**
     * Stays null until a LoaderViewHolder is created, which is why every use below checks it for
     * null first.
     */
    public ProgressBar progressBar;
    public TextView footerTextView;
    public LoadMorePresenter loadMorePresenter;
    public ProfileManager profileManager;

    /**
     * Instantiates a new People search adapter.
     *
     * @param context             the context
     * @param users               the users
     * @param loadMorePresenter   the load more presenter
     * @param searchQuery         the search query
     * @param loginCallbackHelper the login callback helper
     */
    public PeopleSearchAdapter(Context context, List<ExplorePeopleSearch.Data.UsersData> users,
                               LoadMorePresenter loadMorePresenter,
                               String searchQuery, LoginCallbackHelper loginCallbackHelper) {
        this.context = context;
        this.users = users;
        this.loadMorePresenter = loadMorePresenter;
        // Read once here and compared with each row's user id to decide whether to hide the follow
        // button.
        this.currentUserId = SPUtils.getUserId();
        this.searchQuery = searchQuery;
        this.loginCallbackHelper = loginCallbackHelper;
        // Registration lets onResponse receive posts tagged KEY_HIDE_PROGRESS.
        RxBus.get().register(this);
        profileManager = new ProfileManager(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 0). For example, with 3 users getItemCount is
        // 4, so position 3 gets type 0 and positions 0 to 2 get type 1.
        return (getItemCount() == position + 1) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // If the view type is a user row
        if (viewType == 1) {
            // Inflate the user row and return its holder
            v = LayoutInflater.from(context)
                    .inflate(R.layout.user_layout_row, parent, false);
            return new PeopleSearchHolder(v);
        } // If the view type is the footer
        else if (viewType == 0) {
            // Inflate the footer and return the loader holder
            v = UiHelper.inflate(parent, R.layout.layout_chat_footer_view, parent, false);
            return new LoaderViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder parentViewHolder, final int position) {
        if (parentViewHolder instanceof LoaderViewHolder) {
            final LoaderViewHolder holder = (LoaderViewHolder) parentViewHolder;
            // The footer holder's own views are not touched here; updateFooter works through the
            // progressBar and footerTextView fields that the holder's constructor stored.
            updateFooter();
        } else {
            // Cast holder to PeopleSearchHolder and set the user data.
            final PeopleSearchHolder holder = (PeopleSearchHolder) parentViewHolder;
            // holder.position and the listeners below are set from this bind-time position.
            @SuppressWarnings("UnnecessaryLocalVariable") final int pos = position;
            ExplorePeopleSearch.Data.UsersData userData = users.get(pos);
            holder.userId = userData.getUserId();
            holder.position = pos;
            // A null name becomes an empty builder, so the length checks below never see null.
            StringBuilder strBuilder = new StringBuilder(userData.getUserName() == null ? "" : userData.getUserName());
            if (Utils.isNonEmptyString(userData.getUserName())) {
                // With a name, the avatar load also receives the name; without one, the else
                // branch loads a plain circular image and blanks the name.
                Utils.loadAvatarWithFallback(holder.userImageView, userData.getUserAvatar(), userData.getUserName(), 20);
                // Names longer than 15 characters keep their first 14 characters plus "...". For
                // example, a 20-character name becomes 14 characters followed by "...", 17 in all.
                if (strBuilder.length() > 15) {
                    strBuilder.delete(14, strBuilder.length()).append("...");
                }
                holder.userNameTextView.setText(strBuilder);
            } else {
                Utils.loadProfileImageCircle(holder.userImageView, userData.getUserAvatar());
                holder.userNameTextView.setText("");
            }

            // A touch anywhere on the row hides the soft keyboard.
            holder.userLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideKeyboardFromView(context, v);
                    // Not Consume the touch event
                    return false;
                }
            });

            // The handle only gates the line; the text shown is built from getCountFollowers, and
            // an empty handle blanks the line.
            if (Utils.isNonEmptyString(userData.getUserHandle())) {
                String userHandleName = userData.getCountFollowers();
                // Rewrites each run of digits in the follower count. Runs above 9999 are replaced
                // by formatCount, so "9999" stays as it is while "10000" goes through formatCount.
                Matcher matcher = Pattern.compile("[0-9]+").matcher(userHandleName);
                StringBuffer sb = new StringBuffer(userHandleName.length());
                while (matcher.find()) {
                    String text = matcher.group(0);
                    String replacement = text;
                    // A digit run too long to fit in a long throws NumberFormatException and keeps
                    // its original text.
                    try {
                        long digitValue = Long.parseLong(replacement);
                        if (digitValue > 9999L) {
                            replacement = app.lanravo.util.Utils.formatCount(digitValue);
                        }
                    } catch (NumberFormatException ex) {
                        // Ingore as it is not a number.
                    }

                    // appendReplacement copies the text between matches into sb, then the
                    // replacement; appendTail adds whatever follows the last match.
                    matcher.appendReplacement(sb, replacement);
                }
                matcher.appendTail(sb);
                String textResult = sb.toString();
                String followersName;
                // Exactly "0" or "1" takes the singular follower string; any other result, such as
                // "2" or a formatted count, takes the plural.
                if (!textResult.equalsIgnoreCase("0") && !textResult.equalsIgnoreCase("1")) {
                    followersName = UiHelper.newBuilder(textResult, " ").append(context.getString(R.string.followers)).toString();
                } else {
                    followersName = UiHelper.newBuilder(textResult, " ").append(context.getString(R.string.follower)).toString();
                }
                holder.userHandleNameTextView.setText(followersName);
            } else {
                holder.userHandleNameTextView.setText("");
            }
            // The name is already shortened above. Running the check again on the 17-character
            // result deletes from index 14 and re-appends "...", so the text stays the same.
            if (Utils.isNonEmptyString(userData.getUserName())) {
                if (strBuilder.length() > 15) {
                    strBuilder.delete(14, strBuilder.length()).append("...");
                }
                holder.userNameTextView.setText(strBuilder);
            }

            // The signed-in user's own row hides the follow button. Other rows show "following" on
            // the unselected background when isStatus is true, and "follow" otherwise.
            if (currentUserId.equalsIgnoreCase(userData.getUserId())) {
                holder.followUserStatusTextView.setVisibility(View.GONE);
            } else {
                holder.followUserStatusTextView.setVisibility(View.VISIBLE);
                if (userData.isStatus()) {
                    holder.followUserStatusTextView.setText(context.getString(R.string.following));
                    holder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
                } else {
                    holder.followUserStatusTextView.setText(context.getString(R.string.follow));
                    holder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button);
                }
            }

            // Listeners are set on every bind, so a recycled holder always acts on the user and
            // position it currently shows.
            holder.followUserStatusTextView.setOnClickListener(new FollowClickListener(this, userData, holder, position));
            holder.userImageView.setOnClickListener(new UserImageClickListener(this, userData, position));
        }
    }

    public final void updateFooter() {
        // Runs on every footer bind, including when the list is empty and the footer is the only
        // row.
        loadMorePresenter.loadMore();
        // Offline, the spinner is hidden and the footer text shows the no-connection string.
        // Online, the spinner is shown and the text is cleared.
        if (!NetUtil.isNetworkAvailable(context)) {
            if (footerTextView != null) {
                footerTextView.setText(UiUtils.getString(R.string.no_internet_connection));
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if (footerTextView != null) {
                footerTextView.setText("");
            }
        }
    }

    /**
     * Track analytics item click.
     *
     * @param itemType       Item Type
     * @param itemName       Item Name
     * @param clickActionVal Click Action Value
     * @param userId         User ID
     */
    public final void trackItemClick(String itemType, String itemName, String clickActionVal, String userId, int position) {
        // Packs the search context (query, people search type, clicked index, item fields, page
        // name and user id) into one Bundle and logs it as a manual ITEM_CLICK event.
        Bundle bundle = new Bundle();
        bundle.putString(FireBaseAnalyticsParamKey.search_query.name(), searchQuery);
        bundle.putString(FireBaseAnalyticsParamKey.search_type.name(), AnalyticsValues.people.name());
        bundle.putInt(FireBaseAnalyticsParamKey.click_item_index.name(), position);
        bundle.putString(FireBaseAnalyticsParamKey.item_type.name(), itemType);
        bundle.putString(FireBaseAnalyticsParamKey.item_name.name(), itemName);
        bundle.putString(FireBaseAnalyticsParamKey.click_action.name(), clickActionVal);
        bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name(), AnalyticsValues.SearchPeopleScreen.name());
        bundle.putString(FireBaseAnalyticsParamKey.user_id.name(), userId);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle
                , EventTriggerType.manual);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so an empty result still has one item.
        return users.size() + 1;
    }

    @Subscribe(tags = {
            @Tag("KEY_HIDE_PROGRESS")
    })
    public void onResponse(Boolean isShow) {
        // Any post on KEY_HIDE_PROGRESS hides the spinner and clears the footer text; the boolean
        // value is not read.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (footerTextView != null) {
            footerTextView.setText("");
        }
    }

    /**
     * The type Loader view holder.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Instantiates a new Loader view holder.
         *
         * @param view the view
         */
        public LoaderViewHolder(View view) {
            super(view);
            // Stores the footer views in the outer adapter's fields rather than in this holder, so
            // they point to the most recently created footer.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            footerTextView = (TextView) view.findViewById(R.id.footerTextView);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The type People search holder.
     */
    public class PeopleSearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The User layout.
         */
        @BindView(R.id.userLayout)
        public RelativeLayout userLayout;

        /**
         * The User image view.
         */
        @BindView(app.selravo.R.id.userImageImageView)
        public ImageView userImageView;
        /**
         * The User name text view.
         */
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        /**
         * The Follow user status text view.
         */
        @BindView(R.id.followUserStatusTextView)
        public TextView followUserStatusTextView;
        /**
         * The User handle name text view.
         */
        @BindView(R.id.userHandleNameTextView)
        public TextView userHandleNameTextView;

        /**
         * The User id.
         */
        public String userId;
        /**
         * The Position.
         */
        public int position;


        /**
         * Instantiates a new People search holder.
         *
         * @param view the view
         */
        public PeopleSearchHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, which needs every
            // one of the five ids to be present in the row layout.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // userId and position come from the most recent onBindViewHolder, so a tap reports the
            // user currently shown.
            Utils.sendFilterAnalytics("search_page",
                    "", "profile", "click", userId, "",
                    "", "", "");
            Map<String, String> props = new HashMap<>();
            props.put(AnalyticsParams.event_type.name(),
                    Analytics2$EventName.profile_clicked.getEventType());
            props.put(AnalyticsParams.rank.name(), String.valueOf(position));
            props.put(AnalyticsParams.user_id.name(), userId);
            props.put(AnalyticsParams.search_value.name(), searchQuery);

            // Subscribers on KEY_USER_PROFILE receive the tapped user's id.
            RxBus.get().post("KEY_USER_PROFILE", userId);
            trackItemClick(AnalyticsValues.block.name(), AnalyticsValues.user_profile.name(),
                    AnalyticsValues.profile.name(), userId, position);
        }
    }
}
