/*
 * Shows a two-column grid of locations and saves the ones the user picks. initViews requests the
 * location list for the stored user id when the network is up, and showResult fills the grid when
 * it gets request type 38. Tapping the add layout sends the selected ids as a comma list. Request
 * type 39 then posts the feedUpdated flag on the RxBus tag UPDATE_DISCOVER_FEED and closes the
 * hosting GenericFullPageActivity. The static feedUpdated flag is set when a save is sent, posted,
 * then reset.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.adapter.DiscoverLocationAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.DiscoverLocation;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.discover.DiscoverPresenterImpl;
import app.lanravo.revamp.utils.ApiUtils$46;
import app.lanravo.revamp.utils.ApiUtils$47;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverLocationFragment extends BaseFragment implements BaseView,
        View.OnClickListener, DiscoverLocationAdapter.DiscoverCountListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.addLocationLayout)
    public RelativeLayout addLocationLayout;
    @BindView(R.id.backImageView)
    public ImageView backImageView;

    public DiscoverPresenterImpl presenter;
    public DiscoverLocationAdapter locationAdapter;
    /**
     * Set only by a type-38 result and null until then, so a save tap before the list loads does
     * nothing.
     */
    public List<DiscoverLocation.DiscoverData> locations;
    /**
     * Static, so every instance shares it; loadData and the type-39 branch both reset it to false.
     */
    public static boolean feedUpdated;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_location;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroy; the two calls have to stay paired.
        RxBus.get().register(this);

        feedUpdated = false;

        // initViews passes this presenter to the request callback, so it has to be set before that
        // runs.
        presenter = new DiscoverPresenterImpl(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Utils.trackScreen(this.activity, "FRAGMENT_DISCOVER_LOCATION");

        // The decoration below also uses a span count of 2 to match this layout manager, and
        // converts its 20 dp spacing to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dpToPx(20), false));

        // Without a connection no request is made, the grid stays empty and locations stays null.
        if (NetUtil.isNetworkConnected(context)) {
            HashMap params = new HashMap();
            params.put("userId", SPUtils.getUserId());
            ApiClient.getClient("https://api.example/").create(ApiInterface.class).getLocations(params)
                    .enqueue(new ApiUtils$46(this.presenter));
        }

        backImageView.setOnClickListener(this);
        addLocationLayout.setOnClickListener(this);

        Utils.sendFilterAnalytics("more_location", "", "", "impression", "", "", "", "", "");
    }

    @Override
    public void showResult(Object object, int where, int requestType) {
        switch (requestType) {
            // locations loaded
            case 38:
                // A where value of 1 is the only one acted on, and the object must be a
                // DiscoverLocation.
                if (where == 1 && object instanceof DiscoverLocation) {

                    DiscoverLocation discoverLocation = (DiscoverLocation) object;
                    if (discoverLocation != null) {

                        // The save click reads isSelected from the entries in this list.
                        this.locations = discoverLocation.getDiscoverDataList();

                        locationAdapter = new DiscoverLocationAdapter(context, locations, this);
                        // The view binding nulls recyclerView on unbind, so a response that
                        // arrives after that still sets locations but attaches no adapter.
                        if (recyclerView != null) {
                            recyclerView.setAdapter(locationAdapter);
                        }
                    }
                }
                break;

            // selected locations saved
            case 39:
                if (where == 1 && object instanceof PostLikes) {
                    // The flag is posted before it is cleared; in the other order every post would
                    // carry false.
                    RxBus.get().post("UPDATE_DISCOVER_FEED", DiscoverLocationFragment.feedUpdated);
                    DiscoverLocationFragment.feedUpdated = false;
                    ((GenericFullPageActivity) context).finish();
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImageView:
                FirebaseAnalyticsEvent.logEvent("ADD_LOC_BACK", "ADD_LOC_BACK");
                Utils.sendFilterAnalytics("more_location", "location_list", "back", "click", "", "", "", "", "");
                ((GenericFullPageActivity) context).finish();
                break;

            case R.id.addLocationLayout:
                // Needs both a connection and a loaded list, or the tap does nothing.
                if (NetworkManager.isNetworkAvailable(context) && locations != null) {

                    Utils.sendFilterAnalytics("more_location", "location_list", "save", "click", "", "", "", "", "");
                    DiscoverLocationFragment.feedUpdated = true;
                    String locationIds = "";
                    // The loop runs over a copy of the list taken at the time of the tap.
                    List<DiscoverLocation.DiscoverData> locationsCopy = new ArrayList<>(locations);
                    for (int i = 0; i < locationsCopy.size(); ) {
                        DiscoverLocation.DiscoverData discoverData = locationsCopy.get(i);
                        // For example, with entries whose ids are 4, 7 and 9 and only 4 and 9
                        // selected, this builds "4,9," and the trim below gives "4,9".
                        if (discoverData.isSelected) {
                            locationIds += discoverData.getId() + ",";
                        }
                        i++;
                    }
                    // When nothing is selected there is no trailing comma, and an empty string is
                    // sent as locations.
                    if (locationIds.endsWith(",")) {
                        locationIds = locationIds.substring(0, locationIds.length() - 1);
                    }
                    HashMap params = new HashMap();
                    params.put("userId", SPUtils.getUserId());
                    params.put("locations", locationIds);
                    ApiClient.getClient("https://api.example/").create(ApiInterface.class).updateLocations(params)
                            .enqueue(new ApiUtils$47(presenter));

                }
                break;
        }
    }
}
