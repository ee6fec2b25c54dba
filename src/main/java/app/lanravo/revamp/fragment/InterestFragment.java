/*
 * Shows a two-column grid of interests to pick from. It runs either as a step after sign-in or,
 * with the "Edit" flag, as an editing screen with a back button and a Save label. loadData creates
 * the loading dialog and the presenter and starts an address lookup from the saved coordinates.
 * initViews then requests the interest list, and the presenter reports back through onResult under
 * request 31 (fetch) or 32 (update). Skip and Next send category ids with the address parts, and a
 * successful update leads to navigateNext, which either closes the editor or finishes onboarding.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.InterestsAdapter;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.Interests;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.interest.InterestPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils$40;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import obsfuctaed.UiHelper;

public class InterestFragment extends BaseFragment implements BaseView, View.OnClickListener, InterestsAdapter.InterestListener {

    @BindView(R.id.nextTextView)
    public TextView nextTextView;
    @BindView(R.id.skipTextView)
    public TextView skipTextView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    /**
     * Created only after a successful fetch. While it is null, Skip and Next send nothing and move
     * straight on to navigateNext.
     */
    public InterestsAdapter interestsAdapter;
    /**
     * Built in loadData with this fragment as its view, so its results come back through onResult.
     */
    public InterestPresenterImpl presenter;
    public LoadingDialog loadingDialog;
    /**
     * Address parts keep these defaults when the geocoder finds nothing or throws, and until it
     * answers. They are sent with every interest update.
     */
    public String country = "",state = "",city = "",street = "",houseNumber=",";
    /**
     * Set from the "Edit" bundle entry in loadData. It decides the back button, the Save label,
     * whether Skip appears and where navigateNext leads.
     */
    public boolean isEditMode = false;
    /**
     * Keeps navigateNext from starting the home screen once the fragment is hidden or its view is
     * destroyed.
     */
    public boolean isHidden = false;
    @Override
    public void initViews(Bundle bundle) {
        // initViews dereferences loadingDialog and presenter, which only loadData creates, so
        // loadData must have run first.
        isHidden = isHidden();
        Utils.trackScreen(activity, "FRAGMENT_INTEREST");
        Utils.sendFilterAnalytics("interest_landing", "", "", "impression", "", "", "", "", "");

        nextTextView.setOnClickListener(this);
        skipTextView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));

        if(isEditMode){
            backImageView.setVisibility(View.VISIBLE);
            nextTextView.setText("Save");
        }else{
            backImageView.setVisibility(View.GONE);
        }

        // Logged only while the app open count is below 2, that is 0 or 1.
        if(SPUtils.getAppOpenCount() < 2){
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_INTEREST_LANDING");
        }

        // When offline, no request is made and no dialog is shown. The grid stays empty, the
        // adapter stays null, and Skip and Next go straight to navigateNext.
        if (NetUtil.isNetworkAvailable(context)) {
            loadingDialog.show();
            // fetch the interest list; the result comes back through onResult
            Objects.requireNonNull(presenter);
            // The request parameters are the stored user id and version "2".
            HashMap params = UiHelper.hashMapOf("userId", SPUtils.getUserId(), "version", "2");
            ApiClient.getClient("https://api.example/").create(ApiInterface.class).fetchInterests(params).enqueue(new ApiUtils$40(presenter));

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interest;
    }

    @Override
    public void loadData(Bundle bundle) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(true);
        presenter = new InterestPresenterImpl(this);

        // Index 0 is used as the latitude and index 1 as the longitude in the lookup below.
        double[] currentLatLong = Utils.getSavedCoordinates(context);

        // Geocoder.getFromLocation is a blocking lookup, so it runs on a thread of its own and the
        // address parts are filled in when it answers. Any address part it lacks comes back null
        // and replaces the default.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        new Thread(() -> {
            List<Address> addresses = null;
            try {
                // Asks for at most one result, and only the first address is used.
                addresses = geocoder.getFromLocation(currentLatLong[0], currentLatLong[1], 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    country = address.getCountryName();
                    state = address.getAdminArea();
                    city = address.getLocality();
                    street = address.getThoroughfare();
                    houseNumber = address.getSubThoroughfare();
                }
            } catch (IOException e) {
                // address lookup is optional; keep the defaults
            }
        }).start();

        // With a bundle, edit mode is on only if "Edit" is present and true. Without a bundle,
        // isEditMode keeps its default of false.
        if (bundle != null) {
            if (bundle.containsKey("Edit") &&
                    bundle.getBoolean("Edit")) {
                isEditMode = true;
            } else {
                isEditMode = false;
            }
        }
    }

    // requestCode 31: fetch interests, 32: update interests; slot 0: error, 1: success
    @Override
    public void onResult(Object data, int slot, int requestCode) {

        if (requestCode == 31) {
            switch (slot) {
                // Slots 0 and 1 both close the dialog first. A "Fail" status, in any letter case,
                // shows the server's message, and any other status on this slot shows nothing.
                // Data that is not an Interests object gives the generic error toast.
                case 0:

                    dismissLoading();

                    if (data instanceof Interests) {
                        Interests response = (Interests) data;
                        if (response.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(response.getMesssage());
                        }
                    } else{
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
                case 1:

                    dismissLoading();

                    // The view may be gone by the time the response arrives; in that case the list
                    // is dropped.
                    if (recyclerView != null) {
                        if (data instanceof Interests) {
                            // Skip appears only outside edit mode, and only once a list has
                            // loaded.
                            if(!isEditMode) {
                                skipTextView.setVisibility(View.VISIBLE);
                            }
                            Interests response = (Interests) data;
                            // A new adapter replaces any earlier one and takes this fragment as
                            // its listener.
                            interestsAdapter = new InterestsAdapter(context, response.getInterestDataList(), this);
                            recyclerView.setAdapter(interestsAdapter);
                        }
                    }

                    break;
            }
        }

        // For update results, the error slot mirrors the fetch case but with PostLikes. The
        // success slot moves on only when the data is a PostLikes.
        if (requestCode == 32) {
            switch (slot) {
                case 0:

                    dismissLoading();

                    if (data instanceof PostLikes) {
                        PostLikes response = (PostLikes) data;
                        if (response.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(response.getMessage());
                        }
                    }else {
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
                case 1:

                    dismissLoading();

                    if (data instanceof PostLikes) {
                        navigateNext(isEditMode);
                    }

                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skipTextView:
                Utils.sendFilterAnalytics("interest_landing", "", "skip", "click", "", "", "", "", "");

                // Skip submits every category id through joinAllCategoryIds, while Next submits
                // only the selected ones. With no adapter or no ids, it moves on without a
                // request. When offline with ids present, nothing happens at all.
                if(interestsAdapter!= null && interestsAdapter.joinAllCategoryIds()!= null) {
                    String selectedIds = interestsAdapter.joinAllCategoryIds();
                    if (NetUtil.isNetworkAvailable(context))
                        presenter.addInterests2(selectedIds, country, state, city, street, houseNumber,isEditMode);
                }else{
                    navigateNext(isEditMode);
                }
                break;

            case R.id.backImageView:

                // In a full-page host, the last back-stack entry closes the activity; otherwise
                // the back stack pops. A HomeGenericActivity host gets a synthetic back key-down
                // event instead.
                if(context instanceof GenericFullPageActivity){
                    if(((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 1){
                        ((GenericFullPageActivity) context).finish();
                    }else {
                        ((GenericFullPageActivity) context).onBackPressed();
                    }
                }else if(context instanceof HomeGenericActivity){
                    (((HomeGenericActivity)context)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                }

                break;

            case R.id.nextTextView:
                Utils.sendFilterAnalytics("interest_landing", "", "save", "click", "", "", "", "", "");

                // Moving on waits for the update's success slot in onResult rather than happening
                // here.
                if(interestsAdapter!= null && interestsAdapter.selectedCategoryIds()!= null) {
                    String selectedIds = interestsAdapter.selectedCategoryIds();
                    if (NetUtil.isNetworkAvailable(context))
                        presenter.addInterests2(selectedIds, country, state, city, street, houseNumber,isEditMode);
                }else{
                    navigateNext(isEditMode);
                }
                break;
        }
    }

    /**
     * Checks that the dialog exists and is showing before dismissing it, so repeated calls do
     * nothing extra.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * In edit mode, only a GenericFullPageActivity host is finished and other hosts stay as they
     * are. Otherwise, onboarding is marked complete in preferences before any screen change.
     */
    public void navigateNext(boolean isEditMode){
        if(isEditMode){
            if(context instanceof GenericFullPageActivity){
                ((GenericFullPageActivity) context).finish();
            }
        }else{
            AppPreference.putPreference(context, "KEY_IS_LOGGEDIN", Boolean.TRUE);
            AppPreference.putPreference(context, "KEY_IS_INTEREST_ADDED", Boolean.TRUE);

            // A stored referral link is opened once and then cleared, so a later pass goes to the
            // home screen instead.
            if (Utils.isNonEmptyString(AppPreference.getPreference(context, "referral_link", "").toString())){
                Utils.openUrlInAppBrowser(context, AppPreference.getPreference(context, "referral_link", "").toString());

                AppPreference.putPreference(context, "referral_link", "");

                FirebaseAnalyticsEvent.logEvent("App Start Events", "REFERRAL_LINK");

                if(SPUtils.getAppOpenCount() < 2) {
                    FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_INTEREST_REFERRAL");
                }

            }else {

                FirebaseAnalyticsEvent.logEvent("App Start Events", "HOME_LANDING");

                // The flags above are already saved; only the launch of the home screen is skipped
                // when the fragment is hidden or has no context.
                if (isHidden || (context == null)) {
                    return;
                }

                Intent homeIntent = new Intent(context, HomeGenericActivity.class);
                // CLEAR_TASK together with NEW_TASK starts the home activity as the root of a
                // fresh task and drops the activities behind it.
                startActivity(homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Also asks the activity manager to finish GenericActivity.
                SelravoActivityManager.getInstance().finishActivity(GenericActivity.class);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed the fragment counts as hidden, so a late update response
        // does not launch the home screen.
        isHidden = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }
}
