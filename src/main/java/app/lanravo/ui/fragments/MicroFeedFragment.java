/*
 * Shows a two-column grid of posts whose ids arrive in the fragment arguments, with an optional
 * city title and a back button. onViewCreated reads city, postIds and userId from the arguments.
 * When online with valid ids, it queues a request on VolleyController, built from LanraVoManagers
 * objects and the stored latitude and longitude. showPosts switches between the grid, built on
 * TryOutAdapter, and the empty view. setUserVisibleHint stores userId as the profile id once the
 * fragment is visible.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.LanraVoManagers$52;
import app.lanravo.dump.managers.LanraVoManagers$53;
import app.lanravo.dump.managers.LanraVoManagers$54;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.ui.adapters.TryOutAdapter;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.VolleyController;

import java.util.ArrayList;

public class MicroFeedFragment extends Fragment {

    public View rootView;
    public FragmentActivity activity;
    public TryOutAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout progressLayout, emptyLayout;

    public LanraVoManagers managers;
    public SharedPreferences prefs;

    public TextView titleView;

    /**
     * Read from the arguments in onViewCreated. userId becomes an empty string when its key is
     * absent, while postIds stays null if it is missing or there are no arguments.
     */
    public String postIds, userId;

    /**
     * The adapter is built once. Later calls only call adapter.notifyDataSetChanged() and do not pass it the new
     * list. An empty list shows the empty view and hides the grid.
     */
    public void showPosts(ArrayList<LanraVo> posts) {
        // Both overlays are hidden first, so after this call exactly one of the grid and the empty
        // view is visible.
        progressLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        if(posts.size() > 0) {
            if(adapter == null) {
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new TryOutAdapter(activity, posts);
                recyclerView.setAdapter(adapter);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mirco_feed, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) rootView.findViewById(R.id.titleTextView);
        progressLayout = (LinearLayout) rootView.findViewById(app.selravo.R.id.progressBarLL);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.emptyDataWrapper);

        prefs = SharedPreferences.instance();

        // The spacing decoration and the GridLayoutManager both use a span count of 2, so the
        // spacing lines up with the columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 60, false));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        managers = new LanraVoManagers(activity);

        Bundle bundle = getArguments();

        if(bundle != null) {
            String city = bundle.getString("city");

            postIds = bundle.getString("postIds");
            // containsKey guards the lookup so userId is "" rather than null when no id was
            // passed.
            userId = bundle.containsKey("userId") ? bundle.getString("userId") : "";

            if(StringUtils.isValid(city)) {
                // A valid city becomes the title; otherwise the title view is hidden. With no
                // arguments at all, the title keeps its layout state.
                titleView.setText(city);
            }else {
                titleView.setVisibility(View.GONE);
            }
        }

        // No request is made offline or when postIds is not valid.
        if(NetworkManager.isNetworkAvailable(activity) && StringUtils.isValid(postIds)) {
            double[] latLng = Utils.getStoredLatLng();
            // The stored coordinates become text through string concatenation, for example 12.5
            // becomes "12.5". They are passed both to the LanraVoManagers$52 object and to the
            // request itself.
            String latitude = latLng[0]+"";
            String longitude = latLng[1]+"";
            // POST request fetching the posts with the given ids
            LanraVoManagers$54 request = new LanraVoManagers$54(managers, 1, "https://feed.example/expresso/fetchAllPostById.php",
                    new LanraVoManagers$52(managers, latitude, longitude), new LanraVoManagers$53(managers), postIds, latitude, longitude);
            VolleyController.getInstance().addToRequestQueue(request, "fetch_post");
        }

        // The back image hands off to the activity's own back handling.
        rootView.findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This can be called before onViewCreated has set prefs, so the null check skips the save
        // until then. A userId that StringUtils.isValid rejects is never stored.
        if(isVisibleToUser && prefs != null && StringUtils.isValid(userId)) {
            prefs.setUserProfileId(userId);
        }
    }
}
