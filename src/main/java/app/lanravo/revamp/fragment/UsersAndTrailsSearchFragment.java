/*
 * Builds a search screen with two tabs, a people list at index 0 and a trails list at index 1,
 * held in a ViewPager under a shared search field. initData must run before initViews, because it
 * assigns the binding that initViews reads. initViews then creates both tab fragments, which the
 * text watcher, searchCurrentTab and clearSearchBar later write to. Each keystroke copies the
 * trimmed text into both tabs' searchQuery, while searchCurrentTab runs a search only on the
 * visible tab. Back clicks, analytics bundles and the bus subscription all branch on the pager's
 * current index.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.activity.SearchActivity;
import app.lanravo.revamp.features.search.ClearSearchbarQueryCallback;
import app.lanravo.revamp.features.search.SearchAction;
import app.selravo.core.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

import app.lanravo.revamp.utils.KeyboardVisibilityCallback;

import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger3;
import obfuscated.AppUtils2;
import obfuscated.BindingUtil;
import obfuscated.ClickTrigger;
import obfuscated.EventLiveData;
import obfuscated.FragmentClickDispatcher2;
import obfuscated.MultiActionClickListener;
import obfuscated.ProfileBinding;
import obfuscated.RatedStatusViewModel;
import obfuscated.SearchHost;
import obfuscated.SearchKeyListener;
import obfuscated.SearchPagerListener;
import obfuscated.TabPagerAdapter;

public class UsersAndTrailsSearchFragment extends BaseFragment implements View.OnClickListener, SearchHost, ClearSearchbarQueryCallback {

    /**
     * Index of the tab shown first; 0 is the people tab because initViews adds that fragment to
     * the adapter first.
     */
    public static final int DEFAULT_TAB    = 0;
    public        TabPagerAdapter       tabAdapter;
    /**
     * Mirrors the adapter's order, so a pager index picks the same fragment here; searchCurrentTab
     * depends on this match, and its size (2) sets the first offscreen page limit.
     */
    public final  ArrayList<Fragment> fragments  = new ArrayList<>();
    public ProfileBinding binding;
    public PeoplesFragment     peoplesFragment;
    public TrailsFragment      trailsFragment;
    /**
     * Restored from saved state under FINISH_ON_BACK_PRESS. When true, onClick handles the back
     * button itself by logging and posting OnBackPressed instead of sending a back key to the
     * activity.
     */
    public boolean finishOnBackPress = false;

    /**
     * Receives SearchAction.OnBackPressed from onClick; observers of this field decide what that
     * back action does.
     */
    public final EventLiveData<SearchAction> searchActions = new EventLiveData<>();

    /**
     * Static, so callers holding only a fragment reference can log an item click. The query is
     * read live from the search field, so it records the untrimmed text shown at the moment of the
     * click.
     */
    public static void sendItemClickEvent(UsersAndTrailsSearchFragment fragment, String searchType, String itemName, String currentPageName) {
        Bundle bundle = new Bundle();

        bundle.putString(AnalyticsKey.search_query.name(), fragment.binding.searchInput.getText().toString());
        bundle.putString(AnalyticsKey.search_type.name(), searchType);
        bundle.putString(AnalyticsKey.item_name.name(), itemName);
        bundle.putString(AnalyticsKey.current_page_name.name(), currentPageName);
        bundle.putString(AnalyticsKey.click_action.name(), "click");

        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.user_trail_search;
    }

    @Override
    public final void initViews() {
        AppUtils2.trackScreenView(activityHost, "FRAGMENT_SEARCH");
        final ViewPager pager = binding.pager;
        tabAdapter = new TabPagerAdapter(getChildFragmentManager(), this);
        peoplesFragment = new PeoplesFragment();
        trailsFragment = new TrailsFragment();

        // Titles are added in the same order as the fragments, so each title pairs with the
        // fragment at the same adapter index.
        String peoplesTitle = activity.getResources().getString(R.string.title_profile);
        tabAdapter.fragments.add(peoplesFragment);
        tabAdapter.titles.add(peoplesTitle);
        String trailsTitle = activity.getResources().getString(R.string.videos);
        tabAdapter.fragments.add(trailsFragment);
        tabAdapter.titles.add(trailsTitle);

        fragments.add(peoplesFragment);
        fragments.add(trailsFragment);

        pager.setAdapter(tabAdapter);
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);

        binding.pager.addOnPageChangeListener(new SearchPagerListener(this));

        // Linked after the adapter is set, since the TabLayout takes its tabs and titles from the
        // pager's adapter.
        binding.tabs.setupWithViewPager(binding.pager);

        binding.pager.setCurrentItem(DEFAULT_TAB);

        binding.rootLayout.setOnClickListener(this);
        rootView.findViewById(R.id.backLayout).setOnClickListener(this);
        binding.logo.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.searchInput.setOnClickListener(new FragmentClickDispatcher2(this, 0));
        binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchInput.setOnKeyListener(new SearchKeyListener(this));

        binding.pager.setOffscreenPageLimit(0);
        // Logged as the people screen because the pager starts on DEFAULT_TAB 0.
        trackPageLanding("search_people_screen");
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        // Must be assigned before initViews, which reads binding without a null check.
        binding = (ProfileBinding) BindingUtil.getBindingFromView(rootView);

        if (savedInstanceState != null) {
            // A missing key yields false, the same as the field's default.
            finishOnBackPress = savedInstanceState.getBoolean("FINISH_ON_BACK_PRESS");
        }
        binding.searchInput.requestFocus();
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Both tabs get the trimmed text on every change, e.g. typing " ana " stores "ana"
                // in each, so switching tabs keeps the query. This needs initViews to have created
                // both fragments first.
                peoplesFragment.searchQuery = String.valueOf(charSequence).trim();
                trailsFragment.searchQuery = String.valueOf(charSequence).trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        AppUtils2.setKeyboardVisibilityListener(getActivity(), new KeyboardVisibilityCallback() {
            // Taken from the activity's ViewModelProvider, so this RatedStatusViewModel instance
            // is shared with other fragments of that activity; it is created when this callback
            // object is built inside initData.
            public RatedStatusViewModel viewModel = new ViewModelProvider(requireActivity()).get(RatedStatusViewModel.class);

            @Override
            public void onKeyboardVisibilityChanged(boolean isOpen) {
                // Keyboard open sets rated to false and closed sets it to true, so the view model
                // holds the inverse of keyboard visibility.
                if (isOpen) {
                    viewModel.setRated(false);
                } else {
                    viewModel.setRated(true);
                }
            }
        });
    }

    public final void searchCurrentTab(@NonNull String query) {
        // Relies on fragments matching the pager order: index 1, for example, yields the
        // TrailsFragment, which gets search and then showProgress; any other type does nothing.
        Fragment fragment = fragments.get(binding.pager.getCurrentItem());
        if (fragment instanceof PeoplesFragment) {
            ((PeoplesFragment) fragment).searchFor(query);
            ((PeoplesFragment) fragment).showLoading();
        } else if (fragment instanceof TrailsFragment) {
            ((TrailsFragment) fragment).search(query);
            ((TrailsFragment) fragment).showProgress();
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public final void trackPageLanding(String currentPageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.popup_src.name(), "search_bar");
        bundle.putString(AnalyticsKey.popup_type.name(), "search");
        bundle.putString(AnalyticsKey.current_page_name.name(), currentPageName);
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto);
    }

    /**
     * Runs through the RxBus subscription tagged INTERNET_STATUS. Only the tab on screen is told,
     * and the other tab gets nothing from this call; the casts rely on the adapter order set in
     * initViews.
     */
    @Subscribe(tags = {@Tag("INTERNET_STATUS")})
    public void checkInternetConnection(Boolean isConnected) {

        if (binding.pager.getCurrentItem() == 0) {

            ((PeoplesFragment) tabAdapter.getItem(0)).checkInternetConnection(isConnected);
        } else if (binding.pager.getCurrentItem() == 1) {
            ((TrailsFragment) tabAdapter.getItem(1)).checkInternetConnection(isConnected);
        }
    }

    @Override
    public final void clearSearchBar() {
        // setText also fires the text watcher, so both tabs' queries are cleared through it as
        // well as by the direct assignments below.
        binding.searchInput.setText("");
        binding.logo.setVisibility(View.INVISIBLE);
        peoplesFragment.searchQuery = "";
        trailsFragment.searchQuery = "";
        binding.searchInput.setCursorVisible(false);
        AppUtils2.hideKeyboard(getContext(), binding.searchInput);
    }

    public final void hideProgress() {
        // Skips the view change when the fragment has no context or is detached, so a call after
        // the fragment has left does nothing.
        if (getContext() != null && !isDetached()) {
            binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // rootLayout also routes its clicks here, but only the back layout's id has an effect.
        if (view.getId() == R.id.backLayout) {

            AppUtils2.hideKeyboard(getContext(), view);
            if (finishOnBackPress) {
                // The page name comes from the pager index: 0 gives search_people_screen, and any
                // other index gives search_posts_screen.
                int currentPage = binding.pager.getCurrentItem();
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "btn_back");
                String currentPageName = currentPage == 0 ? "search_people_screen" : "search_posts_screen";
                bundle.putString(AnalyticsKey.current_page_name.name(), currentPageName);
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                searchActions.postEvent(new SearchAction.OnBackPressed());
            } else if (activity instanceof SearchActivity) {
                ((SearchActivity) activity).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // tabAdapter stays null until initViews runs, so these checks let this be called earlier;
        // only the fragment on the visible tab learns the new hidden state.
        if (binding.pager != null && binding.pager.getCurrentItem() == 0) {
            if (tabAdapter != null)
                tabAdapter.getItem(0).onHiddenChanged(hidden);
        } else if (binding.pager != null && binding.pager.getCurrentItem() == 1) {
            if (tabAdapter != null)
                tabAdapter.getItem(1).onHiddenChanged(hidden);
        }
    }
}
