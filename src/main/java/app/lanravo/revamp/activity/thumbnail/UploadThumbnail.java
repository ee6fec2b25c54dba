/*
 * Lets the user pick an image, crop it to a 1 : 1.77 ratio and upload it as the thumbnail of the
 * trail named in the intent extras. readIntentExtras reads the trail id and closes the screen when
 * it is missing. setListeners wires the overlay and footer and requests permission, and
 * openMatisse configures the shared picker spec and starts the picker with request code 23.
 * onActivityResult hands the picked image to the crop view. A footer click saves the cropped
 * bitmap on a background thread, sends it through uploadThumbnail and posts the result back to the
 * UI thread. The finished flag stops later callbacks once the screen has given up, and back
 * reopens the picker.
 */
package app.lanravo.revamp.activity.thumbnail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.R;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;

import com.obsafen.photo.cropview.CropView;
import com.obsafen.photo.matisse.ui.MatisseActivity;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

import obfuscated.AnalyticsLogger3;
import obfuscated.BaseDaggerActivity;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.CaptureConfig;
import obfuscated.CommonUtils2;
import obfuscated.CropViewBinding;
import obfuscated.DefaultImageEngine;
import obfuscated.ErrorRunnable;
import obfuscated.GifLoaderDialog;
import obfuscated.GifSizeFilter;
import obfuscated.ImageFilters;
import obfuscated.MediaFileStore;
import obfuscated.MediaPickerListener;
import obfuscated.MediaSelectionSpec;
import obfuscated.MediaType;
import obfuscated.PermissionRequester2;
import obfuscated.PickerCallback;
import obfuscated.RunnableDispatcher;
import obfuscated.ToastUtils;
import obfuscated.UploadFailureCallback;
import obfuscated.UploadSuccessCallback;
import obfuscated.UriPathResolver;
import obfuscated.AppUtils5;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint public class UploadThumbnail extends BaseDaggerActivity
        implements View.OnClickListener {

    public CropViewBinding binding;

    /**
     * Crop ratio handed to the crop view; both values are set in readIntentExtras.
     */
    public double aspectX, aspectY;

    /**
     * Trail whose thumbnail is replaced; it is sent with the upload and included in the success
     * broadcast.
     */
    public String trailId;

    public GifLoaderDialog progressDialog;

    public final PermissionRequester2 permissionRequester =
            new PermissionRequester2(UploadThumbnail.this);

    /**
     * Written by the upload thread from the crop view's output just before the bitmap is saved.
     */
    public Bitmap croppedBitmap;

    @Inject public MediaFileStore imageFileSaver;

    /**
     * Set when the screen gives up early; onClick, setListeners and onActivityResult all return at
     * once while it is true, so nothing more happens while the activity finishes.
     */
    public boolean finished = false;

    @Override public void onClick(View v) {
        if (finished) {
            return;
        }
        if (v == binding.overlayLayout) {
            this.onBackPressed();
        } else if (v == binding.footerLayout) {
            progressDialog.show();
            // A one-element array lets the anonymous thread store the upload result through a
            // captured final local.
            final boolean[] success = new boolean[1];
            success[0] = false;
            // Saving the bitmap and the network call block, so they run on a separate thread and
            // all UI work is posted back with runOnUiThread.
            Thread uploadThumbnailThread = new Thread() {
                @Override public final void run() {
                    String filePath;
                    croppedBitmap = binding.cropView.getOutput();
                    try {
                        File saved = imageFileSaver.saveBitmap(croppedBitmap);

                        if (saved == null || !saved.exists()) {
                            // Each failure passes its own code to ErrorRunnable: 1 when saving
                            // yields no file, 0 for an IOException, 2 for any other exception.
                            runOnUiThread(new ErrorRunnable(this, 1));
                        } else {
                            filePath = saved.getPath();

                            success[0] = uploadThumbnail(UploadThumbnail.this, filePath);
                        }
                    } catch (IOException e) {
                        AnalyticsLogger3.instance
                                .logErrorToast("UploadThumbnail", null, null, null, null, e.getMessage());
                        runOnUiThread(new ErrorRunnable(this,0));
                    } catch (Exception e) {
                        AnalyticsLogger3.instance
                                .logErrorToast("UploadThumbnail", null, null, null, null, e.getMessage());
                        runOnUiThread(new ErrorRunnable(this, 2));
                    }
                    // Posted on every path, after any error runnable, so RunnableDispatcher sees
                    // false unless uploadThumbnail returned true.
                    runOnUiThread(new RunnableDispatcher(UploadThumbnail.this, success, 0));
                }
            };
            uploadThumbnailThread.start();
        }
    }

    /**
     * Back returns the user to choosing an image instead of leaving the screen.
     */
    @Override public final void onBackPressed() {
        openMatisse();
    }

    @Override public final int getLayoutId() {
        return R.layout.activity_upload_thumbnail;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.binding =
                (CropViewBinding) BindingUtil.bindActivity(UploadThumbnail.this,
                        R.layout.activity_upload_thumbnail);
    }

    @Override public final void readIntentExtras(Intent intent) {
        Bundle data = intent.getExtras();
        if (data != null) {
            final String NONE = null;
            trailId = data.containsKey("extra_selection_trail") ? data.getString(
                    "extra_selection_trail") : NONE;
            // The ratio is fixed at 1 : 1.77 whatever the extras contain.
            aspectX = 1;
            aspectY = 1.77;

            // Without a trail id an upload cannot name its target, so the screen logs the problem,
            // sets finished so the later hooks do nothing, shows a generic error and closes.
            if (!AppUtils5.isNonEmpty(trailId)) {
                AnalyticsLogger3.instance
                        .logErrorToast("UploadThumbnail", "trailId=" + trailId, null, null, null,
                                "!Utils.validateString(trailId)");
                finished = true;
                AppUtils5.showToast(UploadThumbnail.this,
                        ToastUtils.getString(R.string.something_went_wrong), false, true);
                finish();
            }
        }
    }

    @Override public final void setListeners() {
        if (finished) {
            return;
        }
        // The dialog is created only here and is shown by onClick, so clicks depend on this method
        // having run.
        progressDialog = new GifLoaderDialog(UploadThumbnail.this);
        binding.overlayLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        permissionRequester.request(new UploadSuccessCallback(this),
                new UploadFailureCallback(this));
    }

    // Resets and configures the shared picker spec, then opens the image picker.
    public final void openMatisse() {
        // The fragment reference is created empty, so get() returns null below and the activity
        // starts the picker.
        Reference<Activity> activityReference = new WeakReference<>(this);
        Reference<Fragment> fragmentReference = new WeakReference<>(null);
        Set<MediaType> mimeTypes = MediaType.ofImage();
        // The spec is one static instance that keeps its fields between uses, so the first block
        // resets every field and the second block overrides several of them. Where a field is
        // assigned twice the later value wins: thumbnailScale ends at 0.85, originalMaxSize at 10,
        // autoHideToolbar true and imageEngine a CommonUtils2.
        MediaSelectionSpec spec = MediaSelectionSpec.InstanceHolder.INSTANCE;
        spec.themeId = com.obsafen.photo.R.style.Matisse_Light;
        spec.filters = null;
        spec.spanCount = 3;
        spec.gridExpectedSize = 0;
        spec.thumbnailScale = 0.5F;
        spec.imageEngine = new DefaultImageEngine();
        spec.hasInited = true;
        spec.autoHideToolbar = false;
        spec.originalMaxSize = Integer.MAX_VALUE;
        spec.mediaTypes = mimeTypes;
        spec.mediaTypeExclusive = false;
        spec.orientation = -1;
        spec.enabled = true;
        spec.countable = true;
        spec.capture = false;
        spec.captureStrategy = new CaptureConfig();
        // Only one image can be selected.
        spec.maxCount = 1;
        GifSizeFilter sizeFilter = new GifSizeFilter();
        spec.filters = new ArrayList<>();
        spec.filters.add(sizeFilter);
        spec.gridExpectedSize =
                getResources().getDimensionPixelSize(R.dimen.campaign_height_user_profile);
        spec.thumbnailScale = 0.85F;
        spec.imageEngine = new CommonUtils2();
        spec.onChooseListener = PickerCallback.INSTANCE;
        spec.selectionListener = new MediaPickerListener(this);
        spec.onCheckedListener = new MediaPickerListener(this);
        spec.autoHideToolbar = true;
        spec.originalMaxSize = 10;
        spec.imageFilters = ImageFilters.INSTANCE;
        Activity activity = activityReference.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment fragment = fragmentReference.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, 23);
            } else {
                // Request code 23 must match the check in onActivityResult.
                activity.startActivityForResult(intent, 23);
            }
        }
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before super, so results that arrive after an early finish are dropped
        // completely.
        if (finished) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {

            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                // A URI that cannot be resolved to a non-empty file path is treated the same as a
                // missing one and closes the screen.
                String imagePath = imageUri == null ? null
                        : UriPathResolver.getPath(UploadThumbnail.this, imageUri);
                if (imageUri != null) {
                    imageUri.toString();
                }
                if (imageUri == null || !AppUtils5.isNonEmpty(imagePath)) {
                    AnalyticsLogger3.instance
                            .logErrorToast("UploadThumbnail", null, null, null, null,
                                    "imageUri == null or !Utils.validateString(imagePath)");
                    finished = true;
                    AppUtils5.showToast(UploadThumbnail.this,
                            ToastUtils.getString(R.string.something_went_wrong), false, true);
                    finish();
                } else {
                    if (!finished) {
                        // The controls are shown, and the picked URI and the aspect values are
                        // stored on the crop view before g is called; the footer click later reads
                        // the cropped output.
                        binding.controlsLayout.setVisibility(View.VISIBLE);
                        CropView cropView = binding.cropView;
                        cropView.L = imageUri;
                        cropView.M = aspectX;
                        cropView.N = aspectY;
                        cropView.g(UploadThumbnail.this);
                    }
                }
            }
        }
    }

    // Uploads the image as the trail's thumbnail; returns whether the server reported success.
    public static boolean uploadThumbnail(UploadThumbnail activity, String thumbnailPath) {
        final int ERROR_CREATE_TOKEN_MILLIS = 5000;
        final int ERROR_PROFILE_DATA_MILLIS = 10000;
        final String NIL = "";
        final String APP_TYPE_UPDATE_THUMBNAIL = "updateThumbImage";
        final String SUCCESS = "Success";
        final String DATA = "data";
        final String THUMB_IMAGE_URL = "thumbImageUrl";
        final String TRAIL_ID = "trailId";
        final String TRAIL_ID1 = "trailId";
        final boolean[] success = new boolean[1];
        success[0] = false;
        // With no connection only a toast is shown, nothing is sent and the result stays false.
        if (!NetUtil.isConnected(activity)) {
            AppUtils5.showToast(activity, ToastUtils.getString(R.string.no_internet_connection),
                    false, true);
        } else {
            // Allows 5000 ms to connect and 10000 ms of silence while reading.
            int timeoutConnection = ERROR_CREATE_TOKEN_MILLIS;
            int timeoutSocket = ERROR_PROFILE_DATA_MILLIS;
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
            DefaultHttpClient requestClient = new DefaultHttpClient(httpParameters);
            HttpPost post = new HttpPost("https://app.example/expresso/api/trail/");
            File picture_file = new File(thumbnailPath);
            FileBody picture_body = new FileBody(picture_file);
            // The multipart body has three parts: the saved file under "image", the trail id, and
            // apiType "updateThumbImage".
            MultipartEntityBuilder reqEntity = MultipartEntityBuilder.create();
            reqEntity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            reqEntity.addPart("image", picture_body);
            reqEntity.addPart(TRAIL_ID, new StringBody(activity.trailId, ContentType.TEXT_PLAIN));
            reqEntity.addPart("apiType", new StringBody(APP_TYPE_UPDATE_THUMBNAIL,
                    ContentType.TEXT_PLAIN));
            HttpEntity entity = reqEntity.build();
            String responseString = NIL;
            try {
                post.setEntity(entity);
                HttpResponse response = FirebasePerfHttpClient.execute(requestClient, post);
                responseString = EntityUtils.toString(response.getEntity());
            } catch (IOException e) {
                // a failed request leaves the response empty, which fails to parse below
                Log.e("UploadThumbnail", "Thumbnail upload request failed", e);
            } finally {
                // Runs on both success and failure, so the client's connections are released; the
                // client is not reused after this.
                requestClient.getConnectionManager().shutdown();
            }
            try {
                // An empty or non-JSON body throws JSONException here, and the method returns
                // false.
                JSONObject json = new JSONObject(responseString);
                String status = GsonUtils.getStringValueByKey(json, "status");
                // Status is compared ignoring case; any other value returns false and sends no
                // broadcast.
                if (status.equalsIgnoreCase(SUCCESS)) {
                    // Only the first element of the data array is read; an empty array throws
                    // JSONException and gives false.
                    JSONObject data = json.getJSONArray(DATA).getJSONObject(0);
                    String thumbImageUrl = GsonUtils.getStringValueByKey(data, THUMB_IMAGE_URL);
                    String param_trailId = activity.trailId;
                    HashMap<String, String> bundle = new HashMap<>();
                    bundle.put(TRAIL_ID1, param_trailId);
                    bundle.put("KEY_TRAIL_THUMBNAIL", thumbImageUrl);
                    // The trail id and the new image URL go out under broadcast code 5 before true
                    // is recorded.
                    BroadcastUtils.broadcastWithExtras(5, bundle);
                    success[0] = true;
                }
            } catch (JSONException e) {
                Log.e("UploadThumbnail", "Unexpected upload response: " + responseString, e);
            }
        }
        // Unchecked exceptions are not caught here; they reach the catch (Exception) in onClick,
        // which posts error code 2.
        return success[0];
    }
}
