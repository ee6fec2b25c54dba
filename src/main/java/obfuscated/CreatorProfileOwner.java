package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.selravo.R;

import java.util.List;

import kotlinx.coroutines.Job;

/**
 * Adapter of the people search results (PeoplesFragment): a row per user (avatar, name, followers count and the
 * follow button) and a last footer row whose binding asks the fragment for the next page. The follow button goes
 * through the login check first (UnfollowDialogHandler follows at once, or asks before unfollowing). Follow changes
 * made on other screens are applied by the fragment's followStatusJob.
 */
public final class CreatorProfileOwner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    // The fragment's own list: rows show what the fragment puts in it.
    public final List<ExplorePeopleSearch.Data.UsersData> items;
    public final LoadMoreListener loadMoreListener;
    public final String searchQuery;
    public final LoginLauncher loginLauncher;
    public final UserProfileManager followHelper;
    public final String currentUserId;
    public Job followStatusJob;

    public CreatorProfileOwner(Context context, List<ExplorePeopleSearch.Data.UsersData> items, LoadMoreListener loadMoreListener,
                               String searchQuery, LoginLauncher loginLauncher) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
        this.searchQuery = searchQuery;
        this.loginLauncher = loginLauncher;
        this.followHelper = new UserProfileManager(context);
        this.currentUserId = SPUtils.getUserId();
    }

    public final class UserHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView followers;
        public final TextView followButton;

        public UserHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.userImageImageView);
            name = view.findViewById(R.id.userNameTextView);
            followers = view.findViewById(R.id.userHandleNameTextView);
            followButton = view.findViewById(R.id.followUserStatusTextView);
        }
    }

    public static final class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last row.
        return position == items.size() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new FooterHolder(inflater.inflate(R.layout.layout_chat_footer_view, parent, false));
        }
        return new UserHolder(inflater.inflate(R.layout.user_layout_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            // Reaching the footer asks for the next page; offline the footer's spinner is hidden.
            View spinner = holder.itemView.findViewById(R.id.progressBar);
            if (spinner instanceof ProgressBar) {
                spinner.setVisibility(NetUtil.isNetworkAvailable(context) ? View.VISIBLE : View.GONE);
            }
            if (!items.isEmpty()) {
                loadMoreListener.loadMore();
            }
            return;
        }
        UserHolder row = (UserHolder) holder;
        ExplorePeopleSearch.Data.UsersData item = items.get(position);
        row.name.setText(item.getUserName());
        row.followers.setText(item.getCountFollowers());
        Utils.loadProfileImageCircle(row.avatar, item.getUserAvatar());
        // No follow button on the signed-in user's own row.
        if (currentUserId != null && currentUserId.equalsIgnoreCase(item.getUserId())) {
            row.followButton.setVisibility(View.GONE);
        } else {
            row.followButton.setVisibility(View.VISIBLE);
            row.followButton.setText(item.isStatus() ? R.string.following : R.string.follow);
            row.followButton.setOnClickListener(v -> loginLauncher.loginWithCallbacks("follow", new UnfollowDialogHandler(item, this)));
        }
        CreatorProfileClickListener openProfile = new CreatorProfileClickListener(this, item);
        row.itemView.setOnClickListener(openProfile);
        row.avatar.setOnClickListener(openProfile);
    }

    /** Opens the user's profile page; source names where the tap came from. */
    public final void openProfile(String userId, String userName, String source) {
        trackClick(userId, userName, source);
        Bundle args = new Bundle();
        args.putString("userId", userId);
        Utils.openUserProfiles(context, args);
    }

    /** Logs a click on a result row, with the search query and the row's position. */
    public final void trackClick(String userId, String userName, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.search_query.name(), searchQuery);
        bundle.putString(AnalyticsKey.search_type.name(), "people");
        bundle.putString(AnalyticsKey.item_type.name(), "user");
        bundle.putString(AnalyticsKey.item_name.name(), userName);
        bundle.putString(AnalyticsKey.click_action.name(), action);
        bundle.putString(AnalyticsKey.current_page_name.name(), "search_people_screen");
        bundle.putString(AnalyticsKey.user_id.name(), userId);
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    /** Logs a button of the unfollow popup (action is the button's name). */
    public static void logAction(CreatorProfileOwner owner, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), action);
        bundle.putString(AnalyticsKey.popup_type.name(), "unfollow_profile");
        bundle.putString(AnalyticsKey.current_page_name.name(), "search_people_screen");
        bundle.putString(AnalyticsKey.search_query.name(), owner.searchQuery);
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }
}
