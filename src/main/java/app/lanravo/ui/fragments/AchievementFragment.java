/*
 * Shows the cities a user has visited as a two-column grid, with the most places first. onAttach
 * keeps the host as both FragmentActivity and PostListener. onCreateView reads userId and userName
 * from the arguments and prepares a hidden grid, and onViewCreated queues a Volley request built
 * with this fragment and userId when the network is up. parseTrells turns a response into Selravo
 * beans and hands them to showTrells, which swaps the progress bar for the grid or for the empty
 * view. When the fragment becomes visible, its userId is also written to the shared preferences.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.dump.managers.ProfileManager5;
import app.lanravo.dump.managers.ProfileManager6;
import app.lanravo.dump.managers.ProfileManager7;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Selravo;
import app.lanravo.ui.adapters.UserExploreAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.VolleyController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import obsfuctaed.UiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AchievementFragment extends Fragment {
    public UserExploreAdapter adapter;
    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public String userId, userName;
    public ProfileManager profileManager;
    public View rootView;
    public PostListener listener;
    public TextView subtitleView;
    public SharedPreferences preferences;

    public AchievementFragment() {
    }

    /**
     * Process the list of visited places and show them
     */
    public final void showTrells(final ArrayList<Selravo> trells) {
        // Hide the progress spinner
        rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);

        if (trells.size() > 0) {
            // Sorting by place count in descending order
            Collections.sort(trells, new CustomComparator());
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built for each list rather than updating the old one.
            adapter = new UserExploreAdapter(activity, trells, userId, listener);
            recyclerView.setAdapter(adapter);
            Utils.hideEmptyData(rootView);
        } else {
            recyclerView.setVisibility(View.GONE);
            Utils.showEmptyData(rootView);
        }
    }

    /**
     * Parse the visited places list
     *
     * @param response the response string
     */
    public void parseTrells(String response) {
        // A malformed response or a missing key throws before the list is built. The exception is
        // handled by showing an empty list, which hides the progress bar and shows the empty view.
        try {
            // Expected shape: an object whose "data" array holds, at index 0, an object with its
            // own "data" array of entries carrying "city", "places", "img" and "posts" as strings.
            // Any further elements of the outer array are ignored.
            JSONArray tales = new JSONObject(response).getJSONArray("data")
                    .getJSONObject(0).getJSONArray("data");
            ArrayList<Selravo> trells = new ArrayList<>();

            for (int i = 0; i < tales.length(); i++) {
                Selravo selravo = new Selravo();
                JSONObject jsonObject = tales.getJSONObject(i);
                String city = jsonObject.getString("city");
                String places = jsonObject.getString("places");
                String image = jsonObject.getString("img");
                String posts = jsonObject.getString("posts");
                selravo.setCity(city);
                selravo.setTotalTrells(places);
                selravo.setLocationImage(image);
                // The post ids are kept as the raw string from the response, not split.
                selravo.postIds = posts;
                trells.add(selravo);
            }
            showTrells(trells);

        } catch (JSONException e) {
            showTrells(new ArrayList<Selravo>());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host activity is not also a PostListener.
        activity = (FragmentActivity) context;
        listener = (PostListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.user_achievement_layout, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
            userName = arguments.getString("userName");
        }
        subtitleView = rootView.findViewById(R.id.subtitleTextView);
        // With a valid name the subtitle reads "Visited by " followed by the name; otherwise it is
        // blanked.
        if (StringUtils.isValid(userName)) {
            subtitleView.setText(String.valueOf(UiHelper.newStringBuilder("Visited by ").append(userName).toString()));
        } else {
            subtitleView.setText("");
        }
        // Built here because onViewCreated passes it into the request, and it needs the activity
        // stored by onAttach.
        profileManager = new ProfileManager(activity);
        preferences = SharedPreferences.instance();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        UiHelper.resetRecyclerView(recyclerView);
        // The grid stays hidden until showTrells gets a non-empty list.
        recyclerView.setVisibility(View.GONE);
        rootView.findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (NetworkManager.isNetworkAvailable(activity)) {
            // Fetch places visited by the user
            Request request = new ProfileManager7(profileManager, 1, "https://app.example/expresso/userPlaces.php",
                    new ProfileManager5(profileManager, this), new ProfileManager6(profileManager), userId);
            // One attempt with a 50-second timeout: zero retries and a backoff multiplier of 1.
            request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0F));
            VolleyController.getInstance().addToRequestQueue(request, "fetch_user_details");
        } else {
            // Offline, the spinner is hidden and a snackbar is shown, but the empty-data view is
            // not.
            recyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
            Utils.showSnackbar(rootView.findViewById(R.id.coordinatorLayout), getString(R.string.no_internet_connection), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has set preferences, hence the null check; an
        // invalid userId is not stored.
        if (isVisibleToUser && this.preferences != null && StringUtils.isValid(this.userId)) {
            this.preferences.setUserProfileId(this.userId);
        }
    }

    public class CustomComparator implements Comparator<Selravo> {
        @Override
        public int compare(Selravo selravo1, Selravo selravo2) {
            int selravoCount1 = Integer.parseInt(selravo1.getTotalTrells());
            int selravoCount2 = Integer.parseInt(selravo2.getTotalTrells());

            // Compares explicitly instead of subtracting. Counts 3 and 7 give 1, so the city with
            // 7 places sorts before the one with 3.
            return selravoCount1 < selravoCount2 ? 1 : (selravoCount1 > selravoCount2) ? -1 : 0;
        }
    }
}
