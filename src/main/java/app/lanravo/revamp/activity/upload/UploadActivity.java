/*
 * Shows the uploads kept by AppDbHelper as a list of rows, one for each stored upload whose status
 * is not SUCCESS, and keeps those rows in step with broadcasts sent while uploads run.
 * handleIntent fetches the repository and, when it holds any uploads, refreshUploadList rebuilds
 * the rows and tags each one with its uploadId. The receiver, registered between onStart and
 * onStop, finds rows by that tag to move their progress bars or mark them failed. uploadModels,
 * filled by refreshUploadList, is the list those handlers walk, so a refresh must come before
 * them. When a row's progress reaches 100, its record is deleted, and the activity closes once no
 * uploads remain.
 */
package app.lanravo.revamp.activity.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.utils.Utils;

import co.selravo.video.model.UploadModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import obfuscated.ActivityUploadBinding;
import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.AnalyticsLogger3;
import obfuscated.BindingUtil;
import obfuscated.BlobConcatenator;
import app.lanravo.util.NetworkManager;
import kotlin.jvm.internal.Intrinsics;
import obfuscated.StringChecks;
import obfuscated.ToastUtils;
import obfuscated.AppDbHelper;
import obfuscated.UploadHost;
import obfuscated.UploadRetryClickListener;

/**
 * Marked for Hilt injection; the layout itself is bound in onCreate after the base class has run.
 */
@AndroidEntryPoint
public class UploadActivity extends UploadHost implements View.OnClickListener {

    /**
     * Bound in onCreate; every view lookup in this class goes through it.
     */
    public ActivityUploadBinding binding;
    /**
     * Snapshot of the stored uploads taken by the last refreshUploadList, and null until one runs.
     * showUploadFailures and updateUploadProgress walk this list rather than re-reading storage,
     * so uploads stored later are ignored until the next refresh.
     */
    public ArrayList<UploadModel> uploadModels;
    public static final int defaultPosition = 0;

    /**
     * Set in handleIntent; startUpload, refreshUploadList and updateUploadProgress read and change
     * upload records through it.
     */
    public AppDbHelper uploadRepository;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        UploadActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this activity as its click listener (in setupViews), so
        // clicks from any other view do nothing.
        if (v == binding.backButton){
            UploadActivity.this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_upload and sets it as content; getLayoutId returns the same layout id.
        binding = (ActivityUploadBinding) BindingUtil.bindActivity(this, R.layout.activity_upload);
        // super.onCreate ran handleIntent before the binding existed (its list refresh found no container).
        handleIntent(getIntent());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Seven actions are listened for, but onReceive acts only on SEND_PURE_PROGRESS,
        // SEND_UPLOAD_FAILED and SEND_ERROR_COUNT; the other four arrive and leave the screen
        // unchanged.
        IntentFilter intentowyFilter = new IntentFilter();
        intentowyFilter.addAction("SEND_VIEW_START");
        intentowyFilter.addAction("SEND_VIEW_PROGRESS");
        intentowyFilter.addAction("SEND_VIEW_COMPLETED");
        intentowyFilter.addAction("SEND_VIEW_FAILED");
        intentowyFilter.addAction("SEND_PURE_PROGRESS");
        intentowyFilter.addAction("SEND_UPLOAD_FAILED");
        intentowyFilter.addAction("SEND_ERROR_COUNT");

        // From API 33 the flag form is used, and RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps out. Earlier versions pass a broadcaster permission instead, so a sender must hold
        // it; startUpload sends with that same permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(uploadReceiver, intentowyFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(uploadReceiver, intentowyFilter, "app.selravo.permission.MIPUSH_RECEIVE", null);
        }
    }

    @Override
    public final void onStop() {
        // Paired with the registration in onStart, so the receiver is live only while the activity
        // is visible. Broadcasts sent while it is stopped are missed, not queued.
        super.onStop();
        unregisterReceiver(uploadReceiver);
    }

    /**
     * No handler is given to registerReceiver, so onReceive runs on the main thread and can touch
     * views directly. Any exception from the handlers is swallowed, which leaves the screen as it
     * was.
     */
    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                Bundle bundle = intent.getExtras();
                String action = intent.getAction();

                // An intent with no extras is dropped, even for the failure actions, whose handler
                // reads nothing from the intent.
                if (bundle != null && action != null) {
                    UploadModel model = (UploadModel) bundle.getParcelable("KEY_UPLOAD_INTENT_FROM_SERVICE");
                    switch (action) {
                        case "SEND_PURE_PROGRESS":
                            // Defaults to 0 when absent. The bar truncates the value, so 42.7
                            // shows as 42; 100 or more counts as done.
                            double uploadProgress = intent.getDoubleExtra("progress", 0);
                            String uploadId = bundle.getString("id"); // Get the upload ID
                            updateUploadProgress(uploadProgress, uploadId); // Pass the upload ID
                            break;

                        // Both failure actions redraw as failed every on-screen row in
                        // uploadModels, not just the row whose upload failed.
                        case "SEND_UPLOAD_FAILED":
                            showUploadFailures();
                            break;
                        case "SEND_ERROR_COUNT":
                            showUploadFailures();
                            break;
                    }
                }
            } catch (Exception ignore) {

            }
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Fetches the repository first, because refreshUploadList and startUpload rely on it. When
     * storage holds no uploads, the list is left as it is.
     */
    @Override
    public final void handleIntent(Intent intent) {
        uploadRepository = AppDbHelper.getInstance(this);

        ArrayList<UploadModel> uploads = uploadRepository.getUploads();
        if(!uploads.isEmpty()){
            refreshUploadList();
        }

    }

    @Override
    public final void setupViews() {
        // Records a screen view under ACTIVITY_UPLOAD. Setting the listener below is what lets
        // onClick see back-button taps.
        AppUtils2.trackScreenView(UploadActivity.this, "ACTIVITY_UPLOAD");

        binding.backButton.setOnClickListener(this);
    }

    /**
     * Expects a row tagged uploadModel.uploadId to be on screen, because findViewWithTag returns null
     * otherwise.
     */
    public final void startUpload(UploadModel uploadModel){
        // When offline, only a toast is shown, and no row or record changes.
        if(NetworkManager.isNetworkAvailable(this)){
            View itemView = binding.uploadContainer.findViewWithTag(uploadModel.uploadId);
            final LinearLayout uploadInProgressLayout = itemView.findViewById(R.id.uploadInProgressLayout);
            final RelativeLayout uploadFailedLayout = itemView.findViewById(R.id.uploadFailedLayout);

            // The row switches to its progress layout before the id is checked, so it shows
            // progress even if nothing is queued after.
            uploadInProgressLayout.setVisibility(View.VISIBLE);
            uploadFailedLayout.setVisibility(View.GONE);

            // When isNonEmpty rejects the id, nothing is queued and no message is shown.
            if(AppUtils5.isNonEmpty(uploadModel.uploadId)) {
                AppUtils5.showToast(UploadActivity.this, getString(R.string.please_wait), false, false);

                ArrayList<UploadModel> uploadModelArrayList = uploadRepository.getUploads();

                if (uploadModelArrayList.size() > 0) {
                    // Every stored upload, not only the one passed in, is reset to PENDING and
                    // announced with SEND_VIEW_START, so a retry on one row requeues all of them.
                    // This activity's own receiver takes no action on SEND_VIEW_START.
                    for (UploadModel model : uploadModelArrayList) {
                        uploadRepository.updateUploadStatus(model.uploadId, "PENDING");

                        Intent intent = new Intent();
                        intent.setAction("SEND_VIEW_START");
                        intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", model);
                        sendBroadcast(intent, "app.selravo.permission.MIPUSH_RECEIVE");

                    }

                    // The service is started only when it is not already running; if it is
                    // running, no new intent carries this model to it.
                    if(!AppUtils2.isServiceRunning(UploadIntentService.class)){
                        Intent intent = new Intent(this, UploadIntentService.class);
                        // The same model is put under two extra keys.
                        intent.putExtra("upload_model", uploadModel);
                        intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
                        startService(intent);
                    }

                } else {
                    // Reached when the id passes but storage is empty; the list's string form is
                    // logged before a generic error toast.
                    AnalyticsLogger3.INSTANCE.logErrorToast("UploadActivity", uploadModelArrayList.toString(),null,null,null,"uploadModelArrayList == null or uploadModelArrayList.size() <= 0");
                    AppUtils5.showToast(UploadActivity.this, ToastUtils.getStringById(R.string.something_went_wrong), false, false);
                }
            }

        } else {
            AppUtils5.showToast(UploadActivity.this, ToastUtils.getStringById(R.string.no_internet_connection), false, false);
        }
    }

    /**
     * Rebuilds the list from storage. It clears the container, then for each stored upload
     * inflates layout_upload_row, tags it with the uploadId, chooses the progress or failed layout
     * from the status, fills the preview and adds the row. Both menu buttons get an
     * UploadRetryClickListener holding the index i, which is the upload's position in
     * uploadModels. An exception while inflating or finding views ends the loop and keeps the rows
     * built so far.
     */
    public final void refreshUploadList() {
        try {
            uploadModels = new ArrayList<>();
            uploadModels.clear();
            // The stored list replaces the empty one just made, so uploadModels is exactly what
            // getUploads returned.
            uploadModels = uploadRepository.getUploads();

            // Without a container, the snapshot is still taken but no rows are drawn; an exception
            // here also returns before drawing.
            if(binding.uploadContainer == null){
                return;
            }
            binding.uploadContainer.removeAllViews();
        } catch (Exception e){
            return;
        }

        LayoutInflater layoutInflater;

        int i = 0;
        // Ends by return once i reaches the list size, or by break when a step throws; i advances
        // only at the bottom of the loop.
        while (true) {
            final View view;
            final ImageView lanraVoImageView;
            final ImageView lanraVoVideoIcon;
            try {
                if (i >= uploadModels.size()) {
                    return;
                }
                layoutInflater = LayoutInflater.from(UploadActivity.this);
                // The container is passed only for layout parameters (attachToRoot false), so the
                // row is attached solely by the add step below.
                view = layoutInflater.inflate(R.layout.layout_upload_row, binding.uploadContainer, false);


                final LinearLayout uploadInProgressLayout = view.findViewById(R.id.uploadInProgressLayout);
                final RelativeLayout uploadFailedLayout = view.findViewById(R.id.uploadFailedLayout);
                lanraVoImageView = view.findViewById(R.id.lanraVoImageView);

                final ImageView uploadRetryMenu = view.findViewById(R.id.uploadRetryMenu);
                final ImageView uploadOptionMenu = view.findViewById(R.id.uploadOptionMenu);

                lanraVoVideoIcon = view.findViewById(R.id.lanraVoVideoIcon);

                // The index ties these listeners to positions in uploadModels; each refresh makes
                // new listeners, so indexes follow the new snapshot.
                uploadRetryMenu.setOnClickListener(new UploadRetryClickListener(UploadActivity.this, i));
                uploadOptionMenu.setOnClickListener(new UploadRetryClickListener(UploadActivity.this, i));

                // startUpload, showUploadFailures and updateUploadProgress find this row through
                // the uploadId tag.
                view.setTag(uploadModels.get(i).uploadId);

                // checking if the status is set to "FAILED", so we can modify the display accordingly
                String status = uploadModels.get(i).status;

                // Statuses not listed, such as SUCCESS, leave both layouts as the row layout
                // declares them. A null status throws here and ends the loop.
                switch (status) {
                    case "PENDING":
                    case "PROCESSING_COMPLETED":
                    case "UPLOADING":
                        uploadInProgressLayout.setVisibility(View.VISIBLE);
                        uploadFailedLayout.setVisibility(View.GONE);
                        break;
                    case "FAILED_UPLOADING":
                    case "FAILED":
                        uploadInProgressLayout.setVisibility(View.GONE);
                        uploadFailedLayout.setVisibility(View.VISIBLE);
                        break;
                }
            } catch (Exception e){
                break;
            }

            try{
                // A MIME type starting with video/ gets a frame thumbnail and the video icon; any
                // other type is loaded as an image. Errors here are swallowed, so the row is still
                // added, just without a preview.
                if(uploadModels.get(i).lanraVo.type.startsWith("video/")){
                    lanraVoVideoIcon.setVisibility(View.VISIBLE);

                    // MICRO_KIND asks for a small frame. Scaling to its own width and height gives
                    // a same-size copy; a null frame throws and leaves the preview empty.
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(uploadModels.get(i).lanraVo.file, MediaStore.Video.Thumbnails.MICRO_KIND);
                    thumbnail = Bitmap.createScaledBitmap(thumbnail, thumbnail.getWidth(), thumbnail.getHeight(), true);
                    lanraVoImageView.setImageDrawable(new BitmapDrawable(getResources(), thumbnail));

                } else {
                    lanraVoVideoIcon.setVisibility(View.GONE);

                    Utils.loadImageCrossFade(lanraVoImageView, Utils.compressImage(uploadModels.get(i).lanraVo.file));
                }
            } catch (Exception e){
            }


            try{
                // A row is added only when its status is not SUCCESS, and removeView on an
                // unattached row leaves the container unchanged. For example, statuses UPLOADING,
                // SUCCESS, FAILED leave two rows, tagged with the first and third uploadIds.
                if (binding.uploadContainer.getChildAt(i) == null){
                    // add a view only if its status is not "SUCCESS"
                    if(!uploadModels.get(i).status.equals("SUCCESS")){
                        binding.uploadContainer.addView(view);
                    } else {
                        binding.uploadContainer.removeView(view);
                    }

                } else {
                    binding.uploadContainer.removeView(view);
                }
                i++;
            } catch (Exception e){
                break;
            }

        }
    }

    /**
     * For each upload in the snapshot that has a row on screen, sets the text to the failure
     * message and resets the bar to 0. The in-progress layout is shown so its text and bar can be
     * seen, and the failed layout is shown as well.
     */
    public final void showUploadFailures() {
        ArrayList<UploadModel> uploadModelArrayList = uploadModels;
        for (UploadModel model: uploadModelArrayList){
            if(binding.uploadContainer.findViewWithTag(model.uploadId) != null){
                View itemView = binding.uploadContainer.findViewWithTag(model.uploadId);
                final LinearLayout uploadInProgressLayout = itemView.findViewById(R.id.uploadInProgressLayout);
                final RelativeLayout uploadFailedLayout = itemView.findViewById(R.id.uploadFailedLayout);


                final TextView textView = itemView.findViewById(R.id.uploadStatusTextView);
                final ProgressBar progressBar = itemView.findViewById(R.id.uploadProgressBar);

                uploadInProgressLayout.setVisibility(View.VISIBLE);
                uploadFailedLayout.setVisibility(View.GONE);

                textView.setText("Upload failed. Please try again.");
                uploadFailedLayout.setVisibility(View.VISIBLE);

                // The animated setProgress overload exists from API 24; older versions set the
                // value directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(0, true);
                } else {
                    progressBar.setProgress(0);
                }
            }

        }
    }

    /**
     * Only the row whose uploadId equals id changes. Progress is cast to int for the bar, so 99.9
     * shows 99 with Uploading..., while 100 or more shows Upload completed.
     */
    public final void updateUploadProgress(double progress, String id) {
        ArrayList<UploadModel> uploadModelArrayList = uploadModels;
        for (UploadModel model : uploadModelArrayList) {
            if (binding.uploadContainer.findViewWithTag(model.uploadId) != null) {
                if (model.uploadId.equals(id)) {
                    View itemView = binding.uploadContainer.findViewWithTag(model.uploadId);
                    final LinearLayout uploadInProgressLayout = itemView.findViewById(R.id.uploadInProgressLayout);
                    final RelativeLayout uploadFailedLayout = itemView.findViewById(R.id.uploadFailedLayout);

                    final TextView textView = itemView.findViewById(R.id.uploadStatusTextView);
                    final ProgressBar progressBar = itemView.findViewById(R.id.uploadProgressBar);

                    uploadInProgressLayout.setVisibility(View.VISIBLE);
                    uploadFailedLayout.setVisibility(View.GONE);
                    if(progress >= 100){
                        textView.setText("Upload completed.");
                    } else{
                        textView.setText("Uploading...");
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progressBar.setProgress((int) progress, true);
                    } else {
                        progressBar.setProgress((int) progress);
                    }

                    // At 100 or more, the row is removed and its record deleted, and later
                    // progress for this id finds no row. The loop walks uploadModels, not the
                    // container, so removing the view does not disturb it.
                    if (progress >= 100) {
                        binding.uploadContainer.removeView(itemView);
                        uploadRepository.deleteUpload(id);

                        String message = getString(R.string.upload_successful);
                        // Throws if the string resource came back null. A blank message posts
                        // nothing; any other is posted through a main-looper Handler.
                        Intrinsics.checkNotNullParameter(message, "message");
                        if(!StringChecks.isBlank(message)) {
                            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                            BlobConcatenator.postNotification(message, 0, mainThreadHandler);
                        }

                        // Re-read after the delete so the count reflects it; when none remain, the
                        // screen closes.
                        ArrayList<UploadModel> uploads = uploadRepository.getUploads();
                        if(uploads.size() == 0){
                            finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
