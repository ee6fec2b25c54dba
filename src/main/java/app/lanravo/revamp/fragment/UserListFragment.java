/*
 * Shows a collapsing-toolbar list of users, choosing between followers, following, tryouts, likes
 * or post followers by the string code in userType. initData binds the view, registers with RxBus,
 * creates the presenter and loading dialog and restores ids from saved state; initViews relies on
 * those objects, sets up the RecyclerView and title, and starts the first fetch when online. Each
 * response comes back through onPublishResult, which appends to usersList or followersList and
 * either builds the adapter (first page) or notifies it (pages requested by loadMore with the
 * stored next token). While resumed, followReceiver updates the follow status of a matching row,
 * and RxBus profile events are forwarded to the host as "UserProfilesCloneFragment" events.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.LoveAndTryouts;
import app.selravo.core.base.BaseFragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

import app.lanravo.revamp.utils.NetUtil;

import obfuscated.ActivityStack;
import obfuscated.AppUtils2;
import obfuscated.DeviceInfo4;
import obfuscated.AnalyticsEventListener;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.CollapsingToolbarBinding;
import obfuscated.FeedPresenter;
import obfuscated.GifLoaderDialog;
import obfuscated.LoadMoreListener;
import obfuscated.LoveTryoutsFetcher;
import obfuscated.ToastUtils;
import obfuscated.UserListAdapter;

public class UserListFragment extends BaseFragment implements FeedPresenter, LoadMoreListener, View.OnClickListener {

    /**
     * Ids start as empty strings rather than null; which of them a request sends depends on
     * userType, and initData can overwrite them from saved state.
     */
    public String userId = "";
    public String friendId = "";
    /**
     * Codes used by the switches below: "0" followers, "1" following, "2" tryouts, "3" post
     * followers, "4" likes, going by the titles initViews sets for them.
     */
    public String userType = "";
    public String trailId = "";
    public String lanraVoId = "";

    /**
     * Item count taken when the first page builds the adapter; in the id 18 failure branch a value
     * of 0 means nothing has been shown, so the empty view replaces the list.
     */
    public int itemCount = 0;

    /**
     * Once loadMore sets this, every later successful result notifies the existing adapter instead
     * of creating a new one.
     */
    public boolean isLoadingMore = false;

    public GifLoaderDialog loadingDialog;

    // Adapter
    public UserListAdapter adapter;

    //DataList
    public ArrayList usersList = new ArrayList();
    /**
     * Pages are appended and never cleared in this class, so both lists grow across loadMore
     * calls; usersList receives UsersData for types "2" and "4", this list FollowersData for "0"
     * and "1", and because both are raw lists followReceiver must cast each element.
     */
    public ArrayList followersList = new ArrayList();

    /**
     * Built with this fragment as its FeedPresenter, so its results arrive in onPublishResult with
     * id 17 or 18.
     */
    public LoveTryoutsFetcher presenter;

    /**
     * Last tryouts/likes response; loadMore reads its next token, so it must be set by a
     * successful id 17 result before paging.
     */
    public LoveAndTryouts tryouts;

    /**
     * Last followers/following response, kept for its next token in the same way.
     */
    public LoveAndTryouts.Following followingPeople;
    public AnalyticsEventListener activityListener;

    /**
     * True only for a followers list ("0") whose friendId equals userId; it is passed to the
     * adapter and changes which row followReceiver writes.
     */
    public boolean isOwnList;

    /**
     * Cast from rootView in initData, so every view access here assumes initData has already run.
     */
    public CollapsingToolbarBinding binding;


    @Override
    public void initViews() {

        AppUtils2.trackScreenView(activity, "FRAGMENT_USER_LIST");

        // Vertical and not reversed, so the first item of the list is at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityHost, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.rootLayout.setOnClickListener(this);

        // getFont can return null or throw NotFoundException; both paths fall back to
        // Typeface.DEFAULT, so the toolbar never receives a null typeface.
        Typeface expandedTypeface;
        try {
            expandedTypeface = ResourcesCompat.getFont(activityHost, R.font.montserrat_semibold);
            if (expandedTypeface == null) {
                expandedTypeface = Typeface.DEFAULT;
            }
        } catch (Resources.NotFoundException e) {
            e.getMessage();
            expandedTypeface = Typeface.DEFAULT;
        }
        binding.collapsingToolbar.setExpandedTitleTypeface(expandedTypeface);
        // Same font lookup and fallback, applied to the collapsed title.
        Typeface collapsedTypeface;
        try {
            collapsedTypeface = ResourcesCompat.getFont(activityHost, R.font.montserrat_semibold);
            if (collapsedTypeface == null) {
                collapsedTypeface = Typeface.DEFAULT;
            }
        } catch (Resources.NotFoundException e) {
            e.getMessage();
            collapsedTypeface = Typeface.DEFAULT;
        }
        binding.collapsingToolbar.setCollapsedTitleTypeface(collapsedTypeface);
        binding.collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.more_tint));
        binding.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.more_tint));


        ((AppCompatActivity) activity).setSupportActionBar(binding.toolbar);
        // After setSupportActionBar this returns the toolbar-backed action bar; it is used only to
        // hide its own title, because the collapsing toolbar draws the title instead.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();

        // "0" and "1" share one case and pick their string by comparing userType again; an unknown
        // type leaves the title unset.
        switch (userType) {
            case "0":
            case "1":
                binding.collapsingToolbar.setTitle(getString(userType.equals("0") ? R.string.followers : R.string.following));
                break;

            case "3":
                binding.collapsingToolbar.setTitle("Post Followers");
                break;

            case "2":
                binding.collapsingToolbar.setTitle("Tryouts");
                break;

            case "4":
                binding.collapsingToolbar.setTitle(getString(R.string.likes_text));
                break;
            default:
                break;
        }

        // The root layout is made visible only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            binding.rootLayout.setVisibility(View.VISIBLE);

        }


        // When offline no request is made and the dialog is not shown, so the list stays empty
        // until a reload.
        if (NetUtil.isConnected(activityHost)) {
            // Shown before the request; each result branch in onPublishResult dismisses it through
            // hideLoadingDialog.
            loadingDialog.show();

            // type "3" loads nothing here
            switch (userType) {
                case "0":
                case "1":
                    // An empty token asks for the first page; loadMore later passes the stored
                    // next token in the same position.
                    presenter.fetchFollowers2("", friendId, userType);
                    break;

                case "4":
                    // Likes send trailId in the third argument, whereas tryouts below send
                    // lanraVoId in the fourth.
                    presenter.fetchTryouts("", userId, trailId, "");
                    break;

                case "2":
                    presenter.fetchTryouts("", userId, "", lanraVoId);
                    break;

                default:
                    break;
            }

        }

        // Case-insensitive: with userType "0", friendId "42" and userId "42" this is true; type
        // "1" or different ids give false.
        isOwnList = userType.equalsIgnoreCase("0") && friendId.equalsIgnoreCase(userId);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (CollapsingToolbarBinding) BindingUtil.getBindingFromView(rootView);
        // Registration is paired with the unregister in onDestroy, so the @Subscribe methods
        // receive events for the whole fragment lifetime.
        RxBus.get().register(this);

        // The listener is set only for a GenericFullPageActivity host, and the cast requires that
        // activity to implement AnalyticsEventListener.
        if (activityHost instanceof GenericFullPageActivity)
            activityListener = (AnalyticsEventListener) activityHost;

        presenter = new LoveTryoutsFetcher(this);

        loadingDialog = new GifLoaderDialog(activityHost);
        // Cancelable, so the user can dismiss the dialog with back while a request is pending.
        loadingDialog.setCancelable(true);

        // Restores userType and userId, then only the id that type needs: friendId for "0"/"1",
        // lanraVoId for "2", trailId for "4".
        if (savedInstanceState != null) {
            userType = savedInstanceState.getString("user_type");
            userId = savedInstanceState.getString("userId");

            switch (userType) {

                case "0":
                case "1":
                    friendId = savedInstanceState.getString("friendId");
                    break;

                case "2":
                    lanraVoId = savedInstanceState.getString("lanraVoId");
                    break;

                case "4":
                    trailId = savedInstanceState.getString("trailId");
                    break;

                case "3":
                    savedInstanceState.getString("trailId");
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * The checks keep dismiss from running on a detached or finishing activity, a missing dialog
     * or one that is already hidden.
     */
    public void hideLoadingDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onPublishResult(Object data, int status, int id) {

        // id 17: tryouts/likes, id 18: followers/following; status 1: success, 0: failure
        switch (id) {
            case 17:
                switch (status) {
                    case 1:
                        hideLoadingDialog();
                        // A success that carries some other type only hides the dialog and leaves
                        // the list untouched.
                        if (data instanceof LoveAndTryouts) {

                            LoveAndTryouts loveAndTryouts = (LoveAndTryouts) data;
                            tryouts = loveAndTryouts;
                            // The page is appended to the same list instance the adapter holds,
                            // which is why a notify is enough on later pages.
                            usersList.addAll(loveAndTryouts.getUsersDataList());

                            if (isLoadingMore)
                                adapter.notifyDataSetChanged();
                            else {
                                // Built only for the first page; later pages reuse it through
                                // notifyDataSetChanged.
                                adapter = new UserListAdapter(activityHost, usersList, isOwnList, this);
                                binding.recyclerView.setAdapter(adapter);
                                // Recorded only when the adapter is created, not after later
                                // pages.
                                itemCount = adapter.getItemCount();
                            }

                        }

                        break;
                    case 0:
                        hideLoadingDialog();

                        // The footer spinner of a pending load-more is hidden; any exception from
                        // that is printed and swallowed so the failure path still finishes.
                        if (adapter != null) {
                            try {
                                if (adapter.footerProgress != null)
                                    adapter.footerProgress.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // No toast when the failure still carries a LoveAndTryouts object; any
                        // other payload, including null, shows the generic error.
                        if (!(data instanceof LoveAndTryouts)) {
                            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
                        }
                        break;
                }
                break;
            case 18:
                switch (status) {
                    case 1:
                        hideLoadingDialog();
                        if (data instanceof LoveAndTryouts.Following) {

                            LoveAndTryouts.Following following = (LoveAndTryouts.Following) data;
                            followingPeople = following;
                            // Only the followers of the first PeoplesData entry are added; a null
                            // list or a null first entry adds nothing, but the adapter is still
                            // built or notified.
                            if (following.getPeoplesDataList() != null && following.getPeoplesDataList().get(0) != null)
                                followersList.addAll(following.getPeoplesDataList().get(0).getFollowersDataList());

                            if (isLoadingMore)
                                adapter.notifyDataSetChanged();
                            else {
                                adapter = new UserListAdapter(activityHost, followersList, isOwnList, this);
                                binding.recyclerView.setAdapter(adapter);
                                itemCount = adapter.getItemCount();
                            }

                        }

                        break;
                    case 0:
                        hideLoadingDialog();

                        // The empty view appears only if no page has been shown yet; a failed
                        // later page keeps the current list visible.
                        if (itemCount == 0) {
                            binding.appBar.emptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }

                        if (adapter != null) {
                            try {
                                if (adapter.footerProgress != null)
                                    adapter.footerProgress.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Same rule as for id 17: the toast shows unless the failure carries a
                        // Following object.
                        if (!(data instanceof LoveAndTryouts.Following)) {
                            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
                        }
                        break;
                }
                break;

        }
    }

    /**
     * Uses the next token of the last stored response for the current type; type "3" and offline
     * calls do nothing and leave isLoadingMore unchanged.
     */
    @Override
    public void loadMore() {
        if (NetUtil.isConnected(activityHost)) {
            isLoadingMore = true;
            if (userType.equals("4")) {
                presenter.fetchTryouts(tryouts.getNextToken(), userId, trailId, "");
            } else if (userType.equalsIgnoreCase("2")) {
                presenter.fetchTryouts(tryouts.getNextToken(), userId, "", lanraVoId);
            } else if (userType.equals("0") || userType.equalsIgnoreCase("1")) {
                presenter.fetchFollowers2(followingPeople.getNextToken(), friendId, userType);
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.user_list_fragment;
    }

    @Override
    public void onClick(View view) {
        // On GenericFullPageActivity the activity finishes when this is its only back stack entry
        // and pops otherwise; on HomeGenericActivity a BACK key-down is dispatched to the
        // activity.
        switch (view.getId()) {
            case R.id.backLayout:
                if (activityHost instanceof GenericFullPageActivity) {
                    if (((GenericFullPageActivity) activityHost).getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        ((GenericFullPageActivity) activityHost).finish();
                    } else {
                        ((GenericFullPageActivity) activityHost).onBackPressed();
                    }
                } else if (activityHost instanceof HomeGenericActivity) {
                    ((HomeGenericActivity) activityHost).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops RxBus from delivering events to this fragment after it is
        // destroyed.
        RxBus.get().unregister(this);
    }

    @Subscribe(
            tags = {@Tag("profilefromlove")}
    )
    public void onLoveAndTryouts(Bundle bundle) {
        // Forwarded only when online, a listener is set and a GenericFullPageActivity is on the
        // ActivityStack.
        if (activityListener != null && NetUtil.isConnected(activityHost) && ActivityStack.getInstance().contains(GenericFullPageActivity.class)) {
            // The received bundle is forwarded as is.
            activityListener.onEvent("UserProfilesCloneFragment", bundle);
        }

    }

    @Subscribe(
            tags = {@Tag("profilefromfollowing")}
    )
    public void onFollowing(Bundle bundle) {
        // Unlike onLoveAndTryouts this checks the listener only after the online and stack checks,
        // and writes "fromWhichPage" into the received bundle first: "user_profile_followers" for
        // type "0", "user_profile_following" for any other type.
        if (NetUtil.isConnected(activityHost) && ActivityStack.getInstance().contains(GenericFullPageActivity.class)) {
            bundle.putString("fromWhichPage", userType.equals("0") ?
                    "user_profile_followers" :
                    "user_profile_following");

            if (activityListener != null) {
                activityListener.onEvent("UserProfilesCloneFragment", bundle);
            } else if (activityHost instanceof GenericFullPageActivity) {
                ((GenericFullPageActivity) activityHost).onEvent("UserProfilesCloneFragment", bundle);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so updates arrive only while the fragment is
        // resumed.
        BroadcastUtils.unregisterReceiver(followReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        BroadcastUtils.registerReceiver(1, followReceiver);
    }

    /**
     * Runs only between onResume and onPause, so follow changes broadcast while the fragment is
     * hidden are not applied to the lists. The match lookup, the list write and the adapter notify
     * run on the UI thread.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null", so a missing isFollowing
            // parses as false below.
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Rows are searched only when DeviceInfo4.isValid accepts the id and the type
                    // is "0", "1", "2" or "4".
                    if (DeviceInfo4.isValid(userId)) {
                        switch (userType) {
                            case "0":
                            case "1":
                                for (int i = 0; i < followersList.size(); i++) {

                                    final LoveAndTryouts.Following.PeoplesData.FollowersData data = (LoveAndTryouts.Following.PeoplesData.FollowersData) followersList.get(i);
                                    if (data.getUserId().equalsIgnoreCase(userId)) {
                                        // parseBoolean is true only for "true" in any case;
                                        // anything else, including "null", sets the status to
                                        // false.
                                        data.setStatus(Boolean.parseBoolean(isFollowing));

                                        // Copied to a final local for the inner Runnable; since
                                        // this code already runs on the UI thread, runOnUiThread
                                        // executes that block at once.
                                        final int index = i;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (adapter != null) {
                                                    if (isOwnList) {
                                                        // For an own list a match at index 0 is written to
                                                        // and redrawn at index 1, and any other index is
                                                        // used as is; for example a match at 3 stays 3.
                                                        followersList.set(index == 0 ? 1 : index, data);
                                                        adapter.notifyItemChanged(index == 0 ? 1 : index);
                                                    } else {
                                                        followersList.set(index, data);
                                                        adapter.notifyItemChanged(index);
                                                    }
                                                }
                                            }
                                        });
                                        // Stops at the first row with a matching id, so duplicates
                                        // later in the list keep their old status.
                                        break;
                                    }
                                }
                                break;

                            case "2":
                            case "4":
                                // Same lookup over usersList for tryouts and likes, with the same
                                // index rule and the same first-match stop.
                                for (int i = 0; i < usersList.size(); i++) {

                                    final LoveAndTryouts.UsersData data = (LoveAndTryouts.UsersData) usersList.get(i);
                                    if (data.getUserId().equalsIgnoreCase(userId)) {
                                        data.setStatus(Boolean.parseBoolean(isFollowing));

                                        final int index = i;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (adapter != null) {
                                                    if (isOwnList) {
                                                        usersList.set(index == 0 ? 1 : index, data);
                                                        adapter.notifyItemChanged(index == 0 ? 1 : index);
                                                    } else {
                                                        usersList.set(index, data);
                                                        adapter.notifyItemChanged(index);
                                                    }
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

        }
    };
}
