/*
 * Runs a search screen with a text field and two result tabs, people and trails, in a ViewPager.
 * onViewCreated wires the views, builds the pager from the fragments list and subscribes to
 * debounced text changes. Each query is written straight into public fields of both tab fragments,
 * and only the tab on screen is told to load now. SearchSelravoPageChangeListener and
 * SearchSelravoTabSetupTask read this fragment's public fields, so searchEditText, hostActivity,
 * tabLayout and viewPager must be set before the pager fires or the posted task runs. The
 * subscription lives from onViewCreated until onDestroyView.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.ui.adapters.ViewPagerAdapter;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.revamp.utils.RxSearchObservable;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchSelravoFragment extends Fragment {
    public View rootView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ViewPagerAdapter pagerAdapter;

    public EditText searchEditText;
    public ImageView clearButton;

    /**
     * Handle for the text subscription, stored in onSubscribe so that onDestroyView can end it.
     */
    private Disposable searchDisposable;

    /**
     * List order is the tab order: index 0 is people and 1 is trails. It must stay in step with
     * tabTitles and with the hint positions in SearchSelravoPageChangeListener. onNext writes into
     * these exact instances.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>() {{
        add(new TopPeopleSearchFragments());
        add(new TopTrailsSearchFragment());
    }};

    /**
     * String resources for the tab titles, read in index order in onViewCreated; entry i titles
     * fragments entry i.
     */
    public static final int[] tabTitles = new int[]{R.string.title_profile, R.string.vlogs};

    /**
     * Set in onAttach by casting the context, so a host that is not a FragmentActivity fails there
     * with ClassCastException; used for colors and back navigation.
     */
    public FragmentActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_search, container, false);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, not only the up button, triggers back navigation before the default
        // handling runs.
        hostActivity.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard follows this screen's visibility: it is hidden for the search field on
        // pause and shown again on resume.
        KeyboardUtils.hideKeyboardFromView(getContext(),searchEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboard(getContext(),searchEditText);
    }

    @Override
    public void onDestroyView() {
        if (searchDisposable != null) {
            // Disposing stops debounced queries from reaching the tab fragments after this view is
            // gone; the field is cleared so a repeated onDestroyView skips the dispose.
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // A missing arguments bundle becomes an empty one, so the adapter is always handed a
        // non-null bundle.
        if(bundle == null)
            bundle = new Bundle();
        CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        searchEditText = rootView.findViewById(R.id.toolbarTitle);
        clearButton  = rootView.findViewById(R.id.crossImageView);
        // Tapping the field brings back the cursor, the clear button and the keyboard.
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setCursorVisible(true);
                clearButton.setVisibility(View.VISIBLE);
                KeyboardUtils.showKeyboard(getContext(), searchEditText);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing empties the text, then hides the cross, the cursor and the keyboard;
                // INVISIBLE keeps the cross's layout space, unlike GONE.
                searchEditText.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                if(searchEditText != null){
                    searchEditText.setCursorVisible(false);
                }
                KeyboardUtils.hideKeyboardFromView(getContext(),searchEditText);
            }
        });
        searchEditText.setHintTextColor(ContextCompat.getColor(hostActivity, R.color.grey_color));
        FragmentManager fragmentManager = getChildFragmentManager();
        // Tab fragments restored by the child manager replace the fresh instances at their index.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof TopPeopleSearchFragments) {
                // Without this swap, onNext would write queries into the fresh instances instead
                // of the restored ones the child manager holds.
                fragments.set(0, restored);
            } else if (restored instanceof TopTrailsSearchFragment) {
                fragments.set(1, restored);
            }
        }
        tabLayout = rootView.findViewById(app.selravo.R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewpager);
        // Titles are resolved in tabTitles order, so title i labels fragment i.
        ArrayList<String> titles= new ArrayList<>();
        for(int item : tabTitles){
            getString(item);
            titles.add(getString(item));
        }
        // The adapter gets the same list object that onNext walks, so both use the instances
        // swapped in above.
        pagerAdapter =new ViewPagerAdapter(fragmentManager,fragments,titles,bundle);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new SearchSelravoPageChangeListener(this));
        // With two pages, a limit of two keeps the unselected tab's fragment alive, so switching
        // tabs does not recreate it and onNext's field writes land on the live instance.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Posting defers linking the tabs to the pager until the main thread's queue reaches it,
        // after this method has returned.
        tabLayout.post(new SearchSelravoTabSetupTask(this));
        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(ContextCompat.getColor(hostActivity, R.color.secondary_text), ContextCompat.getColor(hostActivity, R.color.blueHeader));

        // Typed text goes through the subject and is handled on the main thread after a 500 ms pause
        RxSearchObservable.observeTextChanges(searchEditText).debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }
                    @Override
                    public void onNext(String searchKey) {
                        Bundle bundle = new Bundle();
                        // Each emission builds its own bundle, holding the debounced text under
                        // the searchKey key.
                        bundle.putString("searchKey",searchKey);
                        // Hand the query to every tab, then reload the visible one
                        for(int position = 0; position < fragments.size();position++){
                            Fragment fragment_ = fragments.get(position);
                            if(fragment_ instanceof  TopPeopleSearchFragments){
                                TopPeopleSearchFragments peopleFragment = (TopPeopleSearchFragments) fragment_;
                                if (!bundle.isEmpty()) {
                                    // Clearing resultsLoaded makes the people tab fetch again when
                                    // it next becomes visible, since setUserVisibleHint loads only
                                    // while the flag is false and a key is set.
                                    peopleFragment.resultsLoaded = false;
                                    peopleFragment.searchType = "users";
                                    peopleFragment.searchKey = bundle.getString("searchKey");
                                }
                            }else if (fragment_ instanceof TopTrailsSearchFragment){
                                TopTrailsSearchFragment trailsFragment = (TopTrailsSearchFragment) fragment_;
                                if (!bundle.isEmpty()) {
                                    // The trails tab gets the same treatment through its own
                                    // loaded flag and trailsType.
                                    trailsFragment.loaded = false;
                                    trailsFragment.trailsType = "trails";
                                    trailsFragment.searchKey = bundle.getString("searchKey");
                                }
                            }
                        }

                        // Only the tab on screen loads now; the other keeps the new key with its
                        // flag cleared until it is shown.
                        Fragment currentFragment = fragments.get(viewPager.getCurrentItem());
                        if(currentFragment instanceof  TopPeopleSearchFragments){
                            TopPeopleSearchFragments topPeopleSearchFragments = (TopPeopleSearchFragments) currentFragment;
                            // A key that fails StringUtils.isValid leaves this tab's current
                            // results untouched.
                            if(StringUtils.isValid(topPeopleSearchFragments.searchKey)) {
                                topPeopleSearchFragments.fetchFirstPage();
                                // resultsLoaded was cleared above, so the spinner shows and the
                                // empty view hides unless fetchFirstPage already delivered a
                                // response. Each layout is guarded on its own because both are
                                // null before the tab's view exists.
                                if (!topPeopleSearchFragments.resultsLoaded) {
                                    if (topPeopleSearchFragments.progressLayout != null) {
                                        topPeopleSearchFragments.progressLayout.setVisibility(View.VISIBLE);
                                    }
                                    if (topPeopleSearchFragments.emptyLayout != null) {
                                        topPeopleSearchFragments.emptyLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }else if(currentFragment instanceof  TopTrailsSearchFragment){
                            TopTrailsSearchFragment topTrailSearchFragment = (TopTrailsSearchFragment) currentFragment;
                            if(StringUtils.isValid(topTrailSearchFragment.searchKey)) {
                                topTrailSearchFragment.refresh();
                                if (!topTrailSearchFragment.loaded) {
                                    // Here both layouts must exist; if either is null, neither
                                    // visibility changes.
                                    if (topTrailSearchFragment.progressLayout != null && topTrailSearchFragment.emptyLayout != null) {
                                        topTrailSearchFragment.progressLayout.setVisibility(View.VISIBLE);
                                        topTrailSearchFragment.emptyLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });

        // The toolbar's back arrow delegates to the activity's back handling, as the options menu
        // does.
        rootView.findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hostActivity.onBackPressed();
            }
        });

    }
}
