/*
 * Shows explore categories in a three-column grid with a background image, first from a JSON copy
 * kept in shared preferences and then from the network. onViewCreated binds the views and creates
 * the SearchManager with this fragment as its ExploreSearchListener. onResume depends on that
 * step, since it reads the preferences and manager set there. It renders the stored copy through
 * showCategories and, when online, starts FetchDataFromServer, which queues a Volley request with
 * the saved coordinates. onSearchFailed is the listener's failure callback, and pull-to-refresh
 * starts the same task again.
 */
package app.lanravo.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.dump.managers.SearchManager;
import app.lanravo.dump.managers.SearchManager$1;
import app.lanravo.dump.managers.SearchManager$2;
import app.lanravo.dump.managers.SearchManager$3;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.TaleCategory;
import app.lanravo.ui.adapters.TaleCategoryRecyclerViewAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;
import app.lanravo.ui.widgets.decoration.SpacesItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.api.LanraVoParser;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

@Deprecated
public class ExploreSearchFragment extends Fragment implements SearchManager.ExploreSearchListener {
    public RecyclerView categoriesRecycler;
    public LinearLayout progressLayout;
    public LinearLayout noInternetLayout;
    public TaleCategoryRecyclerViewAdapter categoriesAdapter;
    public ArrayList<TaleCategory> categories;
    public FragmentActivity activity;
    public PostListener listener;
    public SwipeRefreshLayout refreshLayout;
    public SearchManager searchManager;
    public View rootView;
    public RecyclerView customCategoriesRecycler;
    public SharedPreferences preferences;
    public LinearLayout customCategoriesLayout;
    public ImageView trailBackground;

    public ExploreSearchFragment() {
    }

    public void showCategories(final ArrayList<TaleCategory> categoryList, String tow, String towImage) {
        progressLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        customCategoriesLayout.setVisibility(View.VISIBLE);
        // An empty list leaves the shown categories in place and just stops the refresh spinner.
        if (categoryList.size() > 0) {
            // The list is refilled in place because the adapter holds this same list object.
            this.categories.clear();
            this.categories.addAll(categoryList);
            // A first load or a pull-to-refresh builds a new adapter and reloads the background
            // image. Any other update, with an adapter present and no refresh running, only
            // notifies the existing adapter.
            if (categoriesAdapter != null && !refreshLayout.isRefreshing()) {
                categoriesAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.setRefreshing(false);
                Utils.loadImageWithOptions(this.trailBackground, towImage, Priority.HIGH, false, DiskCacheStrategy.AUTOMATIC);
                categoriesAdapter = new TaleCategoryRecyclerViewAdapter(activity, this.categories, this.listener, false);
                customCategoriesRecycler.setAdapter(this.categoriesAdapter);
            }
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /** A failed request stops the refresh spinner; the categories shown stay. */
    @Override
    public void onSearchFailed() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        listener = (PostListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        activity.invalidateOptionsMenu();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_explore_search, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // preferences is set in onViewCreated, which runs before onResume.
        String response = preferences.getExploreSearch();
        if (StringUtils.isValid(response)) {
            // The cached JSON needs "tow" and "towImage". On a parse error while offline the
            // no-internet view is shown; online, the screen waits for the network result.
            try {
                JSONObject jsonObject = new JSONObject(response);
                String tow = jsonObject.getString("tow");
                String towImage = jsonObject.getString("towImage");
                ArrayList<TaleCategory> categoryList = new LanraVoParser().parseCategories(jsonObject, false);
                showCategories(categoryList, tow, towImage);
            } catch (Exception ignored) {
                if (!NetworkManager.isNetworkAvailable(activity)) {
                    progressLayout.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (!NetworkManager.isNetworkAvailable(activity)) {
            // With no stored copy and no network, only the no-internet view is turned on; the
            // progress layout is left as it is.
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        // Runs even after a stored copy was shown, so the network result follows it.
        if (NetworkManager.isNetworkAvailable(activity)) {
            new FetchDataFromServer(activity, searchManager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoriesRecycler = rootView.findViewById(R.id.categoriesRecyclerview);
        customCategoriesRecycler = rootView.findViewById(R.id.customCategoriesRecyclerView);
        progressLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        noInternetLayout = rootView.findViewById(app.selravo.R.id.noInternetConnectionWrapper);
        LinearLayout categoriesLayout = rootView.findViewById(R.id.categoriesLayout);
        customCategoriesLayout = rootView.findViewById(R.id.customCategoriesLayout);
        CardView trailCardView = rootView.findViewById(R.id.trailCardView);
        trailBackground = rootView.findViewById(R.id.trailWeekBackground);
        ArrayList<TaleCategory> categories = new ArrayList<>();
        // The field starts empty for each new view; showCategories later fills this list in place.
        this.categories = new ArrayList<>();
        searchManager = new SearchManager(activity, this);
        preferences = SharedPreferences.instance();

        categoriesRecycler.setHasFixedSize(true);
        categoriesRecycler.setNestedScrollingEnabled(false);
        // 20 dp of spacing between items of the horizontal row.
        categoriesRecycler.addItemDecoration(new SpacesItemDecoration(Utils.dpToPx(20)));
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        customCategoriesRecycler.setHasFixedSize(true);
        customCategoriesRecycler.setNestedScrollingEnabled(false);
        customCategoriesRecycler.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dpToPx(20), false));
        // Three columns, matching the column count given to the spacing decoration above.
        customCategoriesRecycler.setLayoutManager(new GridLayoutManager(activity, 3));

        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Online, the task starts while the spinner is still on, so showCategories sees a
                // refresh in progress and builds a new adapter. Offline, the spinner stops at
                // once.
                if (NetworkManager.isNetworkAvailable(activity)) {
                    new FetchDataFromServer(activity, searchManager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        rootView.findViewById(R.id.toolbarTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search only opens when online, and the analytics event is logged before the
                // listener is asked to open it.
                if (NetworkManager.isNetworkAvailable(activity)) {
                    FirebaseAnalyticsEvent.logEvent("Search", "SEARCH_OPEN");
                    listener.openQuerySearch();
                }
            }
        });
    }

    /**
     * Static and holding the activity only through a WeakReference, so a pending task does not
     * keep the activity from being collected.
     */
    public static class FetchDataFromServer extends AsyncTask<String, Void, Object> {
        public WeakReference<Activity> activityRef;
        public SearchManager searchManager;

        public FetchDataFromServer(Activity activity, SearchManager manager) {
            this.activityRef = new WeakReference<>(activity);
            this.searchManager = manager;
        }

        @Override
        public Object doInBackground(String... parm) {
            if (NetworkManager.isNetworkAvailable(activityRef.get())) {
                // The coordinates are the location saved under the manager's context.
                double[] coordinates = app.lanravo.revamp.utils.Utils.getSavedCoordinates(searchManager.context);
                SearchManager$3 request = new SearchManager$3(searchManager, 1, "https://app.example/expresso/exploreSearchNew.php",
                        new SearchManager$1(searchManager), new SearchManager$2(searchManager), coordinates);
                // Only enqueues the request; it runs on Volley's own threads, and the response
                // goes to the SearchManager callbacks built above.
                VolleyController.getInstance().addToRequestQueue(request, "fetch_explore_search");
            }
            return "Executed";
        }
    }
}
