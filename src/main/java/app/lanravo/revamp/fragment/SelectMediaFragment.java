/*
 * Drives the media picker screen that builds a multi-clip post or fills the slots of a template.
 * initData reads the launch arguments and restores the first saved vlog draft into
 * MultiPostSelection.selectedChats. It then builds either the template clip strip or the
 * selected-media strip and wires three tabs (videos, photos, all) into a pager. Media enters the
 * shared selection from share intents, from editor results, or through RxBus tags that this
 * fragment receives once initViews registers it. passSelectedFiles then hands the selection to the
 * host activity as a bundle. Folder lists come from the static InstallerSetup cache, which this
 * fragment listens to, and a chosen folder is pushed into all three tabs.
 */
package app.lanravo.revamp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.model.TemplateClip;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.MediaFolder;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.VideoFolder;
import app.lanravo.revamp.utils.permission.PermissionsCallbackHelperFragment;
import app.lanravo.ui.fragments.GalleryFragment;
import app.lanravo.ui.fragments.PhotosFragment;
import app.lanravo.ui.fragments.VideosFragment;
import app.lanravo.util.CustomViewPager;
import app.lanravo.revamp.model.beans.LanraVo;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import obfuscated.ActivityStack;
import obfuscated.AnalyticsCommonParams;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger;
import obfuscated.AnalyticsLogger3;
import obfuscated.ArchiveSetup;
import obfuscated.AppUtils2;
import obfuscated.AppUtils4;
import obfuscated.AppUtils5;
import obfuscated.BackPressHandler;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.BundleResultListener;
import obfuscated.ClickListener;
import obfuscated.ClickTrigger;
import obfuscated.CoachMarkDismissListener;
import obfuscated.CoachMarkNextListener;
import obfuscated.FragmentSelectMediaBinding;
import obfuscated.GifLoaderDialog;
import obfuscated.InstallerSetup;
import obfuscated.IntBoolPair;
import obfuscated.LocationMediaAdapter;
import obfuscated.MediaAdapter;
import obfuscated.MediaAdapter2;
import obfuscated.MediaFileStore;
import obfuscated.MediaFolderClickListener;
import obfuscated.MultiPostNextClickListener;
import obfuscated.MultiPostSelection;
import obfuscated.PageTrackingListener;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;
import obfuscated.PrefsUtil;
import obfuscated.SharedPreferenceHelper;
import app.lanravo.ui.widgets.decoration.SpacesItemDecoration;
import obfuscated.StringChecks;
import obfuscated.TabPagerAdapter;
import obfuscated.TabSetupRunnable;
import obfuscated.TemplateMediaAdapter;
import obfuscated.ToastUtils;
import obfuscated.TrimButtonClickListener;
import obfuscated.TrimPathTypeHelper;

@AndroidEntryPoint
public class SelectMediaFragment extends Hilt_SelectMediaFragment implements LocationMediaAdapter.OnItemActionListener, InstallerSetup.MediaLoadListener, BackPressHandler {
    private static final String BUNDLE_KEY_TRAIL_ID = "trailId";
    /**
     * The latitude, longitude and duration keys double as column names in the content resolver
     * projections of saveSelectedUris, importImage and importVideo, so changing their text changes
     * which columns are queried.
     */
    private static final String BUNDLE_KEY_LATITUDE = "latitude";
    private static final String BUNDLE_KEY_LONGITUDE = "longitude";
    private static final String BUNDLE_KEY_DURATION = "duration";
    /**
     * Request code that checkForPermissions passes to requestPermissions;
     * onRequestPermissionsResult ignores any other code, comparing against the literal 101.
     */
    private static final int REQ_CODE_PERMISSIONS_MEDIA = 101;
    /**
     * Editor request codes; onActivityResult imports the edited file only for these two codes, and
     * chooses image or video from the returned outputSource extra rather than from the code.
     */
    private static final int REQ_CODE_IMAGE_EDIT = 555;
    private static final int REQ_CODE_VIDEO_EDIT = 666;
    /**
     * RxBus tag that runs passSelectedFiles; saveSelectedUris, importImage and importVideo post it
     * after filling the selection.
     */
    private static final String KEY_PASS_SELECTED_FILES = "KEY_PASS_SELECTED_FILES";
    /**
     * RxBus tag for toggleMedia; its IntBoolPair payload carries value, an index into
     * MultiPostSelection.selectedChats, and accessible, which the plain picker branch reads as
     * insert when true and removal when false.
     */
    private static final String KEY_TOGGLE_MEDIA = "KEY_TOGGLE_MEDIA";
    /**
     * Tab titles in pager order; each index must match the fragment at the same index in
     * fragments, because the code casts pagerAdapter.getItem(0), (1) and (2) to VideosFragment,
     * PhotosFragment and GalleryFragment.
     */
    public static final int[] TAB_TITLES = new int[]{R.string.text_videos, R.string.photos, R.string.all};
    public FragmentSelectMediaBinding binding;
    public GifLoaderDialog loadingDialog;
    /**
     * Permissions that checkForPermissions requests whenever any of them is not yet granted.
     */
    public String[] requiredPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public boolean showPermissionRationale = true;
    public String hashtagName = "";
    public String templateName = "";
    /**
     * Default tabs built with no-argument constructors; initData replaces this list with instances
     * that receive this fragment and isTemplate when the advance vlog or edit flow is active. The
     * list is a raw ArrayList, which is why onActivityResult casts each element back to Fragment.
     */
    public ArrayList fragments = new ArrayList<Fragment>() {{
        add(new VideosFragment());
        add(new PhotosFragment());
        add(new GalleryFragment());
    }
    };
    public TabPagerAdapter pagerAdapter;
    /**
     * Set from the trailId argument; when non-blank, passSelectedFiles sends this class's simple
     * name as the source together with it.
     */
    public String trailId;
    /**
     * Activity captured in onAttach; it supplies the application context for the folder cache and
     * the context for the folder adapter.
     */
    public FragmentActivity host;
    /**
     * The host activity cast in initData; passSelectedFiles routes the selection to it under the
     * name VideoPreviewFragment.
     */
    public BundleResultListener navigator;
    /**
     * These flags are set only in initData; toggleMedia checks isTemplate first, then
     * isTemplateTrim, so with both set the template branch wins.
     */
    public boolean isAdvanceVlog = false;
    public boolean isEditActivity = false;
    public boolean isTemplate = false;
    public boolean isTemplateTrim = false;
    @Inject
    public SharedPreferenceHelper sessionPreferences;
    /**
     * Strip of chosen media, built only outside template mode; the plain branch of toggleMedia
     * notifies it of inserts and removals.
     */
    public LocationMediaAdapter galleryAdapter;
    /**
     * Clip slots of the template, from the templateClipList argument; toggleMedia writes a file
     * path into the highlighted slot.
     */
    public ArrayList<TemplateClip> templateClips;
    /**
     * The single clip filled in template-trim mode; toggleMedia sends it back to the calling
     * activity with setResult.
     */
    public TemplateClip currentTemplateClip;
    public app.lanravo.revamp.adapter.MediaAdapter folderAdapter;
    /**
     * Folders shown in the folder picker, with vlogs folders removed by onMediaFetched; indexes in
     * this list are the positions passed to selectFolder.
     */
    public ArrayList<MediaFolder> mediaFolders;
    public String templateId;
    /**
     * Its maxCount is used as the index of the highlighted clip slot, and its selectedIds as the
     * sorted indexes of slots that still have no media.
     */
    public TemplateMediaAdapter templateAdapter;
    @Inject
    public MediaFileStore mediaPathResolver;

    /**
     * Creates a PermissionsCallbackHelperFragment for this fragment; no reference to it is kept in
     * a field.
     */
    public SelectMediaFragment() {
        new PermissionsCallbackHelperFragment(this);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_select_media;
    }

    @Override
    public final void initData(Bundle arguments) {
        // The binding is taken from rootView, so the view must already be inflated; onDestroyView
        // sets it back to null.
        this.binding = (FragmentSelectMediaBinding) BindingUtil.getBindingFromView(rootView);

        if (arguments != null) {
            // Every mode flag below is read only when a non-null src argument is present; without
            // one the fragment stays in plain picker mode.
            if (arguments.containsKey("src") && arguments.getString("src") != null) {
                AnalyticsLogger.logEvent("Create Post", "MULTI_POST_START");
                String src = arguments.getString("src");
                Selravo.getInstance().getAppComponent().trackEvent("gallery_screen", "", src, "", AnalyticsCommonParams.getCommonParams(), "", "", "creation", "");
                // isAdvanceVlog is true only for the exact src create_advance_vlog_button; the
                // EditActivity source turns it on further down as well.
                isAdvanceVlog = arguments.getString("src").equals("create_advance_vlog_button");
                if (arguments.containsKey("isTemplate"))
                    isTemplate = arguments.getBoolean("isTemplate");
                if (arguments.containsKey("isTemplateTrim"))
                    isTemplateTrim = arguments.getBoolean("isTemplateTrim");
                // templateClipList is required whenever isTemplate is true, because the template
                // branch below calls templateClips.size() with no null check.
                if (isTemplate) {
                    this.templateClips = (ArrayList<TemplateClip>) arguments.getSerializable("templateClipList");
                    this.templateId = arguments.getString("templateId");
                    this.templateName = arguments.getString("templateName");
                }
                if (isTemplateTrim) {
                    this.currentTemplateClip = arguments.getParcelable("currentTemplateClip");
                }
                if (arguments.getString("src").equals("EditActivity")) {
                    isEditActivity = true;
                }

            }
        }
        // Read for any non-null arguments, even without src, so hashtagName becomes null when that
        // key is absent.
        if (arguments != null) hashtagName = arguments.getString("hashtagName");

        // An EditActivity source forces advance mode and shows the tab layout.
        if (isEditActivity) {
            isAdvanceVlog = true;
            binding.tabLayout.setVisibility(View.VISIBLE);
        }
        // Advance mode swaps in tab instances built with this fragment and the template flag; this
        // must happen before the pager adapter is created below, since that adapter takes this
        // list.
        if (isAdvanceVlog) {
            fragments = new ArrayList<Fragment>() {{
                add(new VideosFragment(SelectMediaFragment.this, isTemplate));
                add(new PhotosFragment(SelectMediaFragment.this, isTemplate));
                add(new GalleryFragment(SelectMediaFragment.this, isTemplate));
            }
            };

        }

        // The dialog cannot be cancelled by the user; onmediaFetchCompleted dismisses it once
        // folder loading reports completion.
        loadingDialog = new GifLoaderDialog(activity);
        loadingDialog.setCancelable(false);
        // The host activity must implement BundleResultListener, or this cast throws
        // ClassCastException.
        navigator = (BundleResultListener) activity;
        // The shared selection is cleared and then replaced by the media list of the first stored
        // draft, if any; only draft 0 is restored. saveSelectedUris, importImage and importVideo
        // repeat this clear-then-restore sequence.
        MultiPostSelection.clearSelection();

        // Restore the media of the saved draft, if there is one
        VlogDraftDb db = VlogDraftDb.getInstance(activity);

        if (db.getVlogDraftDao().getAllDrafts().size() > 0)
            MultiPostSelection.selectedChats = (ArrayList<LanraVo>) db.getVlogDraftDao().getAllDrafts().get(0).mLanraVoList;

        ArrayList<LanraVo> mediaContent = MultiPostSelection.selectedChats;

        // In template mode the first slot starts highlighted, every slot index is put in
        // selectedIds as still empty, and Next is dimmed to 0.5 alpha until toggleMedia has filled
        // every slot.
        if (isTemplate) {
            if (templateClips.size() > 0) {
                templateClips.get(0).setSelected(true);
            }
            ArrayList<Integer> selectedIds = new ArrayList<>();

            for (int i = 0; i < templateClips.size(); i++) {
                selectedIds.add(i);
            }

            templateAdapter = new TemplateMediaAdapter(activity, templateClips, new TemplateMediaAdapter.TemplateMediaCallback() {
                @Override
                public void onItemChanged(int position) {
                    // Clears the slot at position and, if it was filled, puts its index back into
                    // selectedIds in sorted order. When the lowest empty slot is not the
                    // highlighted one, the highlight moves there. Example: slots 0 to 3 with only
                    // slot 3 empty and highlighted; clearing slot 1 gives selectedIds [1, 3], so
                    // the highlight moves from 3 to 1.
                    TemplateClip clip = templateClips.get(position);
                    clip.setFilePath(null);
                    templateAdapter.notifyItemChanged(position);
                    if (!templateAdapter.selectedIds.contains(position)) {
                        templateAdapter.selectedIds.add(position);
                        Collections.sort(templateAdapter.selectedIds);
                    }
                    // selectedIds.get(0) is an Integer compared with the int maxCount, so it is
                    // unboxed and compared by value.
                    if (templateAdapter.selectedIds.size() > 0 && templateAdapter.selectedIds.get(0) != templateAdapter.maxCount) {
                        templateClips.get(templateAdapter.maxCount).setSelected(false);
                        templateAdapter.notifyItemChanged(templateAdapter.maxCount);
                        templateAdapter.maxCount = templateAdapter.selectedIds.get(0);
                        templateClips.get(templateAdapter.selectedIds.get(0)).setSelected(true);
                        templateAdapter.notifyItemChanged(templateAdapter.selectedIds.get(0));
                    }
                    // A cleared slot leaves the template incomplete again, so Next drops back to
                    // half alpha.
                    binding.templateNextButton.setAlpha(0.5f);
                    updateSelectedCount();
                }

                @Override
                public void onHolderClicked(int position) {
                    // A tap on another slot only moves the highlight there. A second tap on the
                    // highlighted slot opens the trim screen for its clip with request code 53
                    // when it has a file path, and onActivityResult stores the returned start time
                    // on the highlighted clip. A slot with a null or empty path ignores the second
                    // tap.
                    if (position != templateAdapter.maxCount) {
                        templateClips.get(templateAdapter.maxCount).setSelected(false);
                        templateAdapter.notifyItemChanged(templateAdapter.maxCount);
                        templateAdapter.maxCount = position;
                        templateClips.get(templateAdapter.maxCount).setSelected(true);
                        templateAdapter.notifyItemChanged(position);
                    } else if (templateClips.get(position).getFilePath() == null || templateClips.get(position).getFilePath().isEmpty()) {
                        // Do nothing
                    } else {
                        TemplateClip templateClip = templateClips.get(position);
                        try {
                            // The trim activity is looked up by class name at run time; if that
                            // class cannot be found, the ClassNotFoundException is printed and
                            // nothing opens.
                            Intent intent = new Intent(activityHost, Class.forName("com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimActivity"));
                            intent.putExtra("TEMPLATE_CLIP_PATH", templateClip.getFilePath());
                            intent.putExtra("TEMPLATE_CLIP_DURATION", templateClip.getDuration());
                            intent.putExtra("TEMPLATE_CLIP_START_TIME", templateClip.getTrimIn());
                            intent.putExtra("IS_GALLERY", true);
                            startActivityForResult(intent, 53);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, selectedIds);



            binding.templateClipList.addItemDecoration(new SpacesItemDecoration(22));
            binding.templateClipList.setAdapter(templateAdapter);
            binding.templateNextButton.setAlpha(0.5f);
            binding.templatePreviewLayout.setVisibility(View.VISIBLE);
            updateSelectedCount();
        } else {
            // Outside template mode the strip lists MultiPostSelection.selectedChats and reports
            // item actions back to this fragment as its listener.
            galleryAdapter = new LocationMediaAdapter(mediaContent, this);
            binding.selectedMediaList.addItemDecoration(new SpacesItemDecoration(22));
            binding.selectedMediaList.setAdapter(galleryAdapter);
        }

        // The local shadows the field; after the possible swap above, it is the list the pager
        // adapter receives.
        ArrayList<Fragment> fragments = this.fragments;
        int[] titlesArray = TAB_TITLES;
        // getFragmentManager() returns the manager that holds this fragment, not its child
        // manager; the pager adapter is built on it.
        FragmentManager fragmentManager = getFragmentManager();
        ArrayList<String> titles = new ArrayList<>();
        // Titles are resolved in TAB_TITLES order: videos, photos, all.
        for (int i = 0; i < titlesArray.length; i++) {
            titles.add(getString(titlesArray[i]));
        }

        binding.templateNextButton.setOnClickListener(new ClickListener(this, 0));

        binding.coachMarkDismissView.setOnClickListener(new CoachMarkDismissListener(this, 0));

        binding.coachMarkNextView.setOnClickListener(new CoachMarkNextListener(this));

        binding.trimButton.setOnClickListener(new TrimButtonClickListener(this));

        binding.nextButton.setOnClickListener(new MultiPostNextClickListener(this));

        // Next starts at full alpha only when MultiPostSelection.selectedCount() is above zero
        // after the draft restore; otherwise it is dimmed to 0.5.
        binding.nextButton.setAlpha(MultiPostSelection.selectedCount() > 0 ? 1.0f : 0.5f);

        pagerAdapter = new TabPagerAdapter(fragmentManager, fragments, titles);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new PageTrackingListener());
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Queued with post, so the tab setup runs on a later turn of the UI thread rather than
        // inside initData.
        binding.tabLayout.post(new TabSetupRunnable(this, titles));
        CustomViewPager viewPager = binding.viewPager;
        if (viewPager != null) {
            viewPager.setPagingEnabled(true);
        }

        // Share handling reads the host activity's launch intent, so it runs each time initData
        // runs for an activity started with ACTION_SEND or ACTION_SEND_MULTIPLE.
        Intent intent = activityHost.getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Any exception thrown in this block is caught and dropped, so the remaining steps are
        // skipped; with null arguments that happens at containsKey, before the intent is examined.
        try {
            Bundle bundle = arguments;
            if (bundle.containsKey(BUNDLE_KEY_TRAIL_ID)) {
                trailId = arguments.getString(BUNDLE_KEY_TRAIL_ID, "");
            }
            // ACTION_SEND carries one Uri in EXTRA_STREAM; a missing Uri shows a generic error
            // toast and finishes CreateGenericActivity through ActivityStack.
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                Uri fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (fileUri == null) {
                    AppUtils5.showToast(activity, ToastUtils.getString(R.string.something_went_wrong), false, true);

                    ActivityStack.getInstance().finishActivity(CreateGenericActivity.class);
                } else {
                    AnalyticsLogger.logEvent("Create Post", "CREATE_FROM_GALLERY_SHARE");
                    // The intent's MIME type picks image or video; any other type falls through
                    // with no import and no toast.
                    if (type.startsWith("image/")) {
                        String mediaPath = mediaPathResolver.resolveDisplayName(fileUri, type);
                        if (StringChecks.isNonBlankString(mediaPath)) {
                            // importImage rebuilds the selection with this file and posts
                            // KEY_PASS_SELECTED_FILES; OPEN_HOME_FROM_CREATE is set in session
                            // preferences right after, whether or not that import added the file.
                            importImage(fileUri, mediaPath);

                            SharedPreferenceHelper sessionPreferences = this.sessionPreferences;

                            sessionPreferences.putBoolean("OPEN_HOME_FROM_CREATE", true);
                        } else {
                            AppUtils5.showToast(activity, "Unable to load image", true, false);

                            ActivityStack.getInstance().finishActivity(CreateGenericActivity.class);
                        }


                    } else if (type.startsWith("video/")) {
                        String mediaPath = mediaPathResolver.resolveDisplayName(fileUri, type);
                        if (StringChecks.isNonBlankString(mediaPath)) {
                            importVideo(fileUri, mediaPath);

                            SharedPreferenceHelper sessionPreferences = this.sessionPreferences;

                            sessionPreferences.putBoolean("OPEN_HOME_FROM_CREATE", true);
                        } else {
                            AppUtils5.showToast(activity, "Unable to load video", true, false);

                            ActivityStack.getInstance().finishActivity(CreateGenericActivity.class);
                        }
                    }
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {

                // ACTION_SEND_MULTIPLE hands the Uri list to saveSelectedUris, which reads at most
                // the first 10; a null list does nothing and sets no preference.
                ArrayList<Uri> fileUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (fileUris != null) {
                    saveSelectedUris(fileUris);
                    SharedPreferenceHelper sessionPreferences = this.sessionPreferences;
                    sessionPreferences.putBoolean("OPEN_HOME_FROM_CREATE", true);
                }
            }
        } catch (Exception e) {

        }


        // Tapping the folder title toggles the overlay and the folder list and dims the pager to
        // 0.1 alpha while the overlay shows. It does nothing until mediaFolders has at least one
        // entry.
        binding.folderNameText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mediaFolders != null && mediaFolders.size() > 0) {
                    FragmentSelectMediaBinding fragmentSelectMediaBinding = binding;
                    View view2 = fragmentSelectMediaBinding.folderListOverlay;

                    // The overlay and the list are toggled separately, so they stay in step only
                    // while they start with the same visibility.
                    fragmentSelectMediaBinding.folderListOverlay.setVisibility(view2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                    FragmentSelectMediaBinding fragmentSelectMediaBinding2 = binding;
                    fragmentSelectMediaBinding2.folderListLayout.setVisibility(fragmentSelectMediaBinding2.folderListLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (binding.folderListOverlay.getVisibility() == View.VISIBLE) {
                        binding.viewPager.setAlpha(0.1f);
                    } else {
                        binding.viewPager.setAlpha(1.0f);
                    }
                }
            }
        });


        // Tapping the overlay closes both the overlay and the list and restores the pager to full
        // alpha.
        binding.folderListOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.folderListLayout.setVisibility(View.GONE);
                binding.folderListOverlay.setVisibility(View.GONE);
                binding.viewPager.setAlpha(1.0f);
            }
        });


        binding.backButton.setOnClickListener(new BackPressClickListener());


    }

    /**
     * Registers this fragment on RxBus before posting KEY_CHECK_GALLERY_PERMISSION, so its own
     * checkForPermissions is among the receivers of that post.
     */
    @Override
    public final void initViews() {
        // onFolderTabSelected calls mediaFolders.size() with no null check, so it relies on this
        // list existing.
        this.mediaFolders = new ArrayList<>();
        binding.folderList.setOnItemClickListener(new MediaFolderClickListener(this));
        AppUtils2.trackScreenView(this.activityHost, "FRAGMENT_SELECT_MEDIA");
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);

        RxBus.get().post("KEY_CHECK_GALLERY_PERMISSION", true);

    }

    /**
     * Rebuilds the shared selection from shared Uris: clear, restore the first draft, add each
     * readable image or video in order, then post KEY_PASS_SELECTED_FILES. A Uri is skipped
     * silently when its MIME type is neither image nor video, its path resolves blank, its query
     * returns no row, or its file does not exist.
     */
    public final void saveSelectedUris(ArrayList<Uri> fileUris) {
        MultiPostSelection.clearSelection();

        VlogDraftDb db = VlogDraftDb.getInstance(activity);

        if (db.getVlogDraftDao().getAllDrafts().size() > 0)
            MultiPostSelection.selectedChats = (ArrayList<LanraVo>) db.getVlogDraftDao().getAllDrafts().get(0).mLanraVoList;

        // At most 10 shared files are taken
        for (int i = 0; i < (fileUris.size() > 10 ? 10 : (fileUris.size())); i++) {
            // The MIME type must be non-null here, since startsWith is called on it directly;
            // getMimeType is called again for the video test and for the resolver.
            if (AppUtils2.getMimeType(activity, fileUris.get(i)).startsWith("image/")) {
                String mediaPath = mediaPathResolver.resolveDisplayName(fileUris.get(i), AppUtils2.getMimeType(activity, fileUris.get(i)));
                if (StringChecks.isNonBlankString(mediaPath)) {
                    // The image projection asks for MIME type, latitude and longitude, using the
                    // bundle key strings as column names; getColumnIndexOrThrow throws
                    // IllegalArgumentException when the provider lacks one of them.
                    String[] projection = new String[]{MediaStore.MediaColumns.MIME_TYPE, BUNDLE_KEY_LATITUDE, BUNDLE_KEY_LONGITUDE};
                    Cursor cursor = null;
                    try {
                        cursor = activity.getContentResolver().query(fileUris.get(i), projection, null, null, null);

                        // Only the first row is read; the finally block closes the cursor even
                        // when a column lookup throws.
                        if (cursor != null && cursor.moveToFirst()) {
                            String mediaType = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            String latitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                            String longitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));


                            File imgFile = new File(mediaPath);
                            if (imgFile.exists()) {
                                try {
                                    Media selectedMedia = new Media();
                                    selectedMedia.file = mediaPath;
                                    selectedMedia.type = mediaType;
                                    selectedMedia.latitude = latitude;
                                    selectedMedia.longitude = longitude;

                                    // Each file goes to toggleMediaSelection as a new Media with
                                    // the queried type and location; an exception from that call
                                    // is caught, so the remaining Uris are still processed.
                                    MultiPostSelection.toggleMediaSelection(activity, selectedMedia);


                                } catch (Exception e) {

                                }
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

            } else if (AppUtils2.getMimeType(activity, fileUris.get(i)).startsWith("video/")) {
                String mediaPath = mediaPathResolver.resolveDisplayName(fileUris.get(i), AppUtils2.getMimeType(activity, fileUris.get(i)));
                if (StringChecks.isNonBlankString(mediaPath)) {
                    // Videos add a duration column to the same projection; it is read as a string
                    // and stored on Media.duration.
                    String[] projection = new String[]{MediaStore.MediaColumns.MIME_TYPE, BUNDLE_KEY_DURATION, BUNDLE_KEY_LATITUDE, BUNDLE_KEY_LONGITUDE};
                    Cursor cursor = null;
                    try {
                        cursor = activity.getContentResolver().query(fileUris.get(i), projection, null, null, null);

                        if (cursor != null && cursor.moveToFirst()) {
                            String mediaType = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            String duration = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                            String latitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));
                            String longitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[3]));


                            File imgFile = new File(mediaPath);
                            if (imgFile.exists()) {
                                try {
                                    Media selectedMedia = new Media();
                                    selectedMedia.file = mediaPath;
                                    selectedMedia.type = mediaType;
                                    selectedMedia.duration = duration;
                                    selectedMedia.latitude = latitude;
                                    selectedMedia.longitude = longitude;

                                    MultiPostSelection.toggleMediaSelection(activity, selectedMedia);


                                } catch (Exception e) {

                                }
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

            }
        }
        // Posted once after the loop, even when nothing was added; passSelectedFiles sends nothing
        // when the selection is empty.
        RxBus.get().post(KEY_PASS_SELECTED_FILES, true);


    }

    /**
     * Drops folders named "vlogs" in any case. It then opens the last accessed folder when
     * InstallerSetup.findFolder finds it by name, else the first folder. The completion tag is posted
     * first, so the loading dialog is dismissed even when no folders exist.
     */
    public final void onMediaFetched() {
        RxBus.get().post("mediaFetchCompleted", true);
        // A null static folder list keeps the current mediaFolders.
        if (InstallerSetup.folders != null) this.mediaFolders = InstallerSetup.folders;

        if (mediaFolders != null && mediaFolders.size() > 0) {
            ArrayList<MediaFolder> tempList = new ArrayList<>();
            for (MediaFolder mediaFolder : mediaFolders) {
                if (!mediaFolder.name.equalsIgnoreCase("vlogs")) {
                    tempList.add(mediaFolder);
                }
            }
            // The filtered list replaces the field, so positions passed to selectFolder index the
            // list without vlogs folders.
            this.mediaFolders = tempList;

            folderAdapter = new app.lanravo.revamp.adapter.MediaAdapter(host, tempList);
            binding.folderList.setAdapter(folderAdapter);
            if (mediaFolders.size() > 0) {
                InstallerSetup appCache = InstallerSetup.getInstance();
                String lastAccessedFolder = SharedPreferences.instance().getGalleryLastAccessedFolder();
                // The instance check throws if getInstance() returned null; the lookup itself goes
                // through the static findFolder.
                Objects.requireNonNull(appCache);
                // If the found folder is not an element of mediaFolders, indexOf returns -1 and
                // selectFolder marks no entry.
                MediaFolder selectedFolder = InstallerSetup.findFolder(lastAccessedFolder);
                if (selectedFolder != null) {
                    selectFolder(selectedFolder, mediaFolders.indexOf(selectedFolder));
                } else {
                    selectFolder(mediaFolders.get(0), 0);
                }
            }
        }

    }

    /**
     * Takes a tab position. In template mode position 2 asks for the coach marks. It then looks up
     * the last accessed folder in mediaFolders and, when found, position 0 updates the
     * GalleryFragment at pager index 2 and position 1 the PhotosFragment by name; position 2 or an
     * unmatched name updates no tab.
     */
    public final void onFolderTabSelected(int position) {
        if (isTemplate && position == 2) {
            setCoachMarksVisible(true);
        }

        if (mediaFolders.size() == 0) {
            return;
        }
        MediaFolder selectedFolder = null;
        String selectedFolderPath = SharedPreferences.instance().getGalleryLastAccessedFolder();
        for (MediaFolder mediaFolder : mediaFolders) {
            // Unlike onMediaFetched, this match uses case-sensitive equals between
            // MediaFolder.name and the stored last accessed value.
            if (mediaFolder.name.equals(selectedFolderPath)) {
                selectedFolder = mediaFolder;
                break;
            }
        }

        if (selectedFolder != null) {
            switch (position) {
                case 0: {
                    ((GalleryFragment) pagerAdapter.getItem(2)).showFolder(selectedFolder, mediaFolders.indexOf(selectedFolder));
                }
                break;
                case 1: {
                    ((PhotosFragment) pagerAdapter.getItem(1)).selectFolderByName(selectedFolder.name);
                }
                break;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.host = (FragmentActivity) context;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends RxBus delivery to the subscribe methods registered in initViews.
        RxBus.get().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Anything that touches binding, such as toggleMedia or selectFolder, must run while a
        // view exists.
        this.binding = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request 101 from checkForPermissions, and judges the result by checking
        // READ_EXTERNAL_STORAGE again rather than by reading grantResults.
        if (requestCode != 101) {
            return;
        }
        // On grant, the loading dialog shows until the mediaFetchCompleted tag dismisses it, and
        // all three tabs start loading.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            this.loadingDialog.show();
            AnalyticsLogger.logEvent("Create Post", "TRAIL_ACCESS_MEDIA_YES");

            ((VideosFragment) pagerAdapter.getItem(0)).loadMedia();
            ((PhotosFragment) pagerAdapter.getItem(1)).startMediaLoading();
            ((GalleryFragment) pagerAdapter.getItem(2)).startMediaLoading();


            Selravo.getInstance().getAppComponent().trackEvent("ask_permission", "", "", "click", AnalyticsCommonParams.getCommonParams(), "", "1", "creation", "");
        } else {
            // On denial the rationale is shown in the photos and all tabs every time, but in the
            // videos tab only while it is visible to the user; each uses its tab's permission
            // layout container.
            AnalyticsLogger.logEvent("Create Post", "TRAIL_ACCESS_MEDIA_NO");
            if (!this.showPermissionRationale) {
                this.showPermissionRationale = false;
            }
            this.showPermissionRationale = false;

            // Only the videos tab passes its own callback to showPermissionRationale; the other
            // two pass their host activity.
            VideosFragment videosFragment = (VideosFragment) pagerAdapter.getItem(0);


            if (videosFragment.isVisibleToUser) {
                app.lanravo.util.Utils.showPermissionRationale(videosFragment.binding.permissionLayout.container, Manifest.permission.READ_EXTERNAL_STORAGE, videosFragment.callback);
            }
            PhotosFragment photosFragment = (PhotosFragment) pagerAdapter.getItem(1);
            app.lanravo.util.Utils.showPermissionRationale(photosFragment.binding.permissionLayout.container, Manifest.permission.READ_EXTERNAL_STORAGE, photosFragment.hostActivity);
            GalleryFragment galleryFragment = (GalleryFragment) pagerAdapter.getItem(2);
            app.lanravo.util.Utils.showPermissionRationale(galleryFragment.binding.permissionLayout.container, Manifest.permission.READ_EXTERNAL_STORAGE, galleryFragment.hostActivity);

            // Both branches send an ask_permission click event and differ only in the seventh
            // argument, "1" after a grant and "0" after a denial.
            Selravo.getInstance().getAppComponent().trackEvent("ask_permission", "", "", "click", AnalyticsCommonParams.getCommonParams(), "", "0", "creation", "");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Outside template mode each resume calls toggleMedia with index 0 and accessible true,
        // which refreshes the strip visibility, Next alpha and scroll position and reports an
        // insert to galleryAdapter. If isTemplateTrim is set, the same call takes the trim branch
        // and, with a non-empty selection, checks item 0 against the clip and may finish the host.
        // In template mode it only logs a page-landing event with the template name and
        // download_success true.
        if (!isTemplate) {
            toggleMedia(new IntBoolPair(0, true));

        } else {
            String templateName = this.templateName;
            Bundle properties = new Bundle();
            properties.putString(AnalyticsKey.template_name.name(), templateName);
            properties.putBoolean(AnalyticsKey.download_success.name(), true);
            properties.putString(AnalyticsKey.current_page.name(), TrimPathTypeHelper.trackingName(63));
            AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.PAGE_LANDING, properties, ClickTrigger.auto);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In template mode the pager's side 4 constraint is cleared and reconnected to side 3 of
        // preview_layout_template with no margin, so the pager is laid out against the template
        // strip.
        if (isTemplate) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            constraintSet.clear(R.id.viewPager, 4);
            constraintSet.connect(R.id.viewPager, 4, R.id.preview_layout_template, 3, 0);
            constraintSet.applyTo(binding.rootLayout);
        }

        //checking permission is already granted or not

        if (ContextCompat.checkSelfPermission(host, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // When InstallerSetup.context is already set, the cached folders are shown at once
            // through onMediaFetched, before the cache is restarted below.
            if (InstallerSetup.context != null) {
                Objects.requireNonNull(InstallerSetup.getInstance());
                ArrayList<MediaFolder> cachedFolders = InstallerSetup.folders;
                this.mediaFolders = cachedFolders == null ? new ArrayList<>() : cachedFolders;

                onMediaFetched();
            }
            // Restart the cache with this fragment as its listener
            InstallerSetup.context = this.host != null ? this.host.getApplicationContext() : null;
            // context and listener are assigned before getInstance() is called, so whatever
            // getInstance creates can read them; a null host leaves context null.
            InstallerSetup.instance = null;
            InstallerSetup.listener = this;

            InstallerSetup.getInstance();
        }


    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 206) {
            if (resultCode == Activity.RESULT_OK) {
                // For code 206 the intent is read with no null check, so RESULT_OK must come with
                // data.
                if (intent.getBooleanExtra("result", false)) {
                    passSelectedFiles(true);
                }
            }

            return;
        }

        if (requestCode == 53) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    // A missing TEMPLATE_CLIP_START_TIME extra gives 0, which sets the clip's
                    // trim-in to 0.
                    Long time = intent.getLongExtra("TEMPLATE_CLIP_START_TIME", 0L);
                    // The time goes to the slot at maxCount, which is the slot the trim screen was
                    // opened for only as long as the highlight has not moved since.
                    templateClips.get(templateAdapter.maxCount).setTrimIn(time);
                }
            }

        } else {
            if (intent != null) {
                if (requestCode == REQ_CODE_IMAGE_EDIT || requestCode == REQ_CODE_VIDEO_EDIT) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        String file = extras.getString("outputFile");
                        extras.getString("outputExtraData");
                        String source = extras.getString("outputSource");
                        // The edited file is imported only when the path is non-blank, the file
                        // exists and outputSource is image or video in any case;
                        // getMediaContentUri receives true for images and false for videos.
                        if (StringChecks.isNonBlankString(file)) {
                            File outFile = new File(file);
                            if (outFile.exists()) {
                                if (source != null) {
                                    if (source.equalsIgnoreCase("image")) {
                                        importImage(app.lanravo.util.Utils.getMediaContentUri(activity, new File(file), true), file);
                                    } else if (source.equalsIgnoreCase("video")) {
                                        importVideo(app.lanravo.util.Utils.getMediaContentUri(activity, new File(file), false), file);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This runs for every result other than 53, including cancels and a null intent: each
            // tab adapter that exists is told its whole data set changed.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = (Fragment) fragments.get(i);
                RecyclerView.Adapter adapter = null;
                if (fragment instanceof GalleryFragment) {
                    adapter = ((GalleryFragment) fragment).mediaAdapter;
                } else if (fragment instanceof PhotosFragment) {
                    adapter = ((PhotosFragment) fragment).photoAdapter;
                } else if (fragment instanceof VideosFragment) {
                    adapter = ((VideosFragment) fragment).adapter;
                }

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(tags = {@Tag("KEY_CHECK_GALLERY_PERMISSION")})
    public void checkForPermissions(Boolean flag) {

        List<String> neededPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {

            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(permission);
            }
        }
        if (!neededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    activityHost,

                    neededPermissions.toArray(new String[neededPermissions.size()]),
                    REQ_CODE_PERMISSIONS_MEDIA);

            Selravo.getInstance().getAppComponent().trackEvent("ask_permission", "", "", "impression", AnalyticsCommonParams.getCommonParams(), "", "", "creation", "");
        }
    }

    @Subscribe(tags = {@Tag(KEY_PASS_SELECTED_FILES)})
    public void passSelectedFiles(Boolean flag) {
        Bundle bundle = new Bundle();
        if (StringChecks.isNonBlankString(trailId)) {
            bundle.putString("source", SelectMediaFragment.class.getSimpleName());
            bundle.putString("trailId", trailId);
        } else {
            bundle.putString("source", "");

        }
        ArrayList<LanraVo> mediaContent = MultiPostSelection.selectedChats;
        if (mediaContent != null && mediaContent.size() > 0) {
            bundle.putParcelableArrayList("geo_chat_list", mediaContent);
            // The cast and null check throw when the host is not a CreateGenericActivity or the
            // fragment is detached; the value itself is not used.
            Objects.requireNonNull((CreateGenericActivity) getActivity());
            this.navigator.onFragmentResult("VideoPreviewFragment", bundle);
        }
    }

    /**
     * Adds one image to a freshly restored selection and posts KEY_PASS_SELECTED_FILES. Unlike
     * saveSelectedUris, the clear and draft restore happen only after the query row and file
     * checks pass, so a failed import leaves the current selection as it was.
     */
    public final void importImage(Uri fileUri, String mediaPath) {
        if (StringChecks.isNonBlankString(mediaPath)) {
            String[] projection = new String[]{MediaStore.MediaColumns.MIME_TYPE, BUNDLE_KEY_LATITUDE, BUNDLE_KEY_LONGITUDE};
            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(fileUri, projection, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    String mediaType = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    String latitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                    String longitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));

                    File imgFile = new File(mediaPath);
                    if (imgFile.exists()) {
                        try {
                            Media selectedMedia = new Media();
                            selectedMedia.file = mediaPath;
                            selectedMedia.type = mediaType;
                            selectedMedia.latitude = latitude;
                            selectedMedia.longitude = longitude;
                            MultiPostSelection.clearSelection();

                            VlogDraftDb db = VlogDraftDb.getInstance(activity);

                            if (db.getVlogDraftDao().getAllDrafts().size() > 0)
                                MultiPostSelection.selectedChats = (ArrayList<LanraVo>) db.getVlogDraftDao().getAllDrafts().get(0).mLanraVoList;

                            MultiPostSelection.toggleMediaSelection(activity, selectedMedia);
                            // The post goes through RxBus, so passSelectedFiles runs only while
                            // this fragment is registered.
                            RxBus.get().post(KEY_PASS_SELECTED_FILES, true);

                        } catch (Exception e) {

                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Same sequence as importImage, with a duration column added to the projection and stored as a
     * string on Media.duration.
     */
    public final void importVideo(Uri fileUri, String mediaPath) {


        if (StringChecks.isNonBlankString(mediaPath)) {
            String[] projection = new String[]{MediaStore.MediaColumns.MIME_TYPE, BUNDLE_KEY_DURATION, BUNDLE_KEY_LATITUDE, BUNDLE_KEY_LONGITUDE};
            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(fileUri, projection, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    String mediaType = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    String duration = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                    String latitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));
                    String longitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[3]));

                    File imgFile = new File(mediaPath);
                    if (imgFile.exists()) {
                        try {
                            Media selectedMedia = new Media();
                            selectedMedia.file = mediaPath;
                            selectedMedia.type = mediaType;
                            selectedMedia.duration = duration;
                            selectedMedia.latitude = latitude;
                            selectedMedia.longitude = longitude;
                            MultiPostSelection.clearSelection();

                            VlogDraftDb db = VlogDraftDb.getInstance(activity);

                            if (db.getVlogDraftDao().getAllDrafts().size() > 0)
                                MultiPostSelection.selectedChats = (ArrayList<LanraVo>) db.getVlogDraftDao().getAllDrafts().get(0).mLanraVoList;

                            MultiPostSelection.toggleMediaSelection(activity, selectedMedia);
                            RxBus.get().post(KEY_PASS_SELECTED_FILES, true);
                        } catch (Exception e) {

                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("mediaFetchCompleted")})
    public void onmediaFetchCompleted(Boolean isAvailable) {
        if (!(getActivity() == null || getActivity().isFinishing())) {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }


    }


    @Subscribe(tags = {@Tag(KEY_TOGGLE_MEDIA)})
    public void toggleMedia(IntBoolPair key) {

        if (isTemplate) {
            ArrayList<LanraVo> mediaContent = MultiPostSelection.selectedChats;
            // Nothing is filled when maxCount is past the last slot or key.value is past the end
            // of the selection; the count text and coach marks are still refreshed below.
            if (templateClips.size() > templateAdapter.maxCount && mediaContent.size() > key.value) {

                // The item fills the highlighted slot when its type starts with image/, or when
                // getVideoDuration() parsed as a long and multiplied by 1000 is at least the slot
                // duration. Example: slot duration 5000 and video duration 4 give 4000, so the
                // too-short toast shows; duration 6 gives 6000 and the slot is filled.
                if ((mediaContent.get(key.value).getVideoDuration() != null && templateClips.get(templateAdapter.maxCount).getDuration() <= Long.parseLong(mediaContent.get(key.value).getVideoDuration()) * 1000)
                        || String.valueOf(mediaContent.get(key.value).type).startsWith("image/")) {

                    TemplateClip clip = templateClips.get(templateAdapter.maxCount);
                    clip.setFilePath(mediaContent.get(key.value).file);
                    templateAdapter.notifyItemChanged(templateAdapter.maxCount);
                    // A filled slot leaves selectedIds and the highlight jumps to the lowest empty
                    // slot. Example: selectedIds [0, 2, 3] with maxCount 0; filling slot 0 leaves
                    // [2, 3] and moves the highlight to 2. When the list empties, every slot has
                    // media and Next goes to full alpha.
                    int selectedIndex = templateAdapter.selectedIds.indexOf(templateAdapter.maxCount);

                    // indexOf gives -1 when the highlighted slot was already filled, so the bounds
                    // check skips the removal and the slot's path is simply replaced.
                    if (selectedIndex >= 0 && selectedIndex < templateAdapter.selectedIds.size()) {
                        templateAdapter.selectedIds.remove(selectedIndex);
                    }
                    if (templateAdapter.selectedIds.size() > 0) {
                        templateClips.get(templateAdapter.maxCount).setSelected(false);
                        templateAdapter.notifyItemChanged(templateAdapter.maxCount);
                        templateAdapter.maxCount = templateAdapter.selectedIds.get(0);
                        templateClips.get(templateAdapter.selectedIds.get(0)).setSelected(true);
                        templateAdapter.notifyItemChanged(templateAdapter.selectedIds.get(0));
                    } else {
                        binding.templateNextButton.setAlpha(1.0f);
                    }
                    binding.templateClipList.scrollToPosition(templateAdapter.maxCount);
                } else {
                    Toast.makeText(activity, R.string.media_duration_too_short, Toast.LENGTH_LONG).show();
                }
            }
            updateSelectedCount();
            // Asks for the coach marks after each template toggle; setCoachMarksVisible shows them
            // only while the stored flag is still false.
            setCoachMarksVisible(true);
        } else if (isTemplateTrim) {
            // The size check only proves the selection is not empty, so key.value must be a valid
            // index. There is no image exception here: a null duration makes Long.parseLong throw
            // NumberFormatException.
            ArrayList<LanraVo> mediaContent = MultiPostSelection.selectedChats;
            if (mediaContent.size() > 0) {
                // A long enough clip is returned to the caller as currentTemplateClip with
                // RESULT_OK and the host finishes; a short one shows the toast, is removed from
                // the selection by file path, and broadcast action 9 is sent.
                if (currentTemplateClip.getDuration() <= Long.parseLong(mediaContent.get(key.value).getVideoDuration()) * 1000) {
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    currentTemplateClip.setFilePath(mediaContent.get(key.value).file);
                    data.putParcelable("currentTemplateClip", currentTemplateClip);
                    intent.putExtras(data);
                    activityHost.setResult(Activity.RESULT_OK, intent);
                    activityHost.finish();
                } else {
                    Toast.makeText(activity, R.string.media_duration_too_short, Toast.LENGTH_LONG).show();
                    MultiPostSelection.removeFileFromSelection(mediaContent.get(key.value).file);
                    BroadcastUtils.broadcastAction(9);
                }
            }
        } else {
            // In the plain picker the strip shows only while something is selected. accessible
            // true is reported as an insert at position selectedCount(), false as a removal at
            // key.value. Example: with 3 items selected, an insert is reported at position 3. Next
            // alpha then follows the count and the strip scrolls to its last item.
            if (MultiPostSelection.selectedCount() > 0) {
                binding.selectedMediaLayout.setVisibility(View.VISIBLE);
            } else {
                binding.selectedMediaLayout.setVisibility(View.GONE);
            }
            if (key.accessible) {
                galleryAdapter.notifyItemInserted(MultiPostSelection.selectedCount());
            } else {
                galleryAdapter.notifyItemRemoved(key.value);
            }
            binding.nextButton.setAlpha(MultiPostSelection.selectedCount() > 0 ? 1.0f : 0.5f);
            binding.selectedMediaList.scrollToPosition(galleryAdapter.getItemCount() - 1);
        }
    }

    /**
     * Shows one folder in every tab. It sets the picker title and marks only the entry at position
     * as selected; -1 marks none. The videos tab is matched by folder name through
     * ArchiveSetup's findFolder and is updated only once it has folders; with no match it is told to
     * show none. Folders with a blank name are ignored.
     */
    public final void selectFolder(MediaFolder mediaFolder, int position) {

        if (mediaFolder != null && StringChecks.isNonBlankString(mediaFolder.name)) {
            binding.folderNameText.setText(mediaFolder.name);

            // The picker views are hidden only when the overlay is not visible; an open list stays
            // open until the overlay is tapped.
            if (binding.folderListOverlay.getVisibility() != View.VISIBLE) {
                binding.folderListLayout.setVisibility(View.GONE);
                binding.folderListOverlay.setVisibility(View.GONE);
            }
            if (mediaFolders != null && mediaFolders.size() > 0) {

                for (int j = 0; j < mediaFolders.size(); j++) {
                    // A valid position marks exactly one entry; any position outside 0 to size-1
                    // clears every mark.
                    mediaFolders.get(j).isSelected = (j == position);

                }
            }

            if (folderAdapter != null) {
                folderAdapter.notifyDataSetChanged();
            }

            VideosFragment videosFragment = (VideosFragment) pagerAdapter.getItem(0);
            String folderName = mediaFolder.name;
            ArrayList<VideoFolder> videoFolders = videosFragment.folders;
            if (videoFolders != null && videoFolders.size() > 0) {
                // The instance check throws if ArchiveSetup.getInstance() returned null; the
                // lookup itself is the static Companion.findFolder.
                Objects.requireNonNull(ArchiveSetup.getInstance());
                VideoFolder videoFolder = ArchiveSetup.Companion.findFolder(folderName);
                if (videoFolder != null) {
                    videosFragment.showFolder(videoFolder, videosFragment.folders.indexOf(videoFolder));
                } else {
                    videosFragment.showFolder(null, -1);
                }
            }
            ((PhotosFragment) pagerAdapter.getItem(1)).selectFolderByName(mediaFolder.name);
            ((GalleryFragment) pagerAdapter.getItem(2)).showFolder(mediaFolder, position);

        }

    }

    /**
     * Logs a manual next-button event whose page names come from TrimPathTypeHelper.trackingName
     * with 64 for the next page and 63 for the current one; onResume also uses 63 as the current
     * page.
     */
    public final void logDefaultNextEvent() {
        Bundle properties = new Bundle();

        String bundleKeyNextPage = AnalyticsKey.next_page.name();
        int nextPageStringResId = 64;
        String nextPageTrackingName = TrimPathTypeHelper.trackingName(nextPageStringResId);
        properties.putString(bundleKeyNextPage, nextPageTrackingName);

        String bundleKeyCurrentPage = AnalyticsKey.current_page.name();
        int currentPageStringResId = 63;
        String currentPageTrackingName = TrimPathTypeHelper.trackingName(currentPageStringResId);
        properties.putString(bundleKeyCurrentPage, currentPageTrackingName);

        AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.BTN_NEXT_CLICK, properties, ClickTrigger.manual);
    }

    /**
     * Logs the gallery to vlog_editor next event with campaign -1, filter None, the number of
     * selected items, and the sum of every non-null getVideoDuration() parsed as a long. Example:
     * durations "1500", null and "2500" give a clip count of 3 and a total of 4000. A non-numeric
     * duration string throws NumberFormatException.
     */
    public final void logVlogEditorNextEvent() {
        Bundle properties = new Bundle();

        String bundleKeyCurrentPage = AnalyticsKey.current_page.name();
        String currentPageTrackingName = "gallery";
        properties.putString(bundleKeyCurrentPage, currentPageTrackingName);

        String bundleKeyNextPage = AnalyticsKey.next_page.name();
        String nextPageTrackingName = "vlog_editor";
        properties.putString(bundleKeyNextPage, nextPageTrackingName);

        String bundleKeyCampaignId = AnalyticsKey.campaign_id.name();
        String campaignId = "-1";
        properties.putString(bundleKeyCampaignId, campaignId);

        String bundleKeyTotalClipCount = AnalyticsKey.total_clip_count.name();
        int totalClipCount = MultiPostSelection.selectedChats.size();
        properties.putInt(bundleKeyTotalClipCount, totalClipCount);

        String bundleKeyTotalClipDurationMs = AnalyticsKey.total_clip_duration_ms.name();
        long videoDurationTotalMs = 0L;
        for (LanraVo content : MultiPostSelection.selectedChats) {
            if (content.getVideoDuration() != null)
                videoDurationTotalMs += Long.parseLong((content).getVideoDuration());

        }

        properties.putLong(bundleKeyTotalClipDurationMs, videoDurationTotalMs);

        String bundleKeyFilters = AnalyticsKey.filters.name();
        String filterName = "None";
        properties.putString(bundleKeyFilters, filterName);

        AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.BTN_NEXT_CLICK, properties, ClickTrigger.manual);
    }


    /**
     * Writes the template header from the number of filled slots, which is the slot count minus
     * selectedIds. Example: 5 slots with 2 still empty gives 3/5 followed by the videos string;
     * with no slot filled, as at start, it shows just 5 and the string. Outside template mode one
     * of the fields is null and nothing is written.
     */
    public final void updateSelectedCount() {
        if (templateAdapter != null && templateClips != null) {
            String header = "";
            if ((templateClips.size() - templateAdapter.selectedIds.size()) == 0) {
                header = templateClips.size() + " " + getString(R.string.videos);
            } else {
                header = (templateClips.size() - templateAdapter.selectedIds.size()) + "/" + templateClips.size() + " " + getString(R.string.videos);
            }

            binding.selectedCountText.setText(header);
        }
    }




    /**
     * Showing happens only while the galleryCoachMarkShown preference, read with a false default,
     * is still false; it is written true, then both coach views and the showCoachMark flag of each
     * existing tab adapter are turned on. In every other case, only while the next coach view is
     * visible, both views are hidden and each adapter flag is set to the passed value.
     */
    public final void setCoachMarksVisible(boolean showCoachMark) {
        if (showCoachMark && !(boolean) PrefsUtil.getValue(Selravo.getContext(), "galleryCoachMarkShown", false)) {
            PrefsUtil.putValueAsync(Selravo.getContext(), "galleryCoachMarkShown", true);
            binding.coachMarkNextView.setVisibility(View.VISIBLE);
            binding.coachMarkDismissView.setVisibility(View.VISIBLE);
            MediaAdapter videosAdapter = ((VideosFragment) pagerAdapter.getItem(0)).adapter;
            if (videosAdapter != null) {
                videosAdapter.showCoachMark = showCoachMark;
                videosAdapter.notifyDataSetChanged();
            }
            MediaAdapter2 mediaAdapter2 = ((PhotosFragment) pagerAdapter.getItem(1)).photoAdapter;
            if (mediaAdapter2 != null) {
                mediaAdapter2.showCoachMark = showCoachMark;
                mediaAdapter2.notifyDataSetChanged();
            }
            MediaAdapter mediaAdapter = ((GalleryFragment) pagerAdapter.getItem(2)).mediaAdapter;
            if (mediaAdapter != null) {
                mediaAdapter.showCoachMark = showCoachMark;
                mediaAdapter.notifyDataSetChanged();
            }


        } else if (binding.coachMarkNextView.getVisibility() == View.VISIBLE) {
            binding.coachMarkNextView.setVisibility(View.GONE);
            binding.coachMarkDismissView.setVisibility(View.GONE);
            MediaAdapter videosAdapter = ((VideosFragment) pagerAdapter.getItem(0)).adapter;
            if (videosAdapter != null) {
                videosAdapter.showCoachMark = showCoachMark;
                videosAdapter.notifyDataSetChanged();
            }
            MediaAdapter2 mediaAdapter2 = ((PhotosFragment) pagerAdapter.getItem(1)).photoAdapter;
            if (mediaAdapter2 != null) {
                mediaAdapter2.showCoachMark = showCoachMark;
                mediaAdapter2.notifyDataSetChanged();
            }
            MediaAdapter mediaAdapter = ((GalleryFragment) pagerAdapter.getItem(2)).mediaAdapter;
            if (mediaAdapter != null) {
                mediaAdapter.showCoachMark = showCoachMark;
                mediaAdapter.notifyDataSetChanged();
            }
        }

    }


}
