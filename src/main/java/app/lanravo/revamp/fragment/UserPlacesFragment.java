/*
 * Shows another user's visited places in a two-column grid, fetched over the network and sorted by
 * count. loadData registers with RxBus, picks up host-activity callbacks, builds the presenter and
 * loading dialog and restores userId and username. initViews configures the list and, when online,
 * sends fetchPlaces with a callback holding the presenter. onApiResult reacts to apiCode 19
 * results by dismissing the dialog and either toasting an error or filling the adapter. RxBus
 * posts tagged PLACES_ID_CLICK open a places screen, and onDestroy undoes the RxBus registration.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.UserPlacesAdapter;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.GenericAllSwitchFragmentCallback;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.UserPlaces;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.places.PlacesPresenterImpl;
import app.lanravo.revamp.utils.ApiUtils$25;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import obsfuctaed.UiHelper;

public class UserPlacesFragment extends BaseFragment implements BaseView, View.OnClickListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    @BindView(R.id.subtitleTextView)
    public TextView subtitleTextView;
    /**
     * Created in loadData with this fragment as its view; initViews hands it to the ApiUtils$25
     * callback of the fetch.
     */
    public PlacesPresenterImpl presenter;
    public SwitchFragmentCallback switchFragmentCallback;
    /**
     * userId is sent as the userId request parameter and passed to the adapter; loadData replaces
     * userId and username only from a non-null saved state, otherwise they keep whatever was
     * assigned to these public fields beforehand.
     */
    public String userId;
    public String username;
    public LoadingDialog loadingDialog;
    public UserPlacesAdapter adapter;
    /**
     * Set only when the host is a GenericFullPageActivity; under HomeGenericActivity it stays null
     * until onPlacesID fills it from BaseActivity.currentActivity.
     */
    public GenericAllSwitchFragmentCallback genericSwitchCallback;

    @Override
    public int getLayoutId() {
        return R.layout.user_places_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.trackScreen(activity, "FRAGMENT_USER_PLACES");
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(false);
        // The list starts hidden and becomes visible only when onApiResult receives a non-empty
        // places list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        UiHelper.setupRecyclerView(recyclerView);
        recyclerView.setVisibility(View.GONE);
        backImageView.setOnClickListener(this);
        // Offline, nothing is requested and no dialog shows, so the grid simply stays hidden.
        if (NetUtil.isNetworkAvailable(context)) {
            // loadingDialog and presenter are assigned only in loadData, so that method must have
            // run before this one or these calls throw a NullPointerException.
            loadingDialog.show();
            // The request names the profile being viewed (userId) and the signed-in viewer read
            // from SPUtils.
            HashMap map = UiHelper.hashMapOf("userId", userId, "viewerId", SPUtils.getUserId());
            ApiClient.getClient("https://api.example/").create(ApiInterface.class).fetchPlaces(map)
                    .enqueue(new ApiUtils$25(presenter));
        }

    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; while registered, onPlacesID receives
        // PLACES_ID_CLICK posts.
        RxBus.get().register(this);
        // Each callback is set only when the host activity is of the matching type; a host of
        // neither type leaves both null.
        if (context instanceof HomeGenericActivity) {
            switchFragmentCallback = (SwitchFragmentCallback) context;
        }
        if (context instanceof GenericFullPageActivity) {
            genericSwitchCallback = (GenericAllSwitchFragmentCallback) context;
        }
        presenter = new PlacesPresenterImpl(this);
        loadingDialog = new LoadingDialog(context);
        // Cancelable, so the user can dismiss it before a result arrives; onApiResult therefore
        // checks isShowing before dismissing.
        loadingDialog.setCancelable(true);
        if (savedInstanceState != null) {
            userId =
                    savedInstanceState.getString("userId");

            username =
                    savedInstanceState.getString("username");


        }
// Example: username "traveler" gives the subtitle "Visited by traveler"; a value
// Utils.isNonEmptyString rejects clears the subtitle instead.
if(Utils.isNonEmptyString(username)) {

    subtitleTextView.setText(String.valueOf("Visited by " + username));
}else{
    subtitleTextView.setText("");

}

        Utils.sendFilterAnalytics("profile_places", "", "", "impression", "", "", "", "","");



    }

    @Override
    public void onApiResult(Object response, int respondCode, int apiCode) {
        // Only apiCode 19 is handled; other codes, and any respondCode besides 0 and 1, are
        // ignored.
        if (apiCode == 19) {
            switch (respondCode) {
                // respondCode 0 dismisses the dialog, posts KEY_HIDE_PROGRESS for other
                // subscribers, and toasts the server message when status equals Fail ignoring
                // case, or a generic error when the response is not a UserPlaces.
                case 0:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    RxBus.get().post("KEY_HIDE_PROGRESS", Boolean.TRUE);
                    if (response instanceof UserPlaces) {
                        UserPlaces userPlaces = (UserPlaces) response;
                        if (userPlaces.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(userPlaces.getMessage());
                        }
                    } else {
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
                // respondCode 1 fills the grid only when the first data entry holds at least one
                // place; an empty result leaves the list hidden.
                case 1:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response instanceof UserPlaces) {
                        UserPlaces places = (UserPlaces) response;
                        if (places.getDataList().size() > 0 && places.getDataList().get(0).getPlacesDataList().size() > 0) {
                            // Sorts the list in place, so the adapter built from the same list
                            // shows it ordered; for example counts "3", "10", "7" become 10, 7, 3.
                            Collections.sort(places.getDataList().get(0).getPlacesDataList(), new CustomComparator());
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter = new UserPlacesAdapter(context, places.getDataList().get(0).getPlacesDataList(), userId);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                    break;
            }

        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImageView) {
            // With exactly one back-stack entry, finish closes the whole activity, otherwise
            // onBackPressed handles it; a HomeGenericActivity host instead receives a synthetic
            // ACTION_DOWN back-key event.
            if (context instanceof GenericFullPageActivity) {
                if (((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    ((GenericFullPageActivity) context).finish();
                } else {
                    ((GenericFullPageActivity) context).onBackPressed();
                }

            } else if (context instanceof HomeGenericActivity) {
                ((HomeGenericActivity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }

    /**
     * Without network the click is dropped. With a GenericFullPageActivity open,
     * MicroPlacesFragment is shown with the same bundle; otherwise the bundle is re-posted as
     * KEY_MICRO_USER_PLACES for another subscriber.
     */
    @Subscribe(tags = {@Tag("PLACES_ID_CLICK")})
    public void onPlacesID(Bundle bundle) {
        if (NetUtil.isNetworkAvailable(context)) {
            if (SelravoActivityManager.getInstance().isActivityOpen(GenericFullPageActivity.class)) {
                if (genericSwitchCallback == null) {
                    // The current activity must implement GenericAllSwitchFragmentCallback for
                    // this cast to succeed; the value is kept for later clicks.
                    genericSwitchCallback = (GenericAllSwitchFragmentCallback) BaseActivity.currentActivity;
                    genericSwitchCallback.showFragment("MicroPlacesFragment", bundle, false);
                } else {
                    genericSwitchCallback.showFragment("MicroPlacesFragment", bundle, false);
                }
            } else {
                RxBus.get().post("KEY_MICRO_USER_PLACES", bundle);
            }
        }
    }

    // Orders places by their numeric count, highest first.
    public class CustomComparator implements Comparator<UserPlaces.Data.PlacesData> {
        /**
         * parseInt throws NumberFormatException for a non-numeric or empty count, aborting the
         * whole sort; equal counts return 0 and keep their relative order because Collections.sort
         * is stable.
         */
        @Override
        public int compare(UserPlaces.Data.PlacesData o1, UserPlaces.Data.PlacesData o2) {
            int br1 = Integer.parseInt(o1.getPlaces());
            int br2 = Integer.parseInt(o2.getPlaces());

            if (br1 < br2) {
                return 1;
            } else if (br1 > br2) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
