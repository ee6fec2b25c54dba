/*
 * Media-picking screen with gallery, photos and videos tabs in a pager. onCreate requests the
 * storage permissions it lacks, clears the shared MultiSelectCenter selection, builds the pager
 * and posts CreateTaleActivity$3 to decorate the tabs. When the screen is opened by a share
 * intent, each shared image or video is copied into a file. Its MIME type, duration and location
 * are read through the content resolver, the result is put into the selection, and
 * openTaleLocation moves on to TaleLocationActivity. Results for requests 555 and 666 go through
 * the same single-item path. The permission result either starts media loading in the tabs or
 * shows a rationale panel in them.
 */
package app.lanravo.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.ui.adapters.ViewPagerAdapter;
import app.lanravo.ui.fragments.GalleryFragment;
import app.lanravo.ui.fragments.PhotosFragment;
import app.lanravo.ui.fragments.VideosFragment;
import app.lanravo.util.CustomViewPager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.multiselect.MultiSelectCenter;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CreateTaleActivity extends AppCompatActivity{
    /**
     * Title string ids in tab order; onCreate resolves them into the text list used by both the
     * adapter and CreateTaleActivity$3.
     */
    public static final int[] tabTitleIds = new int[]{
            R.string.text_gallery,
            R.string.text_photos,
            R.string.text_videos
    };
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    /**
     * Checked one by one in onCreate; only those not yet granted are requested, with request code
     * 101.
     */
    public String[]	permissions	= {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set from the launching intent's "trailId" extra, defaulting to an empty string; when
     * StringUtils.isValid accepts it, openTaleLocation forwards it with source
     * "CreateTaleActivity".
     */
    public String			trailId;
    public ViewPagerAdapter	adapter;
    /**
     * The instance initializer creates the three fragments when the activity object is built, in
     * tab order 0 gallery, 1 photos, 2 videos. onRequestPermissionsResult casts adapter items 0, 1
     * and 2 to exactly these classes, so the order must stay as it is.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>() {
        {
            add(new GalleryFragment());
            add(new PhotosFragment());
            add(new VideosFragment());
        }
    };


    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_tale);
        app.lanravo.revamp.utils.Utils.trackScreen(this, "CREATE_GALLERY_ACTIVITY");

        ArrayList<String> existRequestPermission = new ArrayList<>(); // permissions not yet granted
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                existRequestPermission.add(perm);
            }
        }
        // Nothing is requested when every permission is already held; otherwise the answer comes
        // back in onRequestPermissionsResult under code 101.
        if (!existRequestPermission.isEmpty()) {
            ActivityCompat.requestPermissions(this, existRequestPermission.toArray(new String[existRequestPermission.size()]), 101);
        }
        // The selection is shared across screens through MultiSelectCenter's static calls, so it
        // is emptied before this screen builds a new one.
        MultiSelectCenter.clearSelection();
        List<Fragment> stepsFragments = fragments;
        int[] stepTitleIds = tabTitleIds;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        tabLayout = (TabLayout) findViewById(app.selravo.R.id.tabs);
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        final ArrayList<String> stepTitles = new ArrayList<String>();
        for (int id : stepTitleIds) {
            stepTitles.add(getString(id));
        }
        adapter = new ViewPagerAdapter(fragmentManager, stepsFragments, stepTitles, null);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new CreateTaleActivity$2(this));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // post queues the tab setup on the UI thread after onCreate's work, and it opens page 0
        // and keeps 3 pages offscreen.
        tabLayout.post(new CreateTaleActivity$3(this, 0, stepTitles, 3));
        viewPager.setPagingEnabled(false);

        int iconColor = getResources().getColor(R.color.handleNameColor);
        int iconpackSelectedIndicator = getResources().getColor(R.color.accent);
        // First colour is for unselected tab text, second for the selected tab.
        tabLayout.setTabTextColors(iconColor, iconpackSelectedIndicator);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.accent));

        Intent	intent	= getIntent();
        String	action	= intent.getAction();
        String	type	= intent.getType();
        // Any exception while reading extras or importing shared media shows a generic error and
        // finishes the activity.
        try {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("trailId")) {
                trailId = extras.getString(
                        "trailId", "");
            }

            // A single shared item is copied to a local file before use. An image or video whose
            // copy path is invalid gets its own toast and closes the screen, a null stream gets
            // the generic error, and other MIME types are left without action. finish() does not
            // return, so MULTI_POST_START below is still logged.
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                Uri imageUri = intent.getParcelableExtra(
                        Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_FROM_GALLERY_SHARE");
                    if (type.startsWith("image/")) {
                        String imagePath = Utils.copyUriToFile(this, imageUri, type);
                        if (StringUtils.isValid(imagePath)) {
                            addImageMedia(imageUri, imagePath);
                        }
                        else {
                            Utils.showCustomToast(this, "Unable to load image", true, false);
                            finish();
                        }
                    } else if (type.startsWith("video/")) {
                        String videoPath = Utils.copyUriToFile(this, imageUri, type);
                        if (StringUtils.isValid(videoPath)) {
                            addVideoMedia(imageUri, videoPath);
                        } else {
                            Utils.showCustomToast(this, "Unable to load video", true, false);
                            finish();
                        }
                    }
                }
                else {
                    Utils.showCustomToast(this, UiUtils.getString2(R.string.something_went_wrong), false, true);
                    finish();
                }

            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(
                        Intent.EXTRA_STREAM);
                if (imageUris != null) {
                    addSelectedMedia(imageUris);
                }
            }
        } catch (Exception e) {
            Utils.showCustomToast(this, UiUtils.getString2(R.string.something_went_wrong), false, true);
            finish();
        }
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_START");
    }

    /**
     * Rebuilds the selection from the first shared URIs and then opens the location screen. Each
     * URI is sorted by the MIME type from Utils.getMimeType, copied to a file and queried for its
     * columns. It is added with MultiSelectCenter.toggleMedia only when the copy exists on disk.
     * Failed copies, empty cursors, missing files and other types are skipped silently.
     */
    public final void addSelectedMedia (ArrayList<Uri> imageUris) {
        MultiSelectCenter.clearSelection();
        // at most 10 shared items are taken
        for (int count = 0; count < imageUris.size()
                && count < (imageUris.size() > 10 ? 10 : imageUris.size()); count++) {

            if ((Utils.getMimeType(this, imageUris.get(count))).startsWith("image/")) {
                String imagePath = Utils.copyUriToFile(this, imageUris.get(count), Utils.getMimeType(this, imageUris.get(count)));
                if (StringUtils.isValid(imagePath)) {
                    // Values are read below by their index in this array, so the column order here
                    // decides which string lands in type, latitude and longitude.
                    String[] projection = {MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE};
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(imageUris.get(count), projection, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            // If the provider lacks one of these columns, getColumnIndexOrThrow
                            // throws; the inner catch covers only building the Media, so that
                            // exception leaves this method and reaches onCreate's generic error.
                            String imageMimeType = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            String imageLatitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                            String imageLongitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));

                            File imageFile = new File(imagePath);
                            if (imageFile.exists()) {
                                try {
                                    Media media = new Media();
                                    media.file = imagePath;
                                    media.type = imageMimeType;
                                    media.latitude = imageLatitude;
                                    media.longitude = imageLongitude;
                                    MultiSelectCenter.toggleMedia(this, media);
                                } catch (Exception e) {

                                }
                            }
                        }
                    } finally {
                        // The finally block closes the cursor whether the row was used, missing,
                        // or an exception was thrown.
                        if (cursor != null)
                            cursor.close();
                    }
                }
            } else if ((Utils.getMimeType(this, imageUris.get(count))).startsWith("video/")) {
                String videoPath = Utils.copyUriToFile(this, imageUris.get(count), Utils.getMimeType(this, imageUris.get(count)));
                if (StringUtils.isValid(videoPath)) {
                    // The video projection adds DURATION at index 1, which moves latitude and
                    // longitude to indices 2 and 3.
                    String[] projection = {MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.LATITUDE, MediaStore.Video.Media.LONGITUDE };
                    Cursor videoCursor = null;
                    try {
                        videoCursor = getContentResolver().query(imageUris.get(count), projection, null, null, null);
                        if (videoCursor != null && videoCursor.moveToFirst()) {
                            String videoMimeType = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[0]));
                            String videoDuration = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[1]));
                            String videoLatitude = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[2]));
                            String videoLongitude = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[3]));

                            File videoFile = new File(videoPath);
                            if (videoFile.exists()) {
                                try {
                                    Media media = new Media();
                                    media.file = videoPath;
                                    media.type = videoMimeType;
                                    media.duration = videoDuration;
                                    media.latitude = videoLatitude;
                                    media.longitude = videoLongitude;
                                    MultiSelectCenter.toggleMedia(this, media);
                                } catch (Exception e) {

                                }
                            }
                        }
                    } finally {
                        if (videoCursor != null)
                            videoCursor.close();
                    }
                }
            }
        }
        // Called even when nothing was added; openTaleLocation then starts nothing.
        openTaleLocation();
    }

    /**
     * Starts TaleLocationActivity for request code 3, but only when the shared selection holds at
     * least one item. With a valid trailId, the source extra is "CreateTaleActivity" and trailId
     * is forwarded; otherwise the source is an empty string.
     */
    public void openTaleLocation() {
        Intent intent = new Intent(CreateTaleActivity.this, TaleLocationActivity.class);
        if (StringUtils.isValid(trailId)) {
            intent.putExtra("source", "CreateTaleActivity");
            intent.putExtra("trailId", trailId);
        }
        else {
            intent.putExtra("source", "");
        }
        // The list is passed as the "geo_chat_list" parcelable extra; when it is null or empty no
        // activity is started and this screen stays open.
        ArrayList<LanraVo> selectedList = MultiSelectCenter.selectedChats;
        if (selectedList != null && selectedList.size() > 0) {
            intent.putParcelableArrayListExtra("geo_chat_list", selectedList);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Single-item path used by a single share and by results 555 and 666. It queries the URI for
     * MIME type and location, and when the file at imagePath exists it makes that one Media the
     * whole selection and opens the location screen. With no row or no file, nothing changes.
     */
    public void addImageMedia (Uri uri, String imagePath) {
        if (StringUtils.isValid(imagePath)) {
            String[] projection = {MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String imageMimeType = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    String imageLatitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                    String imageLongitude = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));

                    File imageFile = new File(imagePath);
                    if (imageFile.exists()) {
                        try {
                            Media media = new Media();
                            media.file = imagePath;
                            media.type = imageMimeType;
                            media.latitude = imageLatitude;
                            media.longitude = imageLongitude;

                            // Clearing just before toggling leaves this item as the only one
                            // selected, so earlier picks are dropped. Exceptions from building the
                            // Media, toggling or launching are swallowed by the empty catch.
                            MultiSelectCenter.clearSelection();
                            MultiSelectCenter.toggleMedia(this, media);
                            openTaleLocation();

                        } catch (Exception e) {

                        }
                    }
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Video counterpart of addImageMedia: the same flow, plus the DURATION column kept as a string
     * in media.duration.
     */
    public void addVideoMedia (Uri uri, String videoPath) {
        if (StringUtils.isValid(videoPath)) {
            String[] projection = {MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.LATITUDE, MediaStore.Video.Media.LONGITUDE };
            Cursor videoCursor = null;
            try {
                videoCursor = getContentResolver().query(uri, projection, null, null, null);
                if (videoCursor != null && videoCursor.moveToFirst()) {
                    String videoMimeType = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[0]));
                    String videoDuration = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[1]));
                    String videoLatitude = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[2]));
                    String videoLongitude = videoCursor.getString(videoCursor.getColumnIndexOrThrow(projection[3]));

                    File videoFile = new File(videoPath);
                    if (videoFile.exists()) {
                        try {
                            Media media = new Media();
                            media.file = videoPath;
                            media.type = videoMimeType;
                            media.duration = videoDuration;
                            media.latitude = videoLatitude;
                            media.longitude = videoLongitude;
                            // As in addImageMedia, the selection is replaced rather than extended
                            // before the location screen opens.
                            MultiSelectCenter.clearSelection();
                            MultiSelectCenter.toggleMedia(this, media);
                            openTaleLocation();

                        } catch (Exception e) {

                        }
                    }
                }
            } finally {
                if (videoCursor != null)
                    videoCursor.close();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Utils.setLoadingProgress(this, 0);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Plays slide_up for this screen while the previous one stays; onPause plays the reverse
        // slide_down when finishing.
        overridePendingTransition(R.anim.slide_up ,R.anim.stay);
    }

    /**
     * Only request 101 is handled, and READ_EXTERNAL_STORAGE is checked directly instead of
     * reading grantRes. When it is granted, all three tabs start loading media. When it is not,
     * each tab gets a rationale in its permission panel, with the videos tab depending on the rule
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] permissions,
                                           @NonNull int[] grantRes) {
        if(reqCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "TRAIL_ACCESS_MEDIA_YES");
                ((GalleryFragment)adapter.getItem(0)).startMediaLoading();
                ((PhotosFragment)adapter.getItem(1)).startMediaLoading();
                ((VideosFragment)adapter.getItem(2)).loadMedia();
            }
            else {
                FirebaseAnalyticsEvent.logEvent("Create Post", "TRAIL_ACCESS_MEDIA_NO");
                GalleryFragment gallaryFragment = ((GalleryFragment)adapter.getItem(0));
                Utils.showPermissionRationale(permissionLayoutOf(gallaryFragment), Manifest.permission.READ_EXTERNAL_STORAGE, this);
                PhotosFragment photosFragment = ((PhotosFragment)adapter.getItem(1));
                Utils.showPermissionRationale(permissionLayoutOf(photosFragment), Manifest.permission.READ_EXTERNAL_STORAGE, this);
                VideosFragment videosFragment = ((VideosFragment)adapter.getItem(2));
                // The videos tab (loaded once first shown) shows its rationale only after it has
                // been shown. The other two tabs always show theirs.
                if (videosFragment.hasBeenVisible) {
                    Utils.showPermissionRationale(permissionLayoutOf(videosFragment), Manifest.permission.READ_EXTERNAL_STORAGE, this);
                }
            }
        }
    }

    /**
     * The permission panel (R.id.permissionLayout) in a media tab's view, or null when the tab has
     * no view or no such panel (showPermissionRationale then shows nothing).
     */
    @Nullable
    public static LinearLayout permissionLayoutOf(Fragment fragment) {
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.permissionLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 555 and 666 return "outputFile" and "outputSource". The file must exist and the
        // source must be "image" or "video", compared without case; it picks the single-item path,
        // and Utils.getMediaContentUri gets true for images and false for videos. Any other source
        // is ignored.
        if(data != null && (requestCode == 555
                || requestCode == 666)) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String outputFile = extras.getString("outputFile");
                extras.getString("outputExtraData");
                String outputSource = extras.getString("outputSource");
                if (StringUtils.isValid(outputFile) && new File(outputFile).exists()
                        && outputSource != null) {
                    if(outputSource.equalsIgnoreCase("image")) {
                        addImageMedia(Utils.getMediaContentUri(this, new File(outputFile), true), outputFile);
                    }
                    else if(outputSource.equalsIgnoreCase("video")) {
                        addVideoMedia(Utils.getMediaContentUri(this, new File(outputFile), false), outputFile);
                    }
                }
            }
        }
        // Whatever request code returns, including 3 from the location screen, each tab whose list
        // adapter already exists is told to redraw.
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof GalleryFragment && ((GalleryFragment)fragment).mediaAdapter != null) {
                ((GalleryFragment)fragment).mediaAdapter.notifyDataSetChanged();
            }
            else if (fragment instanceof PhotosFragment && ((PhotosFragment)fragment).photoAdapter != null) {
                ((PhotosFragment)fragment).photoAdapter.notifyDataSetChanged();
            }
            else if (fragment instanceof VideosFragment && ((VideosFragment)fragment).adapter != null) {
                ((VideosFragment)fragment).adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // The discard event is logged before either exit route. With another activity in the task,
        // normal back handling runs; otherwise the app goes home and this screen finishes.
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DISCARD");
        if(Utils.hasOtherTaskActivity(this)) {
            super.onBackPressed();
        } else {
            Utils.goHome(this);
            finish();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The exit animation runs only when the activity is really finishing, not when another
        // screen simply covers it.
        if(isFinishing()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }
}
