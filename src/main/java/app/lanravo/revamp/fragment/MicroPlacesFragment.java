/*
 * Shows a two-column grid of posts tied to one place, requested from the backend for the current
 * user and the saved coordinates. initViews uses the loading dialog, the presenter and postIds,
 * all set by loadData, so loadData must run first. The request's callback is built around the
 * presenter, and onResult handles request type 20 by filling the grid or showing the empty state.
 * While the fragment is registered on the event bus, item-click events open the story screen with
 * the clicked item's bundle.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;
import app.lanravo.revamp.adapter.MicroPlacesAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.MicroPlaces;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.microplaces.MicroPlacesPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils$26;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class MicroPlacesFragment extends BaseFragment implements BaseView, View.OnClickListener {
    public MicroPlacesPresenterImpl presenter;
    public MicroPlacesAdapter adapter;
    public LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.emptyDataWrapper)
    public LinearLayout mEmptyDataWrapper;
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    /**
     * Sent as the lanraVoId request parameter; loadData overwrites it with the bundle's "postIds"
     * value when a bundle is given.
     */
    public String postIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_micro_places;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.trackScreen(activity, "FRAGMENT_MICRO_PLACES");

        // Both the decoration and the layout manager use two columns; they have to agree so the
        // spacing lines up with the grid.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 60, false));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // When offline, nothing is requested and the dialog stays hidden; only the back button
        // gets its listener.
        if (NetUtil.isNetworkAvailable(context)) {
            loadingDialog.show();
            // Request the posts of this place around the saved location
            String userId = SPUtils.getUserId();
            // The cast expects the preference to come back as a Float; the 0.0F default also fixes
            // that type.
            float latitude = (Float) AppPreference.getValue(Selravo.appContext, "latitude", 0.0F);
            float longitude = (Float) AppPreference.getValue(Selravo.appContext, "longitude", 0.0F);
            HashMap params = UiHelper.hashMapOf("userId", userId, "lanraVoId", postIds);
            // Concatenation turns each float into decimal text, so 12.5F is sent as "12.5".
            params.put("latitude", "" + latitude);
            params.put("longitude", "" + longitude);
            // The call runs asynchronously; its callback receives the presenter, not the fragment.
            ApiClient.getClient("https://backend.example/").create(ApiInterface.class).fetchAllPostById(params)
                    .enqueue(new ApiUtils$26(presenter));
        }
        backImageView.setOnClickListener(this);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Registering here lets onMicroPlacesClick receive bus events until onDestroy unregisters
        // the fragment.
        RxBus.get().register(this);
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(true);
        presenter = new MicroPlacesPresenterImpl(this);
        // The values are read from the savedInstanceState passed in; with null, nothing is read
        // and postIds stays as it was.
        Bundle bundle = savedInstanceState;
        if (bundle != null) {
            String cityName = bundle.getString("city");
            postIds = bundle.getString("postIds");
            String usedID = "";
            if (bundle.containsKey("userId")) {
                usedID = bundle.getString("userId");
            }

            // A missing or empty city hides the title rather than showing a blank line.
            if (Utils.isNonEmptyString(cityName)) {
                titleTextView.setText(cityName);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
        }
        Utils.sendFilterAnalytics("place_post_view", "", "", "impression", "", "", "", "", "");
    }

    @Override
    public void onResult(Object data, int status, int requestType) {
        // Only request type 20 is handled. Status 1 renders the data and status 0 reports an
        // error; any other status is ignored.
        switch (requestType) {
            case 20:
                switch (status) {
                    case 1:
                        if (null != loadingDialog && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (data instanceof MicroPlaces) {
                            MicroPlaces microPlaces = (MicroPlaces) data;
                            // The null checks skip all view work if the views have already been
                            // released.
                            if (mRecyclerView != null) {
                                if (mEmptyDataWrapper != null) {
                                    mEmptyDataWrapper.setVisibility(View.GONE);
                                }
                                // A non-empty list creates the adapter the first time. Later
                                // results only call notifyDataSetChanged on the adapter built from
                                // the first list.
                                if (microPlaces.getPlacesDataList().size() > 0) {
                                    if (null == adapter) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        adapter = new MicroPlacesAdapter(context, microPlaces.getPlacesDataList());
                                        mRecyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty list swaps the grid for the empty-state view.
                                    if (mEmptyDataWrapper != null) {
                                        mEmptyDataWrapper.setVisibility(View.VISIBLE);
                                    }

                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            }
                        }
                        break;
                    case 0:
                        if (null != loadingDialog && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Also posts a bus event so any other progress indicator can be hidden.
                        RxBus.get().post("KEY_HIDE_PROGRESS", true);
                        if (data instanceof MicroPlaces) {
                            MicroPlaces microPlaces = (MicroPlaces) data;
                            // The server's message is shown only when the status is "Fail"; any
                            // other MicroPlaces status shows nothing, and data of another type
                            // gets the generic error text.
                            if (microPlaces.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(microPlaces.getMesssage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImageView:
                // In the home activity, back is simulated as a key-down event so the host's own
                // key handling decides what happens.
                if (context instanceof HomeGenericActivity) {
                    HomeGenericActivity genericActivity = (HomeGenericActivity) context;
                    genericActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

                }
                if (context instanceof GenericFullPageActivity) {
                    GenericFullPageActivity genericActivity = (GenericFullPageActivity) context;
                    FragmentManager supportFragmentManager = genericActivity.getSupportFragmentManager();
                    // If this is the only back-stack entry (count 1), the activity finishes;
                    // otherwise the back press pops this fragment.
                    if (supportFragmentManager.getBackStackEntryCount() == 1) {
                        ((GenericFullPageActivity) context).finish();
                    } else {
                        ((GenericFullPageActivity) context).onBackPressed();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Each click event's bundle is passed unchanged as extras to the story screen.
     */
    @Subscribe(tags = {@Tag("KEY_MICRO_USER_PLACES_CLICK")})
    public void onMicroPlacesClick(Bundle bundle) {
        String eventAction = "post_click";
        String eventLabel = "";

        // The analytics label is the clicked item's post ids, or empty when the bundle has none.
        if (bundle.containsKey("postIds")) {
            eventLabel = bundle.getString("postIds");
        }
        Utils.sendFilterAnalytics("place_post_view", "", eventAction, "click", eventLabel, "", "", "", "");
        // The click is logged even when offline, but navigation happens only with a network.
        if (NetUtil.isNetworkAvailable(context)) {
            // If a story activity is already open, REORDER_TO_FRONT brings that instance forward
            // instead of stacking a new one.
            if (SelravoActivityManager.getInstance().isActivityOpen(TrailStoryActivity.class)) {
                Intent iUserProfile = new Intent(activity, TrailStoryActivity.class);
                iUserProfile.putExtras(bundle);
                iUserProfile.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(iUserProfile);
            } else {
                Intent iUserProfile = new Intent(activity, TrailStoryActivity.class);
                iUserProfile.putExtras(bundle);
                activity.startActivity(iUserProfile);
            }
        }
    }
}
