/*
 * Runs a camera screen that records video in pausable segments and stitches them with ffmpeg. Taps
 * on the record button start a background loop on a single-thread executor; that loop adds 50 ms
 * ticks to elapsedMillis, drives the progress bar, and queues start and stop events onto the
 * camera view's render thread. The volatile flags isRecording, userPaused and pausedByActivity are
 * shared between the UI thread, the lifecycle callbacks and that loop, and they decide when
 * ticking pauses or ends. Saving writes a concat list of clipPaths and runs ffmpeg into a cache
 * path, and a bottom sheet lists media for sharing or deletion.
 */
package app.lanravo.selravo.vlogging.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.selravo.vlogging.ProgressView;
import app.lanravo.selravo.vlogging.widget.CameraView;
import app.lanravo.selravo.vlogging.widget.FocusImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import obfuscated.AnalyticsCommonParams;
import obfuscated.BaseActivity;
import obfuscated.CameraExitClickListener;
import obfuscated.CameraParams;
import obfuscated.CameraViewRefresher;
import obfuscated.ClipAdapter;
import obfuscated.DeleteClickListener;
import obfuscated.DeleteConfirmCallback;
import obfuscated.ChatExtensionsKt;
import obfuscated.DialogUtils;
import obfuscated.DismissClickListener;
import obfuscated.ExecuteResponseHandler;
import obfuscated.ExecutorInitializer;
import obfuscated.RecordedBackClickListener;
import obfuscated.HideFocusRunnable;
import obfuscated.HideFocusRunnable2;
import obfuscated.HideViewRunnable;
import obfuscated.MediaFileStore;
import obfuscated.NavigationClickListener;
import obfuscated.PermissionDeniedCallback;
import obfuscated.PermissionRequester2;
import obfuscated.PrefsUtil;
import obfuscated.RecordedMediaInserter;
import obfuscated.RecordedBottomSheetCallback;
import obfuscated.RecordingStoppedRunnable;
import obfuscated.RecordingPauseRunnable;
import obfuscated.RecordingResumeRunnable;
import obfuscated.RecordingStartRunnable;
import obfuscated.RecordingStopRunnable;
import obfuscated.ShakeDetector;
import obfuscated.ShareOrFinishClickListener;
import obfuscated.StringAppender;
import obfuscated.TimerTickRunnable;
import obfuscated.TouchEventRunnable;

@AndroidEntryPoint
public class RecordedActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, ShakeDetector.ShakeListener {
   public static final int defaultFlags = 0;
   public ImageView recordButton;
   public CameraView cameraView;
   public TextView timerText;
   public Button cancelButton;
   public Button saveButton;
   public ProgressDialog progressDialog;
   public BottomSheetBehavior<CardView> bottomSheetBehavior;
   public RecyclerView mediaRecycler;
   public ImageView beautyButton;
   /**
    * Snapshot of elapsedMillis taken when each recording segment starts, so the length of the
    * current segment can be told apart from the running total.
    */
   public long lastDurationMillis;
   /**
    * Reset to false at the start of every segment by recordingTask.
    */
   public boolean recordingStopped = false;
   public String outputPath;
   /**
    * Total recorded time across all segments, in milliseconds; volatile because the executor
    * thread writes it while the UI thread reads it for the save check and showRecordControls.
    */
   public volatile long elapsedMillis = 0L;
   public RelativeLayout recordButtonLayout;
   /**
    * Clip file paths handed to mergeClips in order; null entries are skipped when the concat list
    * is written.
    */
   public LinkedList<String> clipPaths = new LinkedList<>();
   /**
    * Paths shared by the bottom sheet's share buttons; each is turned into a content URI at click
    * time.
    */
   public List<String> mediaPaths;
   public View bottomBar;

   public Timer timer;
   public TimerTask timerTask;

   public TextView galleryTitle;

   @Inject
   public MediaFileStore storageHelper;

   public ImageView switchCameraButton;
   public ImageView flashlightButton;
   public ImageView stopRecordButton;
   public View recordBackgroundView;
   public RelativeLayout flashlightParent;
   public ObjectAnimator pulseAnimator;
   public ImageView closeButton;
   public FocusImageView focusImageView;
   public ExecutorService executor;
   public ProgressView recordProgress;
   public ImageView galleryImageView;
   public CircleImageView nextButton;
   public String savePath;

   /**
    * Shows whether a tap-to-focus worked, then hides the indicator one second later. Pending
    * callbacks on the indicator's handler are cleared first, so the 3500 ms hide posted by onTouch
    * cannot fire in the middle of this shorter hide.
    */
   public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
      @Override
      public void onAutoFocus(boolean success, Camera camera) {
         if (success) {
            focusImageView.setImageResource(focusImageView.focusSucceedImgId);
            focusImageView.handler.removeCallbacksAndMessages(null);
            focusImageView.handler.postDelayed(new HideFocusRunnable(focusImageView), 1000L);
         } else {
            focusImageView.setImageResource(focusImageView.focusFailImgId);
            focusImageView.handler.removeCallbacksAndMessages(null);
            focusImageView.handler.postDelayed(new HideFocusRunnable2(focusImageView), 1000L);
         }
      }
   };
   /**
    * Set when the user pauses; onPause checks it so that a lifecycle pause never overrides a pause
    * the user chose.
    */
   public volatile boolean userPaused = false;
   /**
    * True while a segment is being captured; setting it false from the UI thread makes
    * recordingTask's loop exit and queue the stop event.
    */
   public volatile boolean isRecording = false;
   /**
    * Length of one recording tick; recordingTask sleeps this long and adds it to elapsedMillis
    * each pass.
    */
   public long tickMillis = 50;
   /**
    * Marks a pause caused by onPause, so onResume resumes only recordings it paused itself.
    */
   public volatile boolean pausedByActivity = false;
   public String logTag = "RecordedActivity";

   @Override
   @SuppressLint("SourceLockedOrientationActivity")
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Orientation is locked to portrait on every API level except 26.
      if (Build.VERSION.SDK_INT != 26) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
   }

   @Override
   public final void onBackPressed() {
      // While the media sheet is open, back only collapses it and does nothing else.
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
         bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
         return;
      }
      // During recording, back acts like the pause tap: controls come back and the loop ends. The
      // scale is reset by hand because cancelling the animator leaves the view at whatever scale
      // it had reached.
      if (isRecording) {
         showRecordControls();
         isRecording = false;
         pulseAnimator.cancel();
         recordBackgroundView.setScaleX(1f);
         recordBackgroundView.setScaleY(1f);
      } else {
         // When not recording, back asks for confirmation before discarding, and the listener on
         // the OK button handles leaving the screen.
         final Dialog mDialog = new Dialog(this, R.style.FullWidthDialogBox);
         mDialog.setContentView(R.layout.layout_custom_default_dialog);
         mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         TextView textView =  mDialog.findViewById(R.id.linkTitleInfoTextView);
         Button okButton =   mDialog.findViewById(R.id.ok_link_btn);
         Button cancelButton =   mDialog.findViewById(R.id.cancel_link_btn);
         okButton.setVisibility(View.VISIBLE);
         cancelButton.setVisibility(View.VISIBLE);
         textView.setText(getString(R.string.video_discard_confimation));
         okButton.setText(getString(R.string.version_dialog_cancelText_two));
         cancelButton.setText(getString(R.string.cancel));

         okButton.setOnClickListener(new CameraExitClickListener(this, mDialog,1));

         cancelButton.setOnClickListener(new DismissClickListener(mDialog));

         mDialog.show();
      }
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_recorde;
   }

   @Override
   public final void initObservers() {}

   /**
    * Puts the idle controls back. Once any time has been recorded (elapsedMillis > 0), the gallery
    * thumbnail and the next button are swapped for the cancel and save buttons, so unsaved
    * segments can be kept or dropped.
    */
   public final void showRecordControls() {
      recordButton.setVisibility(View.VISIBLE);
      stopRecordButton.setVisibility(View.GONE);
      closeButton.setVisibility(View.VISIBLE);
      if (elapsedMillis > 0) {
         galleryImageView.setVisibility(View.GONE);
         cancelButton.setVisibility(View.VISIBLE);
         saveButton.setVisibility(View.VISIBLE);
         nextButton.setVisibility(View.GONE);
      }
   }


   @Override
   public final void onDestroy() {
      // The flash is turned off before teardown if the camera holder reports it on; the parameters
      // are written back only in that case.
      if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
         CameraParams controller = cameraView.cameraHolder;
         Camera camera = controller.camera;
         if (camera != null) {
            Camera.Parameters parameter = camera.getParameters();
            if (controller.flashOn) {
               controller.flashOn = false;
               parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
               controller.camera.setParameters(parameter);
            }
         }
      }
      // The shared detector is unregistered only if it still points at this activity, so a newer
      // instance that took over the listener keeps it.
      if (ShakeDetector.instance != null && ShakeDetector.instance.listener == this) {
         ShakeDetector.instance.listener = null;
      }
      super.onDestroy();
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (view.getId() == R.id.camera_view) {
         // Every touch is forwarded to the camera view's render thread, even those that do not
         // lead to focusing.
         cameraView.queueEvent(new TouchEventRunnable(cameraView, event));
         // With the front camera, false is returned so the touch is not consumed, and no focus is
         // requested.
         if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return false;
         }
         if (event.getAction() == MotionEvent.ACTION_UP) {

            float x = event.getRawX();
            float y = event.getRawY();

            // Rotates the raw screen point by swapping axes and flipping x, then scales it by the
            // two counts. For example, if previousCount were 1080 and currentCount 1920, a tap at
            // (200, 480) gives (1080*480/1920, 1920*(1080-200)/1080) = (270, 1564).
            Point point = new Point((int) (ChatExtensionsKt.previousCount * y / ChatExtensionsKt.currentCount)
                    , (int) (ChatExtensionsKt.currentCount * (ChatExtensionsKt.previousCount - x) / ChatExtensionsKt.previousCount));
            cameraView.focusAt(point, autoFocusCallback);

            Point focusPoint = new Point((int) x, (int) y);
            // Center the focus indicator on the touched point
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusImageView.getLayoutParams();
            // The margins put the indicator's centre under the finger. A 100x100 indicator tapped
            // at (500, 800) gets topMargin 750 and leftMargin 450.
            layoutParams.topMargin = focusPoint.y - focusImageView.getHeight() / 2;
            layoutParams.leftMargin = focusPoint.x - focusImageView.getWidth() / 2;
            focusImageView.setLayoutParams(layoutParams);
            focusImageView.setVisibility(View.VISIBLE);
            focusImageView.setImageResource(focusImageView.focusImgId);
            focusImageView.startAnimation(focusImageView.focusAnimation);
            // The indicator is hidden after 3500 ms if no focus result clears this callback first.
            focusImageView.handler.postDelayed(new HideViewRunnable(focusImageView), 3500L);
         }
      }
      return true;
   }

   @Override
   public final void setupViews(Intent intent) {
      // Runtime permissions exist only from API 23 on. There, the granted callback runs at once
      // when camera and microphone are both already held, and the launcher asks for them
      // otherwise. On older versions the recording executor and the shake listener are set up here
      // directly.
      if (Build.VERSION.SDK_INT >= 23) {
         String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
         PermissionRequester2 requester = permissionHelper;
         ExecutorInitializer onGranted = new ExecutorInitializer(this);
         PermissionDeniedCallback onDenied = new PermissionDeniedCallback(this);
         requester.onGranted = onGranted;
         requester.onDenied = onDenied;
         // A single missing permission clears allGranted, which sends the flow to the launcher.
         for (String permission : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(requester.context, permission) != PackageManager.PERMISSION_GRANTED) {
               requester.allGranted = false;
            }
         }
         if (requester.allGranted) {
            onGranted.invoke();
         } else {
            ActivityResultLauncher<String[]> launcher = requester.requestPermissionsLauncher;
            launcher.launch(cameraPermissions);
         }
      } else {
         // A single thread runs recordingTask, so two recording loops can never run at the same
         // time.
         executor = Executors.newSingleThreadExecutor();
         if (ShakeDetector.instance == null) {
            ShakeDetector.instance = new ShakeDetector();
         }
         ShakeDetector.instance.listener = this;
      }
      timerText = findViewById(R.id.recording_timer);
      cameraView = findViewById(R.id.camera_view);
      focusImageView = findViewById(R.id.focusImageView);
      beautyButton = findViewById(R.id.btn_camera_beauty);
      beautyButton.setVisibility(View.GONE);
      switchCameraButton = findViewById(R.id.btn_camera_switch);
      stopRecordButton = findViewById(R.id.btn_stop_record);
      recordButton = findViewById(R.id.btn_record);
      closeButton = findViewById(R.id.btn_close);
      recordProgress = findViewById(R.id.recorder_progress);
      recordButtonLayout = findViewById(R.id.record_btn_layout);
      nextButton = findViewById(R.id.recorder_next);
      nextButton.setOnClickListener(this);
      galleryImageView = findViewById(R.id.imageView_gallary);

      final String url_1 = getIntent().getStringExtra("media_url");

      // The thumbnail loads only when the launching intent carries a media_url extra; it is
      // downscaled to 150x150.
      if (url_1 != null) {
         Glide.with(galleryImageView)
                 .load(new File(url_1))
                 .apply(new RequestOptions().override(150, 150).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                 .into(galleryImageView)
                 .clearOnDetach();
      }

      recordBackgroundView = findViewById(R.id.view_bk_view);
      saveButton = findViewById(R.id.recorder_save);
      saveButton.setVisibility(View.GONE);
      nextButton.setVisibility(View.VISIBLE);
      saveButton.setOnClickListener(this);
      cancelButton = findViewById(R.id.recorder_cancel);
      cancelButton.setVisibility(View.GONE);
      cancelButton.setOnClickListener(this);
      flashlightButton = findViewById(R.id.recorder_flashlight);
      // The selected state matches the initial flash-off state and is flipped by the flash button
      // handler.
      flashlightButton.setSelected(true);
      recordButtonLayout.setOnClickListener(this);
      flashlightButton.setOnClickListener(this);
      beautyButton.setOnClickListener(this);
      cameraView.setOnTouchListener(this);
      switchCameraButton.setOnClickListener(this);
      closeButton.setOnClickListener(new NavigationClickListener(this,1));
      galleryImageView.setOnClickListener(new ShareOrFinishClickListener(this,1));

      final CardView bottomSheet = findViewById(R.id.bottom_sheet);
      bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
      // A peek height of zero hides the sheet completely while it is collapsed.
      bottomSheetBehavior.setPeekHeight(0);
      bottomSheetBehavior.setBottomSheetCallback(new RecordedBottomSheetCallback(this));
      mediaRecycler = bottomSheet.findViewById(R.id.my_recycler_view);
      mediaRecycler.setHasFixedSize(true);
      final View shareButton,deleteButton,shareOnSelravoButton;
      shareButton = bottomSheet.findViewById(R.id.iv_share);
      bottomBar = bottomSheet.findViewById(R.id.rl_bottom_bar);
      shareOnSelravoButton = bottomSheet.findViewById(R.id.iv_share_on_selravo);
      deleteButton =  bottomSheet.findViewById(R.id.iv_delete);
      galleryTitle =  bottomSheet.findViewById(R.id.title_gallery);


      shareButton.setOnClickListener(this);
      shareOnSelravoButton.setOnClickListener(this);
      deleteButton.setOnClickListener(this);
      flashlightParent =  bottomSheet.findViewById(R.id.recorder_flashlight_parent);
      ImageView backButton =  bottomSheet.findViewById(R.id.btn_back);

      backButton.setOnClickListener(new RecordedBackClickListener(this));
      // The media grid uses three columns.
      RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 3);
      mediaRecycler.setLayoutManager(layoutManager);
      ClipAdapter clipAdapter = new ClipAdapter(this);

      mediaRecycler.setAdapter(clipAdapter);


      // The pulse scales the record background to 1.2x and back, taking 1000 ms each way, and
      // repeats until cancelled.
      PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f);
      PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f);
      pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(recordBackgroundView, propertyValuesHolderX, pvhY);

      pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
      pulseAnimator.setDuration(1000);
   }


   // Writes an ffmpeg concat list with one "file '<path>'" line per clip
   public final File createClipListFile(final LinkedList<String> clipPaths) throws IOException {


      final File file = new File(getExternalFilesDir(null), System.currentTimeMillis() + "inputFiles.txt");
      FileOutputStream fileOutputStream = new FileOutputStream(file, false);
      final PrintWriter printWriter = new PrintWriter(fileOutputStream);
      StringBuilder content = new StringBuilder();
      for (String clipPath : clipPaths) {
         if (clipPath == null) {
            continue;
         }
         StringAppender.appendAll(content, "file ", "'", clipPath, "'\n");
      }
      try {
         // Drops the final newline. With an empty or all-null list, the builder is empty and
         // deleteCharAt throws; that exception is swallowed, so an empty file is written.
         content.deleteCharAt(content.length() - 1);
      } catch (Exception e) {
         // ignore
      }
      printWriter.print(content.toString());
      printWriter.close();
      fileOutputStream.close();
      return file;
   }


   @Override
   public final void onPause() {
      super.onPause();
      // An active recording that the user had not paused is paused on the render thread and
      // flagged as paused by the activity. This keeps the tick loop in recordingTask from counting
      // time while the screen is away.
      if (isRecording && !userPaused) {
         cameraView.queueEvent(new RecordingPauseRunnable(cameraView));
         pausedByActivity = true;
      }
      cameraView.onPause();
      // The once-a-second UI timer is cancelled here and rebuilt in onResume, because a cancelled
      // Timer cannot be scheduled again.
      if(timer != null) {
         timer.cancel();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Keeps the screen awake while this screen is in front.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      cameraView.onResume();
      // Only a pause made by onPause is undone; a pause the user chose stays in effect after
      // returning.
      if (isRecording && pausedByActivity) {
         cameraView.queueEvent(new RecordingResumeRunnable(cameraView));
         pausedByActivity = false;
      }

      timer = new Timer();
      timerTask = new TimerTask() {
         @Override
         public void run() {
           runOnUiThread(new TimerTickRunnable(RecordedActivity.this,1));
         }
      };
      // Runs the tick at once and then every 1000 ms, posting each tick to the UI thread because
      // TimerTask runs on the timer's own thread.
      timer.schedule(timerTask,0,1000);
   }

   @Override
   public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.btn_camera_switch) {
         int newCameraId;
         // Toggles between camera ids 0 and 1. Frame skipping is turned on before the new camera
         // opens.
         if (cameraView.cameraId == 0) {
            newCameraId = 1;
         } else {
            newCameraId = 0;
         }
         cameraView.cameraId = newCameraId;
         cameraView.renderer.skipFrame = true;
         cameraView.openCamera(newCameraId);
         // For either camera the beauty button stays hidden, the beauty level is reset to 0, and a
         // refresh is queued on the render thread.
         if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            beautyButton.setVisibility(View.GONE);
            cameraView.setBeautyLevel(0);
            cameraView.queueEvent(new CameraViewRefresher(cameraView));
            flashlightButton.setSelected(true);
         } else {
            beautyButton.setVisibility(View.GONE);
            cameraView.setBeautyLevel(0);
            cameraView.queueEvent(new CameraViewRefresher(cameraView));
            flashlightButton.setSelected(true);
         }
         Selravo.getInstance().getAppComponent().trackEvent("camera","switch","","click", AnalyticsCommonParams.getCommonParams(),"","","Vlogging_Camera","");
      } else if (id == R.id.recorder_save) {
         // Saving needs at least 10 seconds of total recording; for example, 9950 ms only shows a
         // toast and leaves the clips untouched.
         if (elapsedMillis < 10000) {
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  Toast.makeText(RecordedActivity.this, getString(R.string.recording_time_short), Toast.LENGTH_SHORT).show();
               }
            });
         } else {
            mergeClips(clipPaths);
         }
      } else if (id == R.id.recorder_cancel) {
         // Dropping clips asks for confirmation first; the OK button's listener receives the
         // dialog so it can close it.
         final Dialog mDialog = new Dialog(this, R.style.FullWidthDialogBox);
         mDialog.setContentView(R.layout.layout_custom_default_dialog);
         mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         TextView textView =  mDialog.findViewById(R.id.linkTitleInfoTextView);
         Button okButton =   mDialog.findViewById(R.id.ok_link_btn);
         Button cancelButton =   mDialog.findViewById(R.id.cancel_link_btn);
         okButton.setVisibility(View.VISIBLE);
         cancelButton.setVisibility(View.VISIBLE);
         textView.setText(getString(R.string.delete_clip_confimation));
         okButton.setText("DELETE");
         cancelButton.setText(getString(R.string.cancel));

         okButton.setOnClickListener(new DeleteClickListener(this,mDialog));

         cancelButton.setOnClickListener(new DismissClickListener(mDialog));

         mDialog.show();
      } else if (id == R.id.recorder_flashlight) {
         PackageManager manager = getPackageManager();
         if (!manager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
         }
         // A true result from toggleFlash deselects the button and logs a flash event; a false
         // result selects it again and logs an unflash event.
         if (cameraView.toggleFlash()) {
            flashlightButton.setSelected(false);
            Selravo.getInstance().getAppComponent().trackEvent("camera","flash","","click",AnalyticsCommonParams.getCommonParams(),"","","Vlogging_Camera","");
         } else {
            flashlightButton.setSelected(true);
            Selravo.getInstance().getAppComponent().trackEvent("camera","unflash","","click",AnalyticsCommonParams.getCommonParams(),"","","Vlogging_Camera","");
         }

      } else if (id == R.id.recorder_next) {
         Selravo.getInstance().getAppComponent().trackEvent("exit","","camera","",AnalyticsCommonParams.getCommonParams(),"","","Vlogging_Camera","");
         PackageManager manager = getPackageManager();
         if (!manager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            if (cameraView.toggleFlash()) {
               flashlightButton.setSelected(false);
            }
         }
         finish();

      } else if (id == R.id.btn_camera_beauty) {

         // Beauty levels apply only to the front camera. In the chooser, the item index is the
         // level, so "No" is 0 and "5" is 5, and the current level is preselected.
         if (cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK) {
            Toast.makeText(RecordedActivity.this, "User Front camera", Toast.LENGTH_SHORT).show();
         } else {
            new AlertDialog.Builder(this)
                    .setSingleChoiceItems(new String[]{"No", "1", "2", "3", "4", "5"}, cameraView.getBeautyLevel(), new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                          cameraView.setBeautyLevel(which);
                          dialog.dismiss();
                       }
                    }).setNegativeButton("OK", null).show();
         }
      }else if(id == R.id.iv_delete){
         DialogUtils.showConfirmDialog(this, "Vlog(s) will be deleted permanently.", new DeleteConfirmCallback(this));
      }else if(id == R.id.iv_share){
         // Each path in mediaPaths becomes a content URI from the app's FileProvider, whose
         // authority is the package name plus ".provider", and all of them go out in one
         // multi-item share.
         Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
         ArrayList<Uri> uris = new ArrayList<>();
         for (final String currentDirectory : mediaPaths) {
            Uri imageFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",new File(currentDirectory));
            uris.add(imageFile);
         }
         shareIntent.setType("video/*");
         shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
         shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
         startActivity(shareIntent);
      }else if(id == R.id.iv_share_on_selravo){
         PackageManager pm = getPackageManager();
         boolean app_installed;
         // getPackageInfo throwing NameNotFoundException is how a missing target app is detected.
         // If the app is installed, the share is aimed at it; if not, its store listing opens.
         try {
            pm.getPackageInfo("app.selravo", PackageManager.GET_ACTIVITIES);
            app_installed = true;
         }
         catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
         }
         if (app_installed) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> uris = new ArrayList<>();
            for (final String currentDirectory : mediaPaths) {
               Uri imageFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",new File(currentDirectory));
               uris.add(imageFile);
            }
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
            shareIntent.setPackage("app.selravo");
            startActivity(shareIntent);
         } else {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=app.selravo"));
            startActivity(intent);

         }
      } else if (id == R.id.record_btn_layout) {
         // The start branch hides every control except stop, sets isRecording before submitting
         // recordingTask, and starts the pulse.
         if (!isRecording) {
            pulseAnimator.start();
            recordButton.setVisibility(View.GONE);
            stopRecordButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            galleryImageView.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            isRecording = true;
            executor.execute(recordingTask);
            Selravo.getInstance().getAppComponent().trackEvent("camera","start","","click",AnalyticsCommonParams.getCommonParams(),"","","Vlogging_Camera","");
         } else {
            // The pause branch only clears isRecording; the loop in recordingTask then sees it,
            // leaves, and queues the stop on the render thread.
            pulseAnimator.cancel();
            recordBackgroundView.setScaleX(1f);
            recordBackgroundView.setScaleY(1f);
            showRecordControls();
            isRecording = false;
            Selravo.getInstance().getAppComponent().trackEvent("camera","pause","","click",AnalyticsCommonParams.getCommonParams(),"","","Vlogging_Camera","");
         }
      }
   }

   public final void mergeClips(LinkedList<String> clipPaths) {
      // The output goes to a cache path from the injected store.
      outputPath = storageHelper.getCachePath();
      String inputFilePath;
      try {
         inputFilePath = createClipListFile(clipPaths).getAbsolutePath();
      } catch (IOException e) {
         e.printStackTrace();
         // If the list file cannot be written, an empty input path is passed on to ffmpeg.
         inputFilePath = "";
      }

      // The concat demuxer reads the list file, and -safe 0 lets it accept absolute paths. -c copy
      // joins the streams without re-encoding, and -y overwrites an existing output.
      String command[] = {"-y", "-f", "concat", "-safe", "0", "-i", inputFilePath, "-c", "copy", "-preset", "ultrafast", outputPath};
      // The merge runs only once the preference records ffmpeg as downloaded; until then the user
      // gets a toast and nothing is merged.
      final Boolean isFfmpegDownloaded = (Boolean) PrefsUtil.getValue(this, "is_ffmpeg_downloaded", false);
      if (isFfmpegDownloaded) {
         // The progress dialog cannot be cancelled and is shown before the command is handed to
         // ffmpeg along with a response handler built on this activity.
         progressDialog = new ProgressDialog(this);
         progressDialog.setTitle("Processing ...");
         progressDialog.setMessage(getString(R.string.please_wait_processing_video));
         progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
         progressDialog.setIndeterminate(true);
         progressDialog.setCancelable(false);
         progressDialog.show();
         FFmpeg ffmpeg = FFmpeg.getInstance(RecordedActivity.this);
         try {
            ffmpeg.execute(command, new ExecuteResponseHandler(this));
         } catch (FFmpegCommandAlreadyRunningException e) {
         } catch (IllegalArgumentException e) {
         }
      } else {
         Toast.makeText(RecordedActivity.this, "Please wait while we are setting up the creation tool", Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Created with this activity as a field initializer, so the permission launcher exists before
    * setupViews uses it.
    */
   public final PermissionRequester2 permissionHelper = new PermissionRequester2(this);

   /**
    * The recording loop, run on the executor thread. It resets the pause flags, stores the
    * segment's starting total, picks a new save path, and queues the start on the render thread.
    */
   public Runnable recordingTask = new Runnable() {
      @Override
      public void run() {
         recordProgress.setCurrentState(ProgressView.PlaybackState.START);
         isRecording = true;
         userPaused = false;
         pausedByActivity = false;
         lastDurationMillis = elapsedMillis;
         recordingStopped = false;
         savePath = storageHelper.getPathForFile(storageHelper.getCacheDir());
         String s = logTag;
         try {
            cameraView.setSavePath(savePath);
            cameraView.queueEvent(new RecordingStartRunnable(cameraView));
            // Records until five minutes have elapsed or recording is stopped
            while (elapsedMillis <= 300000L && isRecording) {
               if (!userPaused && !pausedByActivity) {
                  Thread.sleep(tickMillis);
                  elapsedMillis = elapsedMillis + tickMillis;
                  recordProgress.setTotalRecordedMillis(elapsedMillis);
               }
            }
            // Reached both at the time limit and when the UI cleared isRecording. It queues the
            // stop on the render thread and posts the stopped-state update to the UI thread.
            isRecording = false;
            String s1 = logTag;
            cameraView.queueEvent(new RecordingStopRunnable(cameraView));
            runOnUiThread(new RecordingStoppedRunnable(RecordedActivity.this));
         } catch (Exception e) {
            e.printStackTrace();
         }
         long end = SystemClock.elapsedRealtime();

      }
   };
   /**
    * Lets other code post a RecordedMediaInserter built on the given activity to that activity's
    * UI thread.
    */
   public static void postUiUpdate(final RecordedActivity activity){
      activity.runOnUiThread(new RecordedMediaInserter(activity));
   }
}
