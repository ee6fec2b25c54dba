/*
 * Hosts the content-creation flow in one activity by swapping tagged fragments inside
 * R.id.launcher_content. handleIntent reads the trail and fragment extras. showFragment, called
 * from initViews and from onResume when the draft_add_more preference is set, merges intent extras
 * into fragmentArgs and routes through onFragmentResult. That method adds or shows the tagged
 * fragment, hides the previous one, and records it in currentFragment and fragmentStack. When the
 * isVLogPro extra is false, onCreate sets up a SplitInstallManager, and ensureFfmpegDownloaded
 * either copies the device's ffmpeg asset or requests the module named by the ABI. Back handling
 * logs an analytics event, then prompts about drafts, saves a draft, or returns from video preview
 * to media selection.
 */
package app.lanravo.revamp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.db.vlogdrafts.VlogDraft;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.fragment.FragmentFactory;
import app.selravo.core.base.BaseFragment;
import app.lanravo.revamp.model.beans.LanraVo;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import obfuscated.ActivityStack;
import obfuscated.AnalyticsCommonParams;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger;
import obfuscated.AppUtils2;
import obfuscated.BaseHiltActivity;
import obfuscated.BundleResultListener;
import obfuscated.ClickTrigger;
import obfuscated.CommonUtils;
import obfuscated.ClearDraftClickListener;
import obfuscated.InstallStateListener;
import obfuscated.MultiPostSelection;
import obfuscated.PrefsUtil;
import obfuscated.SaveDraftClickListener;

@AndroidEntryPoint
public class CreateGenericActivity extends BaseHiltActivity implements BundleResultListener, SwitchFragmentCallback {
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * Registered in onResume and unregistered in onPause; it exists only when isVLogPro is false.
     */
    public InstallStateListener ffmpegDownloadListener;
    /**
     * The fragment last shown. onFragmentResult hides it before showing another, and onKeyDown
     * branches on its tag.
     */
    public Fragment currentFragment;
    /**
     * Created anew in handleIntent, which must run before onFragmentResult appends to it. Each
     * fragment shown is appended, repeats included, and nothing in this class removes entries.
     */
    public ArrayList<Fragment> fragmentStack;
    /**
     * Arguments for SelectMediaFragment: the whole intent extras when the Fragment extra names it,
     * otherwise a bundle built in showFragment.
     */
    public Bundle fragmentArgs;
    /**
     * Null unless isVLogPro is false; ensureFfmpegDownloaded returns early while it is null.
     */
    public SplitInstallManager ffmpegDownloader;
    public ProgressDialog progressDialog;
    /**
     * Taken from the Fragment extra; null makes showFragment fall back to SelectMediaFragment.
     */
    public String fragmentName = null;
    /**
     * Set by showFragment when the isTemplate extra is true; onCustomBackPressed then skips saving
     * a draft.
     */
    public boolean isTemplateFlow = false;
    /** Set from the intent's "is_editing" and "trail_id": posts are added to this existing trail. */
    public boolean isExistingTrail;
    public String trailId;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The name s is both the FragmentFactory key and the fragment tag, so each kind has at
        // most one instance, and a repeated request reuses it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(s);
        if (fragment == null) {
            Fragment newFragment = FragmentFactory.createFragment(s);
            if (bundle != null) {
                newFragment.setArguments(bundle);
            }
            // FragmentFactory may return null for an unknown name; then nothing is committed or
            // recorded.
            if (newFragment != null) {
                transaction.add(R.id.launcher_content, newFragment, s);
                Fragment current = this.currentFragment;
                if (current != null) {
                    transaction.hide(current);
                }
                transaction.commit();
                this.currentFragment = newFragment;
                fragmentStack.add(newFragment);
            }
        } else {
            // Re-requesting the visible fragment changes nothing and does not append it to
            // fragmentStack again.
            if (this.currentFragment == fragment) {
                return;
            }
            // A fragment that is already added keeps its existing arguments, and the new bundle is
            // dropped.
            if (!fragment.isAdded() && bundle != null) {
                fragment.setArguments(bundle);
            }
            if (!fragment.isAdded()) {
                transaction.add(R.id.launcher_content, fragment, s);
            } else {
                transaction.show(fragment);
            }
            Fragment current = this.currentFragment;
            if (current != null) {
                transaction.hide(current);
            }
            this.currentFragment = fragment;
            fragmentStack.add(fragment);
            transaction.commit();
        }
    }

    /** The details and location steps ask for the next step by SwitchFragmentCallback: shown as onFragmentResult shows it. */
    @Override
    public final void openFragment(String name, Bundle bundle, boolean addToBackStack) {
        // addToBackStack is ignored; onFragmentResult never puts entries on the FragmentManager
        // back stack.
        onFragmentResult(name, bundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here, and RESULT_CANCELED re-runs the ffmpeg check.
        // Every other request goes to whichever of the two known fragments is present.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_CANCELED) {
                ensureFfmpegDownloaded();
            }
            return;
        }
        // When both fragments are present, both receive the result, media selection first.
        Fragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("SelectMediaFragment");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        Fragment previewFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("VideoPreviewFragment");
        if (previewFragment != null) {
            previewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        triggerBackBtnAnalyticsEvent();
        // The default back handling is not called. Outside the template flow this method only logs
        // the event. In the template flow, VlogDraftDb's clearAllTables() runs before finish.
        if (getIntent().getBooleanExtra("isTemplate", false)) {
            VlogDraftDb.getInstance(this).clearAllTables();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBlackTheme();
        // isVLogPro defaults to true, so ffmpeg setup runs only when the extra is explicitly
        // false.
        if (!getIntent().getBooleanExtra("isVLogPro", true)) {
            ffmpegDownloader = SplitInstallManagerFactory.create(getApplicationContext());
            ffmpegDownloadListener = new InstallStateListener(this);
            ensureFfmpegDownloaded();
        }
    }

    /**
     * Reached through the bus tag ON_CUSTOM_BACK_PRESSED and directly from onKeyDown. The argument
     * is not used.
     */
    @Subscribe(tags = @Tag("ON_CUSTOM_BACK_PRESSED"))
    public void onCustomBackPressed(Boolean info) {
        triggerBackBtnAnalyticsEvent();
        VlogDraftDb db = VlogDraftDb.getInstance(this);
        // With any stored draft, the activity is not finished here. The Yes and No buttons are
        // wired to ClearDraftClickListener and SaveDraftClickListener, which receive the dialog.
        if (db.getVlogDraftDao().getAllDrafts().size() > 0) {
            Dialog dialog = new Dialog(this, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            // ColorDrawable(0) is fully transparent, so only the custom layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView view = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
            Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            view.setText(getString(R.string.discard_draft_toast_message));
            okButton.setText(getString(R.string.yes));
            cancelButton.setText(getString(R.string.no));
            okButton.setOnClickListener(new ClearDraftClickListener(this, dialog));
            cancelButton.setOnClickListener(new SaveDraftClickListener(this, dialog));
            dialog.show();
            return;
        } else if (!isTemplateFlow) {
            if (db.getVlogDraftDao().getAllDrafts().size() > 0) {
                // Inserts draft id 1 with the current selection, reusing the first stored draft's
                // trail name, language, first character, category and tags.
                VlogDraft draft = new VlogDraft(1, MultiPostSelection.selectedChats,
                        db.getVlogDraftDao().getAllDrafts().get(0).trailName,
                        db.getVlogDraftDao().getAllDrafts().get(0).languageId,
                        db.getVlogDraftDao().getAllDrafts().get(0).languageName,
                        db.getVlogDraftDao().getAllDrafts().get(0).firstCharacter,
                        db.getVlogDraftDao().getAllDrafts().get(0).tabCategoryId,
                        db.getVlogDraftDao().getAllDrafts().get(0).customTags);
                db.getVlogDraftDao().insertDraft(draft);
            } else {
                // With no stored draft, inserts draft id 1 holding the current selection, empty
                // strings and an empty tag list.
                VlogDraft draft = new VlogDraft(1, MultiPostSelection.selectedChats, "", "", "", "", "", new ArrayList<>());
                db.getVlogDraftDao().insertDraft(draft);
            }
            ArrayList<LanraVo> selectedPosts = MultiPostSelection.selectedChats;
            // A null selection skips this step. Only an empty list triggers clearAllTables().
            if (selectedPosts != null && selectedPosts.size() == 0) {
                db.clearAllTables();
            }
        }
        // Every path except the dialog path ends here, including the template flow, where nothing
        // is saved.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Logs an exit event for gallery_screen before the activity is removed from ActivityStack.
        Selravo.getInstance().getCreationEvents().logEvent("exit", "", "gallery_screen", "", AnalyticsCommonParams.getSessionId(), "", "", "creation", "");
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // On media selection back asks about drafts and closes. On video preview it switches back
        // to media selection, then passes the preview fragment to a second transaction.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment current = this.currentFragment;
            if (current != null && current.getTag() != null) {
                if (this.currentFragment.getTag().equals("SelectMediaFragment")) {
                    onCustomBackPressed(Boolean.TRUE);
                } else if (this.currentFragment.getTag().equals("VideoPreviewFragment")) {
                    onFragmentResult("SelectMediaFragment", null);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove((BaseFragment) getSupportFragmentManager().findFragmentByTag("VideoPreviewFragment"));
                    transaction.commit();
                }
            }
        }
        // Every key, back included, is also passed to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Same condition as onCreate, so unregisterListener only runs when ffmpegDownloader was
        // created.
        if (!getIntent().getBooleanExtra("isVLogPro", true)) {
            ffmpegDownloader.unregisterListener(ffmpegDownloadListener);
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only SelectMediaFragment receives permission results.
        Fragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("SelectMediaFragment");
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!getIntent().getBooleanExtra("isVLogPro", true)) {
            ffmpegDownloader.registerListener(ffmpegDownloadListener);
        }
        Boolean defaultValue = Boolean.FALSE;
        // When draft_add_more is true, the requested fragment is shown again and the flag is reset
        // to false asynchronously, so one setting causes one re-show.
        if ((Boolean) PrefsUtil.getValue(this, "draft_add_more", defaultValue)) {
            showFragment(fragmentName);
            PrefsUtil.putValueAsync(this, "draft_add_more", defaultValue);
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        isExistingTrail = intent.getBooleanExtra("is_editing", false);
        trailId = intent.getStringExtra("trail_id");
        // Each handled intent starts a fresh fragmentStack.
        fragmentStack = new ArrayList<>();
        if (intent.getExtras() != null) {
            String fragmentExtra = intent.getStringExtra("Fragment");
            fragmentName = fragmentExtra;
            // Only SelectMediaFragment takes the whole extras bundle as its arguments; other names
            // get arguments built in showFragment.
            if (fragmentExtra != null && fragmentExtra.equalsIgnoreCase("SelectMediaFragment")) {
                fragmentArgs = intent.getExtras();
            }
        }
    }

    @Override
    public final void initViews() {
        showFragment(fragmentName);
        AppUtils2.trackScreenView(this, "ACTIVITY_GENERIC_CREATE");
    }

    /**
     * Copies the bundled ffmpeg binary for this device into the files directory once.
     */
    public final void installFfmpegIfNeeded() {
        // The flag is set only after a full copy, so a failed copy is retried on the next call.
        if ((Boolean) PrefsUtil.getValue(this, "is_ffmpeg_downloaded", Boolean.FALSE)) {
            return;
        }
        try {
            // The asset name is the ABI plus "_ffmpeg"; for an ABI of arm64-v8a it would be
            // arm64-v8a_ffmpeg.
            String assetName = CommonUtils.getDeviceAbi() + "_ffmpeg";
            InputStream input = getAssets().open(assetName);
            String filesDir = getApplicationContext().getFilesDir().getAbsolutePath() + File.separator;
            File dir = new File(filesDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Always writes to "ffmpeg" in the files directory, replacing any earlier copy.
            OutputStream output = new FileOutputStream(filesDir + "ffmpeg");
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            output.close();
            input.close();
            // Marks the copied binary executable before the flag records the install as done.
            new File(filesDir + "ffmpeg").setExecutable(true);
            PrefsUtil.putValueAsync(this, "is_ffmpeg_downloaded", Boolean.TRUE);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs ffmpeg if its module is present, otherwise requests the module download.
     */
    public final void ensureFfmpegDownloaded() {
        // The split module's name is the ABI string itself.
        String abi = CommonUtils.getDeviceAbi();
        SplitInstallManager downloader = this.ffmpegDownloader;
        // Null when isVLogPro was not false, for example when onActivityResult re-runs this
        // method.
        if (downloader == null) {
            return;
        }
        if (downloader.getInstalledModules().contains(abi)) {
            installFfmpegIfNeeded();
            return;
        }
        SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
        builder.addModule(abi);
        SplitInstallRequest request = builder.build();
        // Install progress goes to listeners registered on the manager, such as
        // ffmpegDownloadListener from onResume.
        this.ffmpegDownloader.startInstall(request);
        Selravo.getInstance().getCreationEvents().logEvent("ffmpeg_download", "", "", "impression", AnalyticsCommonParams.getSessionId(), "", "", "creation", "");
    }

    /**
     * Logs a back click with fixed values: gallery to vlog_recorder, campaign -1, one clip,
     * duration -1 and no filters, with an auto trigger.
     */
    public final void triggerBackBtnAnalyticsEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.current_page.name(), "gallery");
        bundle.putString(AnalyticsKey.next_page.name(), "vlog_recorder");
        bundle.putString(AnalyticsKey.campaign_id.name(), "-1");
        bundle.putInt(AnalyticsKey.total_clip_count.name(), 1);
        bundle.putLong(AnalyticsKey.total_clip_duration_ms.name(), -1L);
        bundle.putString(AnalyticsKey.filters.name(), "None");
        AnalyticsLogger.logEvent(AnalyticsEvent.BTN_BACK_CLICK, bundle, ClickTrigger.auto);
    }

    /**
     * Builds the fragment arguments from the intent and shows the requested fragment.
     */
    public final void showFragment(String name) {
        if (getIntent().getExtras() != null) {
            if (fragmentArgs == null) {
                fragmentArgs = new Bundle();
            }
            // src is always copied, as null when the extra is absent.
            fragmentArgs.putString("src", getIntent().getExtras().getString("src"));
            // isTemplate takes precedence; isTemplateTrim is read only when isTemplate is absent.
            if (getIntent().getExtras().containsKey("isTemplate")) {
                fragmentArgs.putBoolean("isTemplate", getIntent().getExtras().getBoolean("isTemplate", false));
                if (getIntent().getExtras().getBoolean("isTemplate", false)) {
                    // isTemplateFlow only becomes true here and is never reset in this class.
                    isTemplateFlow = getIntent().getExtras().getBoolean("isTemplate", false);
                    getIntent().getExtras().getString("templateId");
                    fragmentArgs.putSerializable("templateClipList", getIntent().getExtras().getSerializable("templateClipList"));
                    fragmentArgs.putString("templateId", getIntent().getExtras().getString("templateId"));
                    fragmentArgs.putString("templateName", getIntent().getExtras().getString("templateName"));
                }
            } else if (getIntent().getExtras().containsKey("isTemplateTrim")) {
                fragmentArgs.putBoolean("isTemplateTrim", getIntent().getExtras().getBoolean("isTemplateTrim", false));
                if (getIntent().getExtras().getBoolean("isTemplateTrim", false)) {
                    fragmentArgs.putParcelable("currentTemplateClip", getIntent().getExtras().getParcelable("currentTemplateClip"));
                }
            }
        }
        String hashtagName = getIntent().getStringExtra("hashtagName");
        // hashtagName is added whenever arguments exist, even if it is null.
        if (fragmentArgs != null) {
            fragmentArgs.putString("hashtagName", hashtagName);
        }
        // A named fragment other than SelectMediaFragment is shown without arguments.
        if (name != null) {
            if (name.equalsIgnoreCase("SelectMediaFragment")) {
                onFragmentResult(name, fragmentArgs);
            } else {
                onFragmentResult(name, null);
            }
        } else {
            // With no name, SelectMediaFragment opens; an intent without extras gives it a fresh
            // bundle holding only hashtagName.
            if (fragmentArgs == null) {
                fragmentArgs = new Bundle();
            }
            if (getIntent().hasExtra("src")) {
                fragmentArgs.putString("src", getIntent().getStringExtra("src"));
            }
            onFragmentResult("SelectMediaFragment", fragmentArgs);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_create;
    }
}
