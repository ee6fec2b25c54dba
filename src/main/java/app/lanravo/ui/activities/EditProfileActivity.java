/*
 * Lets the user edit their profile: name, handle, bio, photo, gender, age range and a grid of
 * social handles. handleIntent binds the layout, wires the listeners and, when online, asks
 * UserProfileManager for the profile. parseProfileResponse then fills the form and keeps the
 * loaded values as the baseline that onBackPressed compares against. One shared TextWatcher keeps
 * the 20/30/200 character counters and the submit button's enabled state in step with the inputs.
 * A new photo travels from the picker (request 9998) to the editor (request 7) to an upload task,
 * and onResult then resends the profile with the new image. When launched through newIntent for
 * rewards, the submit button reads Next, analytics events are logged, and a successful Next can
 * open nextUrl.
 */
package app.lanravo.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.core.app.ActivityCompat;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.menu.EditProfileMenu;
import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.scene.rewards.RewardsWebViewActivity;
import app.selravo.login.features.profile.model.UserProfile;

import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import obfuscated.ActivityEditProfileBinding;
import obfuscated.ActivityComponentManager2;
import obfuscated.ActivityStack;
import obfuscated.AnalyticsLogger;
import obfuscated.BindingUtil;
import obfuscated.DialogBinding;
import obfuscated.DismissDialogClickListener;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.ClickTrigger;
import obfuscated.AppUtils2;
import obfuscated.DeviceInfo4;
import obfuscated.AgeRange;
import obfuscated.ApiClient2;
import obfuscated.TextStore;
import obfuscated.BackClickListener;
import obfuscated.BioInputFilter;
import obfuscated.BioTouchListener;
import obfuscated.ClickHandler5;
import obfuscated.EditProfileDialogListener;
import obfuscated.GlobalLayoutListener;
import obfuscated.GridSpacingDecoration2;
import obfuscated.HandleTouchListener;
import obfuscated.LinkAdapter2;
import obfuscated.MediaFileStore;
import obfuscated.NameTouchListener;
import obfuscated.PageName;
import obfuscated.PrefsUtil;
import obfuscated.ProfilePhotoUploadTask;
import obfuscated.AppUtils5;
import obfuscated.ToastUtils;
import obfuscated.UserProfileManager;
import obfuscated.WindowUtils;
import obfuscated.Gender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click, link-click, profile-callback and editor-action listener, so onClick and
 * onEditorAction tell their sources apart by comparing the view or action they receive.
 */
@AndroidEntryPoint
public class EditProfileActivity extends ActivityComponentManager2 implements View.OnClickListener, LinkAdapter2.OnLinkClickListener, UserProfileManager.ProfileCallback, TextView.OnEditorActionListener {
    /**
     * Static, so every instance shares it; handleIntent sets it, and dispatchTouchEvent skips
     * hiding the keyboard while it is still null.
     */
    public static InputMethodManager inputMethodManager = null;
    /**
     * These hold the last values loaded by parseProfileResponse or read back from the form by
     * submitProfile; updateUserProfile is given these fields rather than the raw inputs, and
     * onBackPressed compares the inputs against userName, userHandle and bio.
     */
    public String bio;
    public String currentlyIn;
    public String exploringNext;
    public String userEmail;
    public String userHandle;
    public String userName;

    @Inject
    public MediaFileStore imageUploader;

    @Inject
    public TextStore localStore;
    public LinkAdapter2 mAdapter;
    public ActivityEditProfileBinding mBinding;
    public UserProfileManager mPresenter;
    /**
     * Baseline list of the loaded handles, filled by a second parse of the same JSON array instead
     * of being taken from socialHandles; onBackPressed compares it index by index with the
     * adapter's list.
     */
    public ArrayList<Handler> mSavedProfileHandles;
    public String mUserProfilePic;
    /**
     * Column count for the handle grid, given both to the GridLayoutManager and to the spacing
     * decoration so the two agree.
     */
    public int span = 3;
    public boolean fromRewards = false;
    public String nextUrl;
    public ArrayList<Handler> socialHandles;
    /**
     * Requested under code 101 when the photo is tapped without storage access;
     * onRequestPermissionsResult checks for that same code.
     */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * gender and ageRange stay empty until parseProfileResponse runs or an option is tapped; the
     * taps set "1" or "2" for gender and "1" to "4" for age, and submitProfile both stores and
     * sends whatever is held.
     */
    public String gender = "";
    public String ageRange = "";
    public Boolean isFromLogin = Boolean.FALSE;
    /**
     * Attached to the name, handle and bio inputs; each edit redraws the matching counter and then
     * decides again whether the submit button may be enabled.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Finds which input changed by matching the edited text's hash code against each
            // field's current text; an edit that matches none of them still refreshes the submit
            // button below.
            if (s.hashCode() == EditProfileActivity.this.mBinding.personalInfo.nameInput.getText().hashCode()) {
                EditProfileActivity editProfileActivity = EditProfileActivity.this;
                // The limits are 20 for name, 30 for handle and 200 for bio; a 23-character name
                // shows "23/20" in the overflow colours.
                EditProfileActivity.updateCounter(editProfileActivity, s.length(), EditProfileActivity.this.mBinding.personalInfo.nameLayout, EditProfileActivity.this.mBinding.personalInfo.nameCounter, 20);
            } else if (s.hashCode() == EditProfileActivity.this.mBinding.personalInfo.handleInput.getText().hashCode()) {
                EditProfileActivity editProfileActivity2 = EditProfileActivity.this;
                EditProfileActivity.updateCounter(editProfileActivity2, s.length(), EditProfileActivity.this.mBinding.personalInfo.handleLayout, EditProfileActivity.this.mBinding.personalInfo.handleCounter, 30);
            } else if (s.hashCode() == EditProfileActivity.this.mBinding.personalInfo.bioInput.getText().hashCode()) {
                EditProfileActivity editProfileActivity3 = EditProfileActivity.this;
                EditProfileActivity.updateCounter(editProfileActivity3, s.length(), EditProfileActivity.this.mBinding.personalInfo.bioLayout, EditProfileActivity.this.mBinding.personalInfo.bioCounter, 200);
            }
            // the submit button is enabled only while every field is within its limits
            EditProfileActivity activity = EditProfileActivity.this;
            int length = activity.mBinding.personalInfo.nameInput.getText().length();
            int length2 = activity.mBinding.personalInfo.handleInput.getText().length();
            int length3 = activity.mBinding.personalInfo.bioInput.getText().length();
            // Name must be 1 to 20 characters and handle 1 to 30, while bio may be empty but at
            // most 200; a 250-character bio, which the 300-character filter still accepts,
            // disables the button.
            boolean canSubmit = length > 0 && length <= 20 && length2 > 0 && length2 <= 30 && length3 <= 200;
            activity.mBinding.submitButton.setEnabled(canSubmit);
        }
    };

    @Override
    public int getLayoutResId() {
        return -1;
    }

    /**
     * Writes "length/maxLength" into the counter and recolours the counter, hint and box stroke.
     * Above maxLength it applies the red overflow colours and returns early; otherwise it restores
     * the normal selectors, so a field that drops back under its limit regains its usual look. A
     * length equal to maxLength counts as within the limit.
     */
    public static void updateCounter(EditProfileActivity editProfileActivity, int length, TextInputLayout textInputLayout, TextView textView, int maxLength) {
        textView.setText(length + "/" + maxLength);
        if (length > maxLength) {
            textView.setTextColor(editProfileActivity.getResources().getColor(R.color.red_600));
            textInputLayout.setHintTextColor(ContextCompat.getColorStateList(editProfileActivity, R.color.text_input_limit_overflow_selector));
            textInputLayout.setBoxStrokeColorStateList(ContextCompat.getColorStateList(editProfileActivity, R.color.text_input_limit_overflow_selector));
            textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(editProfileActivity, R.color.red_600)));
            return;
        }
        textView.setTextColor(editProfileActivity.getResources().getColor(R.color.gray_50));
        textInputLayout.setHintTextColor(ContextCompat.getColorStateList(editProfileActivity, R.color.text_input_stroke_selector));
        textInputLayout.setBoxStrokeColorStateList(ContextCompat.getColorStateList(editProfileActivity, R.color.text_input_stroke_selector));
        textInputLayout.setDefaultHintTextColor(ContextCompat.getColorStateList(editProfileActivity, R.color.text_input_hint_selector));
    }

    /**
     * Builds the launch intent for the rewards flow, which always sets is_from_rewards to true;
     * nextUrl is where a successful Next leads. Any launch that leaves out the extra reads false
     * in handleIntent.
     */
    public static Intent newIntent(Context context, String nextUrl) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("is_from_rewards", Boolean.TRUE);
        intent.putExtra("next_url", nextUrl);
        return intent;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The binding must exist before any of the views below are touched, so this comes first.
        this.mBinding = (ActivityEditProfileBinding) BindingUtil.bindActivity(this, R.layout.activity_edit_profile);
        this.fromRewards = intent.getBooleanExtra("is_from_rewards", false);
        this.nextUrl = intent.getStringExtra("next_url");
        new android.app.ProgressDialog(this).setCancelable(false);
        AppUtils2.trackScreenView(this, "EditProfile");
        // The counters are set once here because the TextWatcher only runs on later edits.
        this.mBinding.personalInfo.nameCounter.setText(this.mBinding.personalInfo.nameInput.getText().length() + "/20");
        this.mBinding.personalInfo.handleCounter.setText(this.mBinding.personalInfo.handleInput.getText().length() + "/30");
        this.mBinding.personalInfo.bioCounter.setText(this.mBinding.personalInfo.bioInput.getText().length() + "/200");
        inputMethodManager = (InputMethodManager) getSystemService("input_method");
        // Only the button label differs between the two flows here; the click itself goes through
        // ClickHandler5.
        if (this.fromRewards) {
            this.mBinding.submitButton.setText(R.string.next);
        } else {
            this.mBinding.submitButton.setText(R.string.save_changes);
        }
        this.mBinding.personalInfo.nameInput.setOnEditorActionListener(this);
        this.mBinding.personalInfo.handleInput.setOnEditorActionListener(this);
        this.mBinding.personalInfo.bioInput.setOnEditorActionListener(this);
        // Done is matched in onEditorAction.
        this.mBinding.personalInfo.nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.mBinding.personalInfo.handleInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.mBinding.personalInfo.bioInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.mBinding.personalInfo.profileImage.setOnClickListener(this);
        this.mBinding.header.headerSaveButton.setOnClickListener(this);
        this.mBinding.personalInfo.photoOverlay.setOnClickListener(this);
        this.mBinding.personalInfo.maleIcon.setOnClickListener(this);
        this.mBinding.personalInfo.femaleIcon.setOnClickListener(this);
        this.mBinding.personalInfo.under18Button.setOnClickListener(this);
        this.mBinding.personalInfo.age18To24Button.setOnClickListener(this);
        this.mBinding.personalInfo.age25To35Button.setOnClickListener(this);
        this.mBinding.personalInfo.above35Button.setOnClickListener(this);
        // The bottom submit button goes through ClickHandler5, while the header save button is
        // handled in onClick, which submits with isNextClick false.
        this.mBinding.submitButton.setOnClickListener(new ClickHandler5(this, 2));
        this.mBinding.personalInfo.nameInput.addTextChangedListener(this.textWatcher);
        this.mBinding.personalInfo.handleInput.addTextChangedListener(this.textWatcher);
        this.mBinding.personalInfo.bioInput.addTextChangedListener(this.textWatcher);
        this.mBinding.header.moreOptions.setOnClickListener(this);
        this.mBinding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        this.mPresenter = new UserProfileManager(this);
        SharedPreferences.instance();
        this.socialHandles = new ArrayList<>();
        this.mSavedProfileHandles = new ArrayList<>();
        // The save text becomes visible only once a profile response is parsed.
        this.mBinding.header.saveText.setVisibility(View.GONE);
        this.mBinding.header.saveText.setText(getString(R.string.editprofile_save_action));
        // The email is shown but cannot be edited; submitProfile still reads its text back as
        // userEmail.
        this.mBinding.emailHolder.editText.setEnabled(false);
        this.mBinding.emailHolder.editText.setClickable(false);
        this.mBinding.handleListHolder.recyclerView.setNestedScrollingEnabled(false);
        this.mBinding.handleListHolder.recyclerView.setHasFixedSize(true);
        this.mBinding.handleListHolder.recyclerView.addItemDecoration(new GridSpacingDecoration2(this.span));
        InputFilter bioInputFilter = new BioInputFilter();
        // The 300-character cap sits above the counter's 200 limit, so bios of 201 to 300
        // characters can be typed but keep submit disabled; the length filter is applied before
        // BioInputFilter.
        InputFilter lengthFilter = new InputFilter.LengthFilter(300);
        this.mBinding.personalInfo.bioInput.setFilters(new InputFilter[]{lengthFilter, bioInputFilter});
        com.bumptech.glide.Glide.with((android.app.Activity) this).asGif().load(R.raw.watch_loader).into(this.mBinding.loadingView);
        this.mBinding.personalInfo.nameInput.setOnTouchListener(new NameTouchListener(this));
        this.mBinding.personalInfo.handleInput.setOnTouchListener(new HandleTouchListener(this));
        this.mBinding.personalInfo.bioInput.setOnTouchListener(new BioTouchListener(this));
        // Offline, no fetch is made and the loader stays hidden; onStart shows the connection
        // toast and leaves through onBackPressed.
        if (NetUtil.isNetworkAvailable(this)) {
            this.mBinding.loadingView.setVisibility(View.VISIBLE);
            this.mPresenter.fetchUserProfile(DeviceInfo4.getUserId());
        }
        this.mBinding.header.backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initViews() {
        // The landing event is logged only in the rewards flow, and it names the milestone page as
        // the previous page.
        if (this.fromRewards) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.current_page_name.name(), PageName.trellcash_edit_user_details.name());
            bundle.putString(AnalyticsKey.previous_page_name.name(), PageName.milestone_page.name());
            AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual);
        }
    }

    /**
     * When true, any touch while a view has focus hides the keyboard and makes the three text
     * inputs unfocusable through disableEditing.
     */
    public boolean inputLocked;

    /**
     * Set only by onStart after it has handled being offline, and cleared by the onResume that
     * follows.
     */
    private boolean offlineHandledInStart;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event always reaches super first, and the keyboard check runs after it; the method
        // returns false whatever super returned.
        super.dispatchTouchEvent(event);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null && this.inputLocked) {
            InputMethodManager inputMethodManager2 = inputMethodManager;
            if (inputMethodManager2 != null) {
                inputMethodManager2.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                disableEditing();
            }
        }
        return false;
    }

    /**
     * Turns off both touch and key focus for the name, handle and bio inputs, so tapping them no
     * longer opens the keyboard until they are made focusable again.
     */
    public void disableEditing() {
        this.mBinding.personalInfo.nameInput.setFocusableInTouchMode(false);
        this.mBinding.personalInfo.nameInput.setFocusable(false);
        this.mBinding.personalInfo.handleInput.setFocusableInTouchMode(false);
        this.mBinding.personalInfo.handleInput.setFocusable(false);
        this.mBinding.personalInfo.bioInput.setFocusableInTouchMode(false);
        this.mBinding.personalInfo.bioInput.setFocusable(false);
    }

    /**
     * Takes name, handle and avatar from the UserProfile, but takes the gender and age highlights
     * from DeviceInfo4; the gender and ageRange fields are left untouched.
     */
    public void populateProfile(UserProfile userProfile) {
        this.mBinding.personalInfo.nameInput.setText(userProfile.getUserProfileData().getUserName());
        this.mBinding.personalInfo.handleInput.setText(userProfile.getUserProfileData().getHandle());
        String avatar = userProfile.getUserProfileData().getAvatar();
        AppUtils2.loadDefaultProfileImage(this.mBinding.personalInfo.profileImage, avatar);
        // When the stored gender matches neither id, both options are drawn unselected.
        if (DeviceInfo4.getGender().equals(Gender.MALE.getId())) {
            this.mBinding.personalInfo.maleIcon.setImageResource(R.drawable.ic_new_selected_male);
            this.mBinding.personalInfo.femaleIcon.setImageResource(R.drawable.ic_new_unselected_female);
            this.mBinding.personalInfo.maleLabel.setTextColor(getResources().getColor(R.color.black));
            this.mBinding.personalInfo.femaleLabel.setTextColor(getResources().getColor(R.color.black_40));
        } else if (DeviceInfo4.getGender().equals(Gender.FEMALE.getId())) {
            this.mBinding.personalInfo.femaleIcon.setImageResource(R.drawable.ic_new_female_selected);
            this.mBinding.personalInfo.maleIcon.setImageResource(R.drawable.ic_new_male_unselected);
            this.mBinding.personalInfo.maleLabel.setTextColor(getResources().getColor(R.color.black_40));
            this.mBinding.personalInfo.femaleLabel.setTextColor(getResources().getColor(R.color.black));
        } else {
            this.mBinding.personalInfo.maleIcon.setImageResource(R.drawable.ic_new_male_unselected);
            this.mBinding.personalInfo.femaleIcon.setImageResource(R.drawable.ic_new_unselected_female);
            this.mBinding.personalInfo.maleLabel.setTextColor(getResources().getColor(R.color.black_40));
            this.mBinding.personalInfo.femaleLabel.setTextColor(getResources().getColor(R.color.black_40));
        }
        // The age checks return on the first match; a value that matches none of the four ids
        // leaves the age icons as they were.
        if (DeviceInfo4.getUserAge().equals(AgeRange.AGE_UNDER_18.getId())) {
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            return;
        }
        if (DeviceInfo4.getUserAge().equals(AgeRange.AGE_18_TO_24.getId())) {
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            return;
        }
        if (DeviceInfo4.getUserAge().equals(AgeRange.AGE_25_TO_35.getId())) {
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            return;
        }
        if (DeviceInfo4.getUserAge().equals(AgeRange.AGE_ABOVE_35.getId())) {
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.bg_unselected_age_circle);
        }
    }

    /**
     * First hides the loader and the keyboard. With openNextUrl it opens nextUrl in the rewards
     * web view when nextUrl is non-empty and then closes in either case. Otherwise a rewards
     * launch stays open after a save, and any other launch closes.
     */
    public void onProfileUpdated(boolean openNextUrl) {
        this.mBinding.loadingView.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(this);
        AnalyticsLogger.logEvent("Edit Profile", "EDIT_PROFILE_UPDATE_SUCCESS");
        if (openNextUrl) {
            if (!this.nextUrl.isEmpty()) {
                startActivity(RewardsWebViewActivity.createLaunchIntent(this, this.nextUrl, false, null, 0));
            }
            finish();
            return;
        }
        if (this.fromRewards) {
            return;
        }
        finish();
    }

    /**
     * Hides the loader, logs the failure and shows message in a snackbar on the root view, leaving
     * the form open for another try.
     */
    public void showUpdateError(String message) {
        this.mBinding.loadingView.setVisibility(View.GONE);
        AnalyticsLogger.logEvent("Edit Profile", "EDIT_PROFILE_UPDATE_FAILED");
        AppUtils2.showSnackbar(this.mBinding.rootView, message);
    }

    /**
     * Checks only that name and handle are non-empty after trimming and reports the first failure
     * through showUpdateError. Upper length limits are enforced elsewhere, by the header save
     * check and the submit button's enabled state.
     */
    public boolean validateInputs() {
        if (!AppUtils5.isNonEmpty(this.mBinding.personalInfo.nameInput.getText().toString().trim())) {
            showUpdateError(getString(R.string.name_require));
            return false;
        }
        if (!AppUtils5.isNonEmpty(this.mBinding.personalInfo.handleInput.getText().toString().trim())) {
            showUpdateError(getString(R.string.handle_require));
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(this);
        // leave at once when nothing was changed, otherwise ask before discarding
        if (this.mBinding.personalInfo.nameInput.getText().toString().equals(this.userName) && this.mBinding.personalInfo.handleInput.getText().toString().equals(this.userHandle) && this.mBinding.personalInfo.bioInput.getText().toString().equals(this.bio)) {
            LinkAdapter2 adapter = this.mAdapter;
            ArrayList<Handler> savedHandles = this.mSavedProfileHandles;
            boolean handlesChanged = false;
            // Walks the saved handles and stops at the first one whose value differs, ignoring
            // case, from the adapter's handle at the same index; saved "abc" against adapter "ABC"
            // counts as unchanged.
            int i = 0;
            while (true) {
                if (i >= savedHandles.size()) {
                    break;
                }
                if (!savedHandles.get(i).handleValue.equalsIgnoreCase(adapter.handlers.get(i).handleValue)) {
                    handlesChanged = true;
                    break;
                }
                i++;
            }
            if (!handlesChanged && !AppUtils5.isNonEmpty(null)) {
                super.onBackPressed();
                return;
            }
        }
        // Full-width confirmation dialog about unsaved changes: Discard hands the dialog to
        // EditProfileDialogListener, and No only dismisses it, leaving the form as it was.
        Dialog dialog = new Dialog(this, R.style.FullWidthDialogBox);
        DialogBinding customDefaultDialogBinding = (DialogBinding) BindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_custom_default_dialog, null, false, null);
        dialog.setContentView(customDefaultDialogBinding.getRoot());
        WindowUtils.setWindowFlags(0, dialog.getWindow());
        customDefaultDialogBinding.okLinkBtn.setVisibility(View.VISIBLE);
        customDefaultDialogBinding.cancelLinkBtn.setVisibility(View.VISIBLE);
        customDefaultDialogBinding.linkTitleInfoTextView.setText(getString(R.string.unsaved_changes_prompt));
        customDefaultDialogBinding.okLinkBtn.setText("Discard");
        customDefaultDialogBinding.cancelLinkBtn.setText("No");
        customDefaultDialogBinding.okLinkBtn.setOnClickListener(new EditProfileDialogListener(this, dialog));
        customDefaultDialogBinding.cancelLinkBtn.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view == this.mBinding.personalInfo.profileImage || view == this.mBinding.personalInfo.photoOverlay) {
            AnalyticsLogger.logEvent("Edit Profile", "EDIT_PROFILE_IMAGE_CLICK");
            // From API 23 storage access is a runtime permission; below that it is granted at
            // install.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getApplication(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // Request code 9998 routes the picked image back into onActivityResult.
                    AppUtils2.showProfileImagePicker(this, 9998);
                } else {
                    ActivityCompat.requestPermissions(this, this.permissions, 101);
                }
            } else {
                AppUtils2.showProfileImagePicker(this, 9998);
            }
            // In the rewards flow, the photo tap is also logged as a btn_profile_pic click.
            if (this.fromRewards) {
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "btn_profile_pic");
                bundle.putString(AnalyticsKey.current_page_name.name(), PageName.trellcash_edit_user_details.name());
                AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                return;
            }
            return;
        }
        if (view == this.mBinding.header.headerSaveButton) {
            // Submits only when no field is over its limit; a tap while a field is over does
            // nothing and shows no message. An empty name or handle is then caught by
            // validateInputs inside submitProfile.
            if (this.mBinding.personalInfo.nameInput.getText().length() <= 20 && this.mBinding.personalInfo.handleInput.getText().length() <= 30 && this.mBinding.personalInfo.bioInput.getText().length() <= 200) {
                submitProfile(false);
            }
            return;
        }
        // The gender and age taps only redraw the options and set the pending gender or ageRange
        // code; nothing is sent or stored until a save.
        if (view == this.mBinding.personalInfo.maleIcon) {
            this.mBinding.personalInfo.maleIcon.setImageResource(R.drawable.ic_new_selected_male);
            this.mBinding.personalInfo.femaleIcon.setImageResource(R.drawable.ic_new_unselected_female);
            this.mBinding.personalInfo.maleLabel.setTextColor(getResources().getColor(R.color.black));
            this.mBinding.personalInfo.femaleLabel.setTextColor(getResources().getColor(R.color.black_40));
            this.gender = "1";
            return;
        }
        if (view == this.mBinding.personalInfo.femaleIcon) {
            this.mBinding.personalInfo.maleIcon.setImageResource(R.drawable.ic_new_male_unselected);
            this.mBinding.personalInfo.femaleIcon.setImageResource(R.drawable.ic_new_female_selected);
            this.mBinding.personalInfo.maleLabel.setTextColor(getResources().getColor(R.color.black_40));
            this.mBinding.personalInfo.femaleLabel.setTextColor(getResources().getColor(R.color.black));
            this.gender = "2";
            return;
        }
        if (view == this.mBinding.personalInfo.under18Button) {
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.ageRange = "1";
            return;
        }
        if (view == this.mBinding.personalInfo.age18To24Button) {
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.ageRange = "2";
            return;
        }
        if (view == this.mBinding.personalInfo.age25To35Button) {
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.ageRange = "3";
            return;
        }
        if (view == this.mBinding.personalInfo.above35Button) {
            this.mBinding.personalInfo.above35Icon.setImageResource(R.drawable.ic_purple_circle_tick);
            this.mBinding.personalInfo.age25To35Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.age18To24Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.mBinding.personalInfo.under18Icon.setImageResource(R.drawable.bg_unselected_age_circle);
            this.ageRange = "4";
            return;
        }
        if (view == this.mBinding.header.moreOptions) {
            EditProfileMenu editProfileMenu = new EditProfileMenu();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            editProfileMenu.show(supportFragmentManager.beginTransaction(), "EditProfileMenu");
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Done makes the inputs unfocusable; false is returned in every case, so the event is left
        // unconsumed and the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            disableEditing();
            return false;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the request made in onClick. An empty grantResults array, which happens when
        // the request is interrupted, is treated like a denial.
        if (requestCode == 101) {
            if (grantResults.length <= 0) {
                AppUtils2.showSnackbar(this.mBinding.rootView, getString(R.string.storage_permission_denied));
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils2.showProfileImagePicker(this, 9998);
            } else {
                AppUtils2.showSnackbar(this.mBinding.rootView, getString(R.string.storage_permission_denied));
            }
        }
    }

    @Override
    public void onResult(String imageUrl) {
        // Receives the uploaded image's URL. When online and name and handle pass validateInputs,
        // it resends the profile with the held values and the current handle text, then shows the
        // new image. If either check fails, nothing is sent and the image is not shown.
        if (NetUtil.isNetworkAvailable(this) && validateInputs()) {
            this.mPresenter.updateUserProfile(this.userName, this.userHandle, this.bio, this.currentlyIn, this.exploringNext, this.socialHandles, this.userEmail, this.mBinding.personalInfo.handleInput.getText().toString().trim(), this.gender, this.ageRange, false);
            AppUtils2.loadDefaultProfileImage(this.mBinding.personalInfo.profileImage, imageUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7: result of the photo editor, 9998: image picked from the gallery
        if (requestCode == 7) {
            String stringExtra = "";
            // Missing data or a missing extra leaves the path empty, so no upload starts.
            if (data != null && data.hasExtra("EditedProfilePic")) {
                stringExtra = data.getStringExtra("EditedProfilePic");
            }
            if (AppUtils5.isNonEmpty(stringExtra)) {
                String uploadPath = this.imageUploader.buildPath(stringExtra);
                // The upload runs on the shared thread pool and reaches the activity only through
                // weak references, so a finished activity is not kept alive by the task.
                new ProfilePhotoUploadTask(new WeakReference<>(this), new WeakReference<>(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uploadPath);
                return;
            }
            return;
        }
        if (requestCode != 9998 || data == null) {
            return;
        }
        Uri imageUri = data.getData();
        // A picked item whose MIME type cannot be resolved is ignored without any message.
        if (imageUri == null || AppUtils2.getMimeType(this, imageUri) == null) {
            return;
        }
        String displayName = this.imageUploader.resolveDisplayName(imageUri, AppUtils2.getMimeType(this, imageUri));
        if (AppUtils5.isNonEmpty(displayName)) {
            String editorPath = this.imageUploader.buildPath(displayName);
            // The editor's result comes back under request code 7 and is handled by the branch
            // above.
            Intent intent = new Intent(this, TalePhotoEditorActivity.class);
            intent.putExtra("ProfilePic", editorPath);
            startActivityForResult(intent, 7);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, this leaves through onBackPressed, so edited fields raise the discard prompt
        // instead of closing at once. When onStart has just run the same check, it is not repeated.
        if (this.offlineHandledInStart) {
            this.offlineHandledInStart = false;
        } else if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "Please check your internet connection, and try again", true, false);
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When no HomeGenericActivity is left in ActivityStack and isFromLogin is false, home is
        // opened on a cleared task, so the user lands on home after this screen closes.
        if (!ActivityStack.getInstance().contains(HomeGenericActivity.class) && !this.isFromLogin.booleanValue()) {
            AppUtils2.openHomeClearingTask(this, null);
        }
        // The shared watcher is detached from all three inputs it was added to in handleIntent.
        this.mBinding.personalInfo.nameInput.removeTextChangedListener(this.textWatcher);
        this.mBinding.personalInfo.handleInput.removeTextChangedListener(this.textWatcher);
        this.mBinding.personalInfo.bioInput.removeTextChangedListener(this.textWatcher);
    }

    /**
     * Copies the trimmed name, bio and email from the form into the fields. If online, it shows
     * the loader, stores gender and age asynchronously in preferences and, once validateInputs
     * passes, sends the update with isNextClick passed through. Offline it only shows a toast. The
     * rewards analytics event below is logged whether or not anything was sent.
     */
    public void submitProfile(boolean isNextClick) {
        this.userName = this.mBinding.personalInfo.nameInput.getText().toString().trim();
        this.bio = this.mBinding.personalInfo.bioInput.getText().toString().trim();
        this.userEmail = this.mBinding.emailHolder.editText.getText().toString().trim();
        if (NetUtil.isNetworkAvailable(this)) {
            this.mBinding.loadingView.setVisibility(View.VISIBLE);
            PrefsUtil.putValueAsync(Selravo.getContext(), "user_gender", this.gender);
            PrefsUtil.putValueAsync(Selravo.getContext(), "user_age", this.ageRange);
            if (AppUtils5.isNonEmpty(null)) {
                new ProfilePhotoUploadTask(new WeakReference<>(this), new WeakReference<>(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
            } else if (validateInputs()) {
                this.mPresenter.updateUserProfile(this.userName, this.userHandle, this.bio, this.currentlyIn, this.exploringNext, this.socialHandles, this.userEmail, this.mBinding.personalInfo.handleInput.getText().toString().trim(), this.gender, this.ageRange, isNextClick);
            }
        } else {
            ToastUtils.showToast(this, "Please check your internet connection, and try again", true, false);
        }
        if (this.fromRewards) {
            String genderId = this.gender;
            String ageGroupId = this.ageRange;
            String name = this.userName;
            String handle = this.mBinding.personalInfo.handleInput.getText().toString().trim();
            // A photo counts as added when the loaded avatar URL mUserProfilePic is non-empty.
            boolean isPhotoAdded = AppUtils5.isNonEmpty(null) || AppUtils5.isNonEmpty(this.mUserProfilePic);
            // Next and the header save are told apart by isNextClick: true logs btn_next, false
            // logs btn_save.
            String itemName = isNextClick ? "btn_next" : "btn_save";
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.item_name.name(), itemName);
            bundle.putString(AnalyticsKey.current_page_name.name(), PageName.trellcash_edit_user_details.name());
            bundle.putString(AnalyticsKey.user_age.name(), ageGroupId);
            bundle.putString(AnalyticsKey.user_gender.name(), genderId);
            bundle.putString(AnalyticsKey.user_name.name(), name);
            bundle.putString(AnalyticsKey.user_handle.name(), handle);
            bundle.putBoolean(AnalyticsKey.is_photo_added.name(), isPhotoAdded);
            AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Here onBackPressed either finishes at once or shows the discard dialog, depending on
        // whether the form differs from the loaded values.
        if (!NetUtil.isNetworkAvailable(this)) {
            this.offlineHandledInStart = true;
            ToastUtils.showToast(this, "Please check your internet connection, and try again", true, false);
            onBackPressed();
        }
    }

    /**
     * Expects a userProfile object holding userAvatar, userName, userHandle, userEmail, an
     * externalHandles array, a userInfo object with bio, currentlyIn and exploringNext, and an
     * optional genderNAgeInfo. The save text is shown and the loader hidden before parsing, so
     * both change even if parsing fails, and any field assigned before a failure keeps its new
     * value.
     */
    public void parseProfileResponse(String response) {
        this.mBinding.header.saveText.setVisibility(View.VISIBLE);
        this.mBinding.loadingView.setVisibility(View.GONE);
        try {
            JSONObject responseJson = new JSONObject(response);
            this.mUserProfilePic = responseJson.getJSONObject("userProfile").getString("userAvatar");
            JSONObject userInfo = responseJson.getJSONObject("userProfile").getJSONObject("userInfo");
            JSONArray externalHandles = responseJson.getJSONObject("userProfile").getJSONArray("externalHandles");
            this.userName = responseJson.getJSONObject("userProfile").getString("userName");
            this.userHandle = responseJson.getJSONObject("userProfile").getString("userHandle");
            // genderNAgeInfo is read in its own try, so a missing or malformed block is logged and
            // the rest of the profile still loads.
            try {
                JSONObject genderJson = responseJson.getJSONObject("userProfile").getJSONObject("genderNAgeInfo").getJSONObject("Gender");
                JSONObject ageGroupJson = responseJson.getJSONObject("userProfile").getJSONObject("genderNAgeInfo").getJSONObject("AgeGroup");
                this.gender = JSONUtils.getJsonString(genderJson, "GenderId");
                this.ageRange = JSONUtils.getJsonString(ageGroupJson, "AgeGroupId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.gender = DeviceInfo4.getGender();
            this.ageRange = DeviceInfo4.getUserAge();
            AppUtils2.loadDefaultProfileImage(this.mBinding.personalInfo.profileImage, this.mUserProfilePic);
            // socialHandles is the list shown in the grid, while the second parse fills
            // mSavedProfileHandles as the baseline that onBackPressed checks.
            this.socialHandles = new ApiClient2().parseHandlers(externalHandles);
            this.mSavedProfileHandles = new ApiClient2().parseHandlers(externalHandles);
            LinkAdapter2 adapter = this.mAdapter;
            // The adapter and its grid layout manager are created on the first response only;
            // later responses just notify the existing adapter.
            if (adapter == null) {
                this.mAdapter = new LinkAdapter2(this, this, this.socialHandles);
                this.mBinding.handleListHolder.recyclerView.setLayoutManager(new GridLayoutManager(this, this.span));
                this.mBinding.handleListHolder.recyclerView.setAdapter(this.mAdapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            this.bio = userInfo.getString("bio");
            this.currentlyIn = userInfo.getString("currentlyIn");
            this.exploringNext = userInfo.getString("exploringNext");
            this.userEmail = responseJson.getJSONObject("userProfile").getString("userEmail");
            // Each input is set only for a non-empty value, so an empty one keeps the field's
            // current text. Each setText fires the TextWatcher, which updates that counter and the
            // submit button.
            if (AppUtils5.isNonEmpty(this.userName)) {
                this.mBinding.personalInfo.nameInput.setText(this.userName);
            }
            if (AppUtils5.isNonEmpty(this.userHandle)) {
                this.mBinding.personalInfo.handleInput.setText(this.userHandle);
            }
            if (AppUtils5.isNonEmpty(this.bio)) {
                this.mBinding.personalInfo.bioInput.setText(this.bio);
            }
            if (AppUtils5.isNonEmpty(this.userEmail)) {
                this.mBinding.emailHolder.editText.setText(this.userEmail);
            }
        } catch (JSONException e) {
            // a malformed response leaves the form as it is
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
