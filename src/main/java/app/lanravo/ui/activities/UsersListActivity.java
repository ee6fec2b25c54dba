/*
 * Lists the users of one relation, chosen by the user_type extra, with the ids taken from further
 * extras. onCreate sets up the list and the collapsing toolbar, then starts the first request.
 * Type "3" goes to the Volley queue as a single request, and the other types go through
 * profileManager page by page. Each page returns through onUsersLoaded, which appends to userList
 * and advances currentPage and paginationCursor. loadMore requests the next page with those
 * values. A follow-change broadcast updates matching rows between onCreate and onDestroy.
 */
package app.lanravo.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.dump.managers.ProfileManager24;
import app.lanravo.dump.managers.ProfileManager25;
import app.lanravo.dump.managers.ProfileManager26;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.ui.adapters.UserListAdapter;
import app.lanravo.ui.interfaces.UserPagination;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.Utils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.loader.AVLoadingIndicatorView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

/**
 * Lists users for the user_type extra. "0" and "1" are followers and following of friendId. "2" is
 * tryouts of lanraVoId, "3" is post followers of trailId and "4" is likes of a trail. Any other
 * type leaves the ids null and the title unset.
 */
@Deprecated
public class UsersListActivity extends AppCompatActivity implements UserPagination {

    public RecyclerView recyclerView;
    public ProfileManager profileManager;
    /**
     * trailId is filled only for type "3" and trailIdForLikes only for type "4", though both come
     * from the same "trailId" extra.
     */
    public String userId, friendId, lanraVoId, trailId, trailIdForLikes, userType;
    public ArrayList<User> userList;
    public UserListAdapter userAdapter;

    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public ImageView backdropImage;

    public AVLoadingIndicatorView loadingIndicator;
    /**
     * The page to request next, starting at 1. onUsersLoaded increments it after each result, so
     * it equals 1 only before the first page has arrived.
     */
    public int currentPage = 1;
    /**
     * The cursor returned with the last page and sent with the next request. It is empty for the
     * first request.
     */
    public String paginationCursor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_list_activity);
        app.lanravo.revamp.utils.Utils.trackScreen(this, "UserList");
        recyclerView = (RecyclerView) findViewById(R.id.usersListView);
        loadingIndicator = findViewById(R.id.progressBar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        toolbar = findViewById(R.id.toolbar);
        backdropImage = findViewById(R.id.backdrop);

        userList = new ArrayList<>();
        profileManager = new ProfileManager(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        userType = getIntent().getStringExtra("user_type");
        userId = getIntent().getStringExtra("userId");
        // The user_type extra must be present, because a switch on a null String throws
        // NullPointerException.
        switch (userType) {
            case "0":
                friendId = getIntent().getStringExtra("friendId");
                break;
            case "1":
                friendId = getIntent().getStringExtra("friendId");
                break;
            case "2":
                lanraVoId = getIntent().getStringExtra("lanraVoId");
                break;
            case "3":
                trailId = getIntent().getStringExtra("trailId");
                break;
            case "4":
                trailIdForLikes = getIntent().getStringExtra("trailId");
                break;
        }

        Typeface typefaceSemi = ResourcesCompat.getFont(getApplicationContext(), R.font.montserrat_semibold);
        collapsingToolbar.setExpandedTitleTypeface(typefaceSemi);
        collapsingToolbar.setCollapsedTitleTypeface(typefaceSemi);
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.more_tint));
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.more_tint));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        switch (userType) {
            case "0":
                collapsingToolbar.setTitle("Followers");
                break;
            case "1":
                collapsingToolbar.setTitle("Following");
                break;
            case "2":
                collapsingToolbar.setTitle("Tryouts");
                break;
            case "3":
                collapsingToolbar.setTitle("Post Followers");
                break;
            case "4":
                collapsingToolbar.setTitle("Likes");
                break;

        }

        // The action bar title is turned off so only the collapsing toolbar's title shows. The
        // backdrop is made visible only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            backdropImage.setVisibility(View.VISIBLE);
        }

        backdropImage.setOnClickListener(new UsersListActivity$2(this));

        switch (userType) {
            case "3":
                // Trail followers are fetched as a single POST request without paging
                ProfileManager26 request = new ProfileManager26(profileManager, 1,
                        "https://api.example/expresso/trailFollowerDetails.php",
                        new ProfileManager24(profileManager), new ProfileManager25(profileManager), userId, trailId);
                VolleyController.getInstance().addToRequestQueue(request, "fetch_userslist");
                break;
            default:
                // Resets paging so the first request asks for page 1 with an empty cursor.
                paginationCursor = "";
                if (userList != null) {
                    userList.clear();
                }
                currentPage = 1;
                // Offline, no first request is made here.
                if (NetworkManager.isNetworkAvailable(this)) {
                    switch (userType) {
                        case "0":
                        case "1":
                            profileManager.fetchUsersList(paginationCursor, userId, friendId, userType, currentPage);
                            break;
                        case "2":
                            profileManager.fetchTryoutLoveUsers(paginationCursor, currentPage, userId, "", lanraVoId);
                            break;
                        case "4":
                            profileManager.fetchTryoutLoveUsers(paginationCursor, currentPage, userId, trailIdForLikes, "");
                            break;
                    }
                }
                break;
        }

        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
    }

    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the string "null" rather than null, so
            // equalsIgnoreCase below never receives a null argument.
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String status = String.valueOf(intent.getStringExtra("isFollowing"));
            // Rows are matched case-insensitively on the UI thread, and every matching row is
            // updated. The adapter is then refreshed on the UI thread. user.getUserId() must be
            // non-null.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userList != null) {
                        for (int i = 0; i < userList.size(); i++) {
                            User user = userList.get(i);
                            if (user != null && user.getUserId().equalsIgnoreCase(userId)) {
                                user.setUserStatus(status);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (userAdapter != null) {
                                    userAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
    };

    @Override
    public void loadMore() {
        if (NetworkManager.isNetworkAvailable(this)) {
            switch (userType) {
                case "0":
                case "1":
                    profileManager.fetchUsersList(paginationCursor, userId, friendId, userType, currentPage);
                    break;
                case "2":
                    profileManager.fetchTryoutLoveUsers(paginationCursor, currentPage, userId, "", lanraVoId);
                    break;
                case "4":
                    profileManager.fetchTryoutLoveUsers(paginationCursor, currentPage, userId, trailIdForLikes, "");
                    break;
            }
        }
    }

    @Override
    public void onUsersAppended(ArrayList<User> users, String cursor) {
        onUsersLoaded(users, cursor);
    }

    @Override
    public void onUsersLoaded(ArrayList<User> users, String cursor) {
        // The first result of 20 users (currentPage 1) builds the adapter and sets currentPage to
        // 2. A second result of 20 gives 40 rows, notifies the adapter and sets currentPage to 3.
        // An empty first page shows the empty view but still increments.
        recyclerView.stopScroll();
        userList.addAll(users);
        paginationCursor = cursor;
        loadingIndicator.setVisibility(View.GONE);
        if (userList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built when none exists or when this is page 1. Later pages only
            // notify the existing one, which shares userList.
            if (userAdapter != null && currentPage != 1) {
                userAdapter.notifyDataSetChanged();
            } else {
                userAdapter = new UserListAdapter(this, userList, friendId, true, userType);
                recyclerView.setAdapter(userAdapter);
            }
            Utils.hideEmptyData(findViewById(R.id.mainLayout));
        } else {
            Utils.showEmptyData(findViewById(R.id.mainLayout));
        }
        currentPage++;
    }

    /**
     * Shows the given list directly, without touching userList, currentPage or the cursor. Its
     * adapter gets false where onUsersLoaded passes true.
     */
    public void showUsers(ArrayList<User> userList) {
        loadingIndicator.setVisibility(View.GONE);
        if (userList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            userAdapter = new UserListAdapter(this, userList, friendId, false, userType);
            recyclerView.setAdapter(userAdapter);
            Utils.hideEmptyData(findViewById(R.id.mainLayout));
        } else {
            Utils.showEmptyData(findViewById(R.id.mainLayout));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home item finishes the activity. Other items fall through to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNoMoreUsers() {
        // With an adapter, paging ends by clearing hasMore and setting an empty footer. Without
        // one, no non-empty page ever arrived, so the loader is hidden and the empty view shown.
        if (userAdapter != null) {
            userAdapter.hasMore = false;
            userAdapter.showFooterText("");
        } else {
            loadingIndicator.setVisibility(View.GONE);
            Utils.showEmptyData(findViewById(R.id.mainLayout));
        }
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration at the end of onCreate.
        NotificationCenter.unregisterReceiver(followReceiver);
    }
}
