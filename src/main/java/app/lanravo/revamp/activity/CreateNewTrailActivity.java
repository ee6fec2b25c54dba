/*
 * Screen for creating a trail, shown full screen over a blurred copy of what lies behind it.
 * onCreate sets window flags, orientation and blur, registers with RxBus and builds the presenter.
 * onResult routes the presenter's replies by request code and status: a created trail's id goes
 * back with result code 6, and failures become toasts. Language, category and tag choices come
 * back through the RxBus subscribers, which is why the activity unregisters in onDestroy.
 */
package app.lanravo.revamp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.lanravo.revamp.activity.tags.AddTagsActivity;
import app.lanravo.revamp.model.CreateNewTrail;
import app.lanravo.revamp.model.UserMetaData;
import app.lanravo.revamp.presenter.edittrailname.EditTrailNamePresenterImpl;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.util.StringUtils;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.Objects;

@Deprecated
public class CreateNewTrailActivity extends AppCompatActivity implements BaseView, View.OnClickListener {

    public EditTrailNamePresenterImpl presenter;
    public UserMetaData userMetaData;
    /**
     * Starts as empty strings; chooseAudience overwrites languageId and showTags overwrites the
     * category fields.
     */
    public String categoryId = "", trailTitle = "", languageId = "";
    public String categoryName = "";
    /**
     * showTags replaces this list, and it becomes null if the bundle has no "custom_tags" entry.
     */
    public ArrayList<String> customTags = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only API level 26 (O) skips the portrait lock; every lower or higher level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The shared BlurBehind instance must have its alpha and fade colour set before applyTo
        // uses them for this activity.
        BlurBehind blurBehind = BlurBehind.getInstance();
        blurBehind.alpha = 200;
        blurBehind.fadeColor = Color.BLACK;
        blurBehind.applyTo(this);

        setContentView(R.layout.activity_create_trail);
        // Registration lets the @Subscribe methods below receive posts; it is undone in onDestroy.
        RxBus.get().register(this);
        // The presenter gets this activity as its BaseView, so its replies arrive in onResult.
        presenter = new EditTrailNamePresenterImpl(this);
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onResult(Object response, int status, int requestCode) {
        // request 57: language metadata, request 40: create trail; status 1: success, 0: failure
        switch (requestCode) {
            case 57:
                switch (status) {
                    case 1:
                        // The instanceof test also rejects a null response, so a null reply is
                        // silently ignored here.
                        if (response instanceof UserMetaData) {
                            userMetaData = (UserMetaData) response;

                            if (userMetaData != null && userMetaData.getMetaData() != null) {
                                // Only the first selected language is read, and an empty list
                                // skips this step.
                                if (userMetaData.getMetaData().getSelectedLanguageList().size() > 0) {
                                    UserMetaData.MetaData.SelectedLanguage selectedLanguage = userMetaData.getMetaData().getSelectedLanguageList().get(0);
                                    selectedLanguage.getFirstCharacter();
                                    throw null;
                                }
                            }
                        }
                        break;
                    case 0:
                        if (response instanceof UserMetaData) {
                            // This local variable hides the field, so a failure reply never
                            // replaces the stored metadata.
                            UserMetaData userMetaData = (UserMetaData) response;

                            if (userMetaData.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(userMetaData.getStatus());

                            }
                        } else {
                            // Any reply that is not a UserMetaData, including null, shows the
                            // generic error string.
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                }
                break;
            case 40:
                switch (status) {
                    case 1:
                        if (response instanceof CreateNewTrail) {
                            CreateNewTrail createNewTrail = (CreateNewTrail) response;
                            // The id of the newly created trail is returned in the "trailId" extra
                            // of the launching intent, with result code 6, before the activity
                            // finishes.
                            int lastInsertId = createNewTrail.getLastTrailId();

                            Intent intent = getIntent();
                            intent.putExtra("trailId", lastInsertId);
                            setResult(6, intent);
                            finish();
                        }
                        break;
                    case 0:
                        if (response instanceof CreateNewTrail) {
                            CreateNewTrail createNewTrail = (CreateNewTrail) response;

                            if (createNewTrail.getStatus().equalsIgnoreCase("Fail")) {
                                // The message getter is used with its spelling as it stands;
                                // replies whose status is not "Fail" show nothing.
                                UiUtils.showToastSafely(createNewTrail.getMesssage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // A null view throws NullPointerException here, before any branch runs.
        Objects.requireNonNull(view);
        if (view == null) {
            onBackPressed();
        } else if (view == null) {
            Bundle customTagsBundle = new Bundle();
            customTagsBundle.putSerializable("TAGS", userMetaData);
            ActivityUtils.startActivityIfOnline(this, AddTagsActivity.class, customTagsBundle);
            Utils.sendFilterAnalytics("create_vlog", "", "add_tags", "click", "", "", "", "", "");
        } else {
            Objects.requireNonNull(view);
            if (view == null) {
                Bundle chooseAudienceBundle = new Bundle();
                chooseAudienceBundle.putSerializable("CHOOSE_AUDIENCE", userMetaData);
                chooseAudienceBundle.putString("LANG_ID", languageId);
                ActivityUtils.startActivityIfOnline(this, ChooseAudienceActivity.class, chooseAudienceBundle);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(tags = {@Tag("SELECT_LANG")})
    public void chooseAudience(Bundle bundle) {
        // A null bundle is ignored; a missing "LANG_ID" key sets languageId to null, because
        // Bundle.getString returns null for absent keys.
        if (bundle != null) {
            languageId = bundle.getString("LANG_ID");
            String language = bundle.getString("LANG_NAME");
            String firstCharacter = bundle.getString("FIRST_CHAR");
            if (StringUtils.isValid(firstCharacter)) {
                throw null;
            }

            if (StringUtils.isValid(language)) {
                throw null;
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_custom_tags")})
    public void showTags(Bundle bundle) {
        if (bundle != null) {
            // Only posts carrying "category_id" update the category and tag fields.
            if (bundle.containsKey("category_id")) {
                categoryId = bundle.getString("category_id");
                categoryName = bundle.getString("category_name");
                customTags = bundle.getStringArrayList("custom_tags");
                throw null;
            }
            throw null;
        }
    }
}
