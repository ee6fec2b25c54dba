/*
 * Shows a two-column grid of languages fetched through the presenter, with a shimmer placeholder
 * while the request runs. handleIntent creates the presenter and grid layout, and reads the
 * cancellable extra. initViews starts the fetch, so it needs the presenter that handleIntent
 * assigns. onResult fills the grid from the response. Picking a language saves it, clears cached
 * data and restarts the app at the home screen as a new task. The cancellable flag decides whether
 * back or a tap on the root layout closes the screen or only shows a notice.
 */
package app.lanravo.revamp.activity.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.LanguageAdapter;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.LanguageItemData;
import app.lanravo.revamp.model.Languages;
import app.lanravo.revamp.presenter.language.LanguagePresenterImpl;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.cache.CacheObservable;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity implements
        BaseView,
        LanguageAdapter.LanguageListener,
        View.OnClickListener {

    @BindView(R.id.main_content)
    public RelativeLayout main_content;
    @BindView(R.id.shimmer_view_container)
    public ShimmerFrameLayout shimmerViewContainer;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public LanguagePresenterImpl presenter;
    public Languages languages;
    /**
     * Each successful response is appended without clearing, so a second response adds its items
     * after those already shown.
     */
    public ArrayList<LanguageItemData.ItemData> languageItems = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    /**
     * This is static and reset to true on each launch. A launch without the extra leaves it
     * true.
     */
    public static boolean cancellable = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void setupTrailStory() {
        initViews();
    }

    @Override
    public void initViews() {
        FirebaseAnalyticsEvent.logEvent("select_language",
                "select_language");
        Utils.sendAnalyticsEvent("select_language", "",
                "select_language", "impression",
                "", "", "", "", "");

        main_content.setOnClickListener(this);

        // When offline, no fetch is made and the shimmer is not started, so the grid stays empty.
        if (NetUtil.isNetworkAvailable(LanguageActivity.this)) {
            shimmerViewContainer.startShimmer();
            presenter.fetchLanguages();
        }
    }

    /**
     * Builds a long snackbar with an empty message, hides its default text and inserts the custom
     * layout at index 0 with zero padding, so only the custom view is visible.
     */
    public final void showCancelSnackbar() {
        Snackbar snackbar = Snackbar.make(main_content, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView tv = (TextView) layout.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(LanguageActivity.this).inflate(R.layout.snackbar_language_select, null);
        layout.setPadding(0,0,0,0);
        layout.addView(snackView, 0);
        snackbar.show();
    }

    @Override
    public void handleIntent(Intent intent) {
        presenter = new LanguagePresenterImpl(this);

        recyclerView.setLayoutManager(new GridLayoutManager(LanguageActivity.this, 2));

        // The flag is static, so it is reset here first; otherwise a false from an earlier launch
        // would carry over to a launch without the extra.
        cancellable = true;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cancellable")) {
                cancellable = bundle.getBoolean("cancellable");
            }
        }
    }

    @Override
    public void onResult(Object o, int returnCode, int requestVersion) {
        // Only responses tagged with request version 48 are handled, and any return code other
        // than 0 or 1 is ignored. Code 0 only removes the shimmer, while code 1 also fills the
        // grid.
        if (requestVersion == 48) {
            switch (returnCode) {
                case 0:
                    shimmerViewContainer.stopShimmer();
                    shimmerViewContainer.setVisibility(View.GONE);
                    break;
                case 1:
                    shimmerViewContainer.stopShimmer();
                    shimmerViewContainer.setVisibility(View.GONE);
                    // A payload of any other type still hides the shimmer but leaves the grid
                    // without an adapter.
                    if (o instanceof Languages) {
                        languages = (Languages) o;
                        languageItems.addAll(languages.getLanguagesData().getItemDataList());

                        // The adapter is set only when at least one item exists, so an empty
                        // response leaves the grid blank.
                        if (languageItems.size() > 0) {
                            languageAdapter = new LanguageAdapter(LanguageActivity.this, languageItems, this);
                            recyclerView.setAdapter(languageAdapter);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onLanguageSelected(String langId, String langName) {
        // A selection whose id fails the non-empty check is ignored: nothing is saved and the
        // screen stays open.
        if (Utils.isNonEmptyString(langId)) {
            Utils.sendAnalyticsEvent("select_language", "",
                    "select_" +
                    langName, "click",
                    "", "", "", "", "");

            presenter.updateLanguage(langId);
            SPUtils.setLanguageId(langId);

            // The cache is cleared after the new id is stored and before the home screen starts.
            CacheObservable.Companion.clearCache();

            // Moving to main container
            Intent intent = new Intent(LanguageActivity.this, HomeGenericActivity.class);
            // NEW_TASK together with CLEAR_TASK starts the home screen in a fresh task with all
            // earlier activities removed, so back from home cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // When not cancellable, back never closes the screen and only shows the notice.
        if (cancellable)
            super.onBackPressed();
        else
            showCancelSnackbar();
    }

    @Override
    public void onClick(View view) {
        // A tap on the root layout behaves like back, closing the screen or showing the notice
        // depending on the flag.
        if (view == main_content) {
            if (cancellable)
                onBackPressed();
            else
                showCancelSnackbar();
        }
    }
}
