/*
 * Mirrors a background upload on screen and lets the user retry it or request trails. onResume
 * reads the queue from AppDbHelper and derives progress from the rows whose thumbnailPath is not
 * SUCCESS. It restarts the upload through UploadStartRunnable when UploadIntentService is not
 * running, then registers progressReceiver. Every broadcast, and any response replayed from
 * preferences, goes through handleBroadcast, which updates the bound view model and may start a
 * post-upload countdown ending in a reward image or the finished state. onPause undoes the
 * registration and the pending ResumeRunnable, and onDestroyView cancels the countdowns.
 */
package app.lanravo.revamp.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.services.UploadResultModel;

import co.selravo.video.model.UploadModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import obfuscated.ActivityClickListener;
import obfuscated.AnalyticsLogger;
import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.BindingUtil;
import obfuscated.DeviceInfo4;
import obfuscated.JsonEncoder2;
import obfuscated.ListenerMarker;
import obfuscated.MapFactory;
import app.lanravo.util.NetworkManager;
import obfuscated.PrefsUtil;
import obfuscated.ResumeRunnable;
import obfuscated.RewardBarTouchListener;
import obfuscated.RootTouchListener;
import obfuscated.StringChecks;
import obfuscated.ToastUtils;
import obfuscated.AppDbHelper;
import obfuscated.UploadCallback;
import obfuscated.FragmentRestartTask;
import obfuscated.UploadFragmentHolder;
import obfuscated.UploadResponseListener;
import obfuscated.UploadStartRunnable;
import obfuscated.UploadStatusBindingBase;
import obfuscated.UploadViewModel;

/**
 * Shows upload progress and the post-upload timer and reward for the queued uploads in
 * SelravoDbHelper. It takes updates from local broadcasts, and onResume replays one saved response.
 */
public class UploadFragment extends Fragment implements UploadCallback, ListenerMarker {

    public static final int DEFAULT_CODE = 0;

    /**
     * Holds only the delayed FragmentRestartTask. handleBroadcast clears it on every broadcast, so
     * any new broadcast cancels a pending finish.
     */
    public final Handler mainHandler = new Handler();

    /**
     * Set in onResume from AppDbHelper.getInstance; the retry listener and handleBroadcast read it
     * only after that, since the receiver is registered later in the same onResume.
     */
    public AppDbHelper uploadQueue;
    /**
     * The queue row to restart: onResume picks the row whose videoPath matches the
     * CURRENT_UPLOADING_ITEM preference, and a SEND_ERROR_COUNT broadcast replaces it with the
     * service's model. It can be null, and the retry button then does nothing.
     */
    public UploadModel currentUpload;

    public UploadStatusBindingBase binding;
    public UploadViewModel viewModel;
    /** The reward bar's last touch down/up points (RewardBarTouchListener); a move wider than swipeThreshold dismisses it. */
    public float downX, downY, upX, upY, swipeThreshold = 60.0F;

    /**
     * The retry listener and onResume each create a fresh Handler and keep the posted runnable
     * here.
     */
    public Handler uploadHandler;
    public UploadStartRunnable uploadRunnable;

    /**
     * Created in onResume; onPause calls removeCallbacks on it, relying on onResume having run
     * first, which the fragment lifecycle ensures.
     */
    public Handler resumeHandler;
    public ResumeRunnable resumeRunnable;
    public NotificationManager notificationManager;
    public float touchLastY;
    public float touchLastX;
    public float touchDownY;
    public float touchDownX;
    public float touchSlop;
    /**
     * Built in onActivityCreated with this fragment passed as both callbacks; trailsClickListener
     * uses its context and api.
     */
    public UploadFragmentHolder userTrailsFetcher;
    /**
     * Each countdown started for an UPLOAD_PROGRESS timer is kept here so onDestroyView can cancel
     * it, which stops it from ticking into a binding whose view is gone.
     */
    private final ArrayList<CountDownTimer> postUploadTimers = new ArrayList<>();

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts reach handleBroadcast only
     * while the fragment is resumed; null intents are ignored.
     */
    public BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                handleBroadcast(intent, false);
            }
        }
    };
    public int retryLimit = 150;
    /**
     * Retry handler: with no network it only shows a toast. With a current upload, it marks that
     * row PENDING, shows the progress already reached, and starts the upload again one second
     * later.
     */
    public View.OnClickListener uploadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(NetworkManager.isNetworkAvailable(getActivity())) {
                // With no current upload, or an empty videoPath, nothing happens, not even a
                // toast.
                if (currentUpload != null && AppUtils5.isNonEmpty(currentUpload.videoPath)) {
                    AppUtils5.showToast(getActivity(), "Please wait", false, false);
                    if (uploadQueue.getUploads().size() > 0) {
                        uploadQueue.updateUploadStatus(currentUpload.videoPath, "PENDING");
                        uploadHandler = new Handler();
                        ArrayList<UploadModel> allNewUploads = uploadQueue.getUploads();
                        ArrayList<UploadModel> filteredImageList = new ArrayList<>();
                        for (UploadModel uploadModel : allNewUploads) {
                            // A row counts as completed only when thumbnailPath equals SUCCESS;
                            // putting the constant first also accepts a null thumbnailPath.
                            if (!"SUCCESS".equals(uploadModel.thumbnailPath)) {
                                filteredImageList.add(uploadModel);
                            }
                        }
                        int completedCount = allNewUploads.size() - filteredImageList.size();
                        // Example: 3 uploads with 1 complete gives 100 / 3 = 33 in integer
                        // division, so progress is 33, not 33.3. The size check above keeps this
                        // divisor nonzero.
                        int totalImages = allNewUploads.size();
                        // integer share per upload, times the uploads already done
                        double progress = (double) (100 / totalImages) * (completedCount);

                        // The upload starts one second later, while the view model below switches
                        // to the running state at once.
                        uploadHandler.postDelayed(uploadRunnable = new UploadStartRunnable(UploadFragment.this, currentUpload), 1000);
                        binding.viewModel.setProgress((int) progress);
                        binding.viewModel.setEnabled(true);
                        binding.viewModel.setPaused(false);
                        binding.viewModel.setErrorVisible(true);
                    } else {
                        AppUtils5.showToast(getActivity(), ToastUtils.getString(R.string.something_went_wrong), false, false);
                    }
                }
            }else{
                    AppUtils5.showToast(getActivity(), ToastUtils.getString(R.string.no_internet_connection), false, false);
            }
        }
    };
    /**
     * Posts a trails request with the user id, the viewer id and the last known location, and
     * hands the reply to UploadResponseListener. It depends on userTrailsFetcher from
     * onActivityCreated.
     */
    public View.OnClickListener trailsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(NetworkManager.isNetworkAvailable(getActivity()) && StringChecks.isNonEmpty(DeviceInfo4.getUserId())){
                UploadFragmentHolder fetcher = userTrailsFetcher;
                String userId = DeviceInfo4.getUserId();
                double[] location = AppUtils2.getLocation(fetcher.context);
                HashMap params = MapFactory.of("userId", userId, "nextToken", "");
                params.put("viewerUserId", DeviceInfo4.getUserId());
                // location[0] and location[1] are sent as latitude and longitude; concatenating
                // with an empty string turns each double into text.
                params.put("latitude", "" + location[0]);
                params.put("longitude", "" + location[1]);
                fetcher.api.post("https://backend.example/expresso/userTrails.php", params)
                        .enqueue(new UploadResponseListener(fetcher));
            }
            // Both views lose this listener whether or not the request was sent, so each view
            // triggers it at most once until onCreateView attaches it again.
            binding.viewTrailsButton.setOnClickListener(null);
            binding.viewTrailsLabel.setOnClickListener(null);
        }
    };

    public UploadFragment() {
    }


    /**
     * Applies one intent to the bound view model, chosen by its action.
     * isResponseInSharedPreferences is true only for the replay from onResume; there it stops the
     * finished state from being applied when no timer or reward follows.
     */
    public final void handleBroadcast(Intent intent, boolean isResponseInSharedPreferences) {
        // Clears the pending 60 s FragmentRestartTask, so only a completion with no later broadcast
        // reaches it.
        mainHandler.removeCallbacksAndMessages(null);

        // The thumbnail and post name are refreshed from preferences for every action, before the
        // action is checked.
        Glide.with(UploadFragment.this).load(
                PrefsUtil.getValue(getActivity(),
                        "current_post_uri", "").toString())
                .into(binding.postThumbnail);
        binding.viewModel.postName.setValue(PrefsUtil.getValue(getActivity(), "post_name_for_upload_fragment", "")
                .toString());

        if(intent.hasExtra("TRAIL_NAME")){
          binding.trailName.setText(intent.getStringExtra("TRAIL_NAME"));
        }

        // Any exception in the branches below, including a null action, is caught by the empty
        // catch at the end, so the rest of that action is skipped silently.
        try {
            if (intent.getAction().equalsIgnoreCase("SEND_PURE_PROGRESS")) {
                double progressPercent = intent.getDoubleExtra("progress", 0);
                boolean isUploadComplete = intent.getBooleanExtra("isUploadComplete", false);

                // The flags are first reset to the running state; the queue count and the
                // completion flag below may then override loading, enabled and cancelled.
                binding.viewModel.setPaused(false);
                binding.viewModel.setErrorVisible(true);
                binding.viewModel.setEnabled(true);
                binding.viewModel.setCancelled(false);
                binding.viewModel.setLoading(false);
                binding.viewModel.setProgress((int) progressPercent);

                ArrayList<UploadModel> allNewUploads = uploadQueue.getUploads();
                ArrayList<UploadModel> filteredImageList = new ArrayList<>();
                for (UploadModel uploadModel : allNewUploads) {
                    if (!uploadModel.thumbnailPath.equals("SUCCESS")) {
                        filteredImageList.add(uploadModel);
                    }
                }
                // Attempts counts unfinished rows besides the one uploading: 3 unfinished rows
                // give 2 with loading on, while 0 or 1 give 0 with loading off.
                if (filteredImageList.size() > 1) {
                    binding.viewModel.setAttempts(filteredImageList.size() - 1);
                    binding.viewModel.setLoading(true);
                } else {
                    binding.viewModel.setAttempts(0);
                    binding.viewModel.setLoading(false);
                }

                // On completion the view moves to the finished state, a share_thumbnail impression
                // is tracked, and the delayed FragmentRestartTask is queued.
                if (isUploadComplete) {
                    binding.viewModel.setCancelled(true);
                    binding.viewModel.setEnabled(false);
                    binding.viewModel.setLoading(false);
                    Selravo.getInstance2().getAppComponent().trackEvent("share_thumbnail",
                            "", "", "impression",
                            "", "", "", "", "");
                    // FragmentRestartTask fires 60 seconds later unless another broadcast arrives
                    // first.
                    mainHandler.postDelayed(new FragmentRestartTask(UploadFragment.this), 60000L);
                }
                return;
            } else if (intent.getAction().equalsIgnoreCase("SEND_URI_TO_UPLOAD_FRAGMENT")) {
                try {
                    // Loads the thumbnail from the uri extra over the preference image loaded
                    // above; load errors are printed, not rethrown.
                    Glide.with(UploadFragment.this).load(intent.getStringExtra("uri"))
                            .into(binding.postThumbnail);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (intent.getAction().equalsIgnoreCase("SEND_ERROR_COUNT")) {
                intent.getIntExtra("error",0);
                // The connectivity flag defaults to true when absent and drives setErrorVisible;
                // the view then goes to paused and disabled.
                boolean isNetworkAvailable = intent.getBooleanExtra("isConnected", true);
                // Taking the service's model lets the retry button restart that exact row; if the
                // extra is missing, currentUpload becomes null and retry does nothing.
                currentUpload = intent.getParcelableExtra("KEY_UPLOAD_INTENT_FROM_SERVICE");
                binding.viewModel.setErrorVisible(isNetworkAvailable);
                binding.viewModel.setPaused(true);
                binding.viewModel.setEnabled(false);
                binding.viewModel.setLoading(false);
                return;
            } else if (intent.getAction().equalsIgnoreCase("UPLOAD_PROGRESS")) {
                // onResume builds the same intent from the stored JSON, so live and replayed
                // responses share this branch.
                UploadResultModel data = (UploadResultModel) intent.getSerializableExtra("postUploadActions");

                if (data != null) {
                    if (data.getResult().getPostUploadActions() != null) {
                        // Only a shown timer starts a countdown. When actions exist but the timer
                        // is hidden, this branch changes nothing.
                        if (data.getResult().getPostUploadActions().getTimer().getShow()) {
                            binding.uploadProgressBar.setVisibility(View.GONE);
                            binding.progressContainer.setVisibility(View.GONE);
                            binding.timerProgressBar.setVisibility(View.VISIBLE);

                            binding.timerText.setVisibility(View.VISIBLE);
                            binding.timerText.setText(data.getResult().getPostUploadActions().getTimer().getText());
                            // The duration arrives as text. A non-numeric value throws
                            // NumberFormatException, which the outer catch absorbs, so no timer
                            // starts.
                            final int durationSeconds = Integer
                                    .parseInt(data.getResult()
                                            .getPostUploadActions()
                                            .getTimer()
                                            .getDuration());
                            // Ticks each second for durationSeconds seconds, and is stored so
                            // onDestroyView can cancel it.
                            postUploadTimers.add(new CountDownTimer((durationSeconds * 1000), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Maps the countdown onto 0–100 by whole seconds elapsed. With 10 s
                                    // and 7500 ms left, 7500 / 1000 = 7, so (10 - 7) * 100 / 10 = 30.
                                    binding.timerProgressBar.setProgress((int) ((durationSeconds - (millisUntilFinished / 1000)) * 100 / durationSeconds));
                                }

                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public void onFinish() {
                                    // At the end of the countdown, a shown reward image replaces
                                    // the upload card and timer text. Otherwise a live broadcast
                                    // hides the card and timer and sets the finished state, while
                                    // a replay leaves the view unchanged.
                                    if (data.getResult().getPostUploadActions().getRewardImage().getShow()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("campaignName", data.getResult().getPostUploadActions().getRewardImage().getCampaignName());
                                        // The reward impression is logged with its campaign name
                                        // before the image is shown.
                                        Selravo.getFirebaseAnalytics().logEvent("POST_UPLOAD_REWARD_BAR_IMPRESSION", bundle);

                                        binding.uploadCard.setVisibility(View.GONE);
                                        binding.timerText.setVisibility(View.GONE);
                                        binding.rewardImage.setVisibility(View.VISIBLE);
                                        Glide.with(UploadFragment.this.getContext())
                                                .load(data.getResult().getPostUploadActions().getRewardImage().getUrl())
                                                .into(binding.rewardImage);

                                        // The listener keeps its touch points and the reward flags on the fragment.
                                        binding.rewardImage.setOnTouchListener(new RewardBarTouchListener(UploadFragment.this, data));

                                    } else {
                                        if (!isResponseInSharedPreferences) {
                                            binding.uploadCard.setVisibility(View.GONE);
                                            binding.timerProgressBar.setVisibility(View.GONE);
                                            binding.timerText.setVisibility(View.GONE);
                                            binding.viewModel.setCancelled(true);
                                            binding.viewModel.setLoading(false);
                                            binding.viewModel.setEnabled(false);
                                        }
                                    }
                                }
                            }.start());
                        }
                    } else {
                        // No post-upload actions: a live broadcast goes straight to the finished
                        // state, and a replay leaves the view as onResume set it.
                        if (!isResponseInSharedPreferences) {
                            viewModel.setCancelled(true);
                            binding.viewModel.setLoading(false);
                            viewModel.setEnabled(false);
                            binding.viewModel.setCancelled(true);
                            binding.viewModel.setEnabled(false);
                        }
                    }
                }
            }
        }catch(Exception e){
}
    }

    /**
     * Creates the trails fetcher once the activity exists, passing getActivity() as its context.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userTrailsFetcher =
                new UploadFragmentHolder(getActivity(), this, this);
    }

    /**
     * Inflates fragment_upload and binds a fragment-scoped UploadViewModel, with this fragment as
     * lifecycle owner so the binding observes the model. Then it wires the retry, trails and
     * action buttons and the root touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        binding = (UploadStatusBindingBase) BindingUtil.inflate(inflater, R.layout.fragment_upload, container, false, null);
        viewModel = new ViewModelProvider(this).get(UploadViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.retryButton.setOnClickListener(uploadClickListener);
        binding.viewTrailsButton.setOnClickListener(trailsClickListener);
        binding.viewTrailsLabel.setOnClickListener(trailsClickListener);

        binding.getRoot().setOnTouchListener(new RootTouchListener(this));

        binding.actionButton.setOnClickListener(new ActivityClickListener(this, 1));

        binding.uploadProgressBar.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.progress_upload));
        // Both the upload bar and the timer bar use the progress_upload drawable.
        binding.timerProgressBar.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.progress_upload));
        return binding.getRoot();
    }

    /**
     * Cancels and forgets every post-upload countdown before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        for (CountDownTimer postUploadTimer : postUploadTimers) {
            postUploadTimer.cancel();
        }
        postUploadTimers.clear();
        super.onDestroyView();
    }

    /**
     * Mirrors onResume: it stops broadcast delivery and removes the pending ResumeRunnable.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(progressReceiver);
        resumeHandler.removeCallbacks(resumeRunnable);
    }


    /**
     * Refreshes the queue view and restarts the upload if the service is not running. It then
     * schedules ResumeRunnable, registers the receiver and replays any saved response.
     */
    @Override
    public void onResume() {
        super.onResume();
        uploadQueue = AppDbHelper.getInstance(getActivity());
        // With an empty queue nothing about uploads is shown, but the receiver registration and
        // the replay below still run.
        if (!uploadQueue.getUploads().isEmpty()) {
            ArrayList<UploadModel> uploads = new ArrayList<>();
            uploads.clear();
            uploads = uploadQueue.getUploads();
            // Unlike handleBroadcast, the post name falls back to "Uploading new post" when the
            // preference is absent.
            binding.viewModel.postName.setValue(PrefsUtil.getValue(getActivity(), "post_name_for_upload_fragment", "Uploading new post").toString());
            int totalUploads = uploadQueue.getUploads().size();

            ArrayList<UploadModel> allNewUploads = uploadQueue.getUploads();
            ArrayList<UploadModel> filteredImageList = new ArrayList<>();
            int imagesAlreadyInDBSuccess = filteredImageList.size();
            for (UploadModel uploadModel : allNewUploads) {
                if (!"SUCCESS".equals(uploadModel.thumbnailPath)) {
                    filteredImageList.add(uploadModel);
                }
            }

            if (filteredImageList.size() > 1) {
                binding.viewModel.setAttempts(filteredImageList.size() - 1);
                binding.viewModel.setLoading(true);
            } else {
                binding.viewModel.setAttempts(0);
                binding.viewModel.setLoading(false);
            }
            // Example: 4 uploads with 1 unfinished gives 100 / 4 = 25, times 3 completed, so
            // progress is 75. The isEmpty check above keeps totalUploads nonzero.
            double progress = (double) (100 / totalUploads) * (totalUploads -
                    (filteredImageList.size()));
            binding.viewModel.setProgress((int) progress);

            Glide.with(this).load(PrefsUtil.getValue(getActivity(),
                    "current_post_uri", "").toString()).into(binding.postThumbnail);

            // A restart happens only when the upload service is not running. The last row whose
            // videoPath matches CURRENT_UPLOADING_ITEM wins; if none matches, currentUpload keeps
            // its earlier value, which may be null.
            if (!AppUtils2.isServiceRunning
                    (UploadIntentService.class)) {
                if ((uploadQueue.getUploads().size()) > 0) {
                    String path = PrefsUtil.getValue(getActivity(), "CURRENT_UPLOADING_ITEM", "").toString();
                    ArrayList<UploadModel> createPostArrayList = uploadQueue.getUploads();
                    for (UploadModel pojo : createPostArrayList) {
                        if (pojo.videoPath.equals(path)) {
                            currentUpload = pojo;
                        }
                    }

                    binding.viewModel.setEnabled(true);
                    UploadModel uploadModel = currentUpload;
                    uploadHandler = new Handler();
                    uploadHandler.postDelayed(uploadRunnable = new UploadStartRunnable(this, uploadModel), 1000);
                    // A stored error count above zero adds the paused state on top of the
                    // scheduled restart.
                    int count = (int) PrefsUtil.getValue(getActivity(), "upload_selravo_error_count", 0);
                    if (count > 0) {
                        binding.viewModel.setPaused(true);
                    }
                }
            }
        }

        // A new handler is made on each resume, and onPause removes the runnable it holds.
        resumeHandler = new Handler();
        resumeHandler.postDelayed(resumeRunnable = new ResumeRunnable(this), 1000);
        Glide.with(this).load(PrefsUtil.getValue(getActivity(),
                "current_post_uri", "").toString()).into(binding.postThumbnail);

        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_PURE_PROGRESS");
        filter.addAction("UPLOAD_PROGRESS");
        filter.addAction("SEND_URI_TO_UPLOAD_FRAGMENT");
        filter.addAction("SEND_ERROR_COUNT");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(getActivity(), progressReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // A saved response has its UPLOAD_RES_PREF key removed from the share_date preferences,
        // then is parsed and sent through handleBroadcast as an UPLOAD_PROGRESS intent.
        String responseInSharedPrefs = (String) PrefsUtil.getValue(requireContext(), "UPLOAD_RES_PREF", "");
        if(responseInSharedPrefs != null && !responseInSharedPrefs.isEmpty()){
            SharedPreferences sharedpreferences = requireContext().getSharedPreferences("share_date", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.remove("UPLOAD_RES_PREF");
            editor.apply();
            UploadResultModel response = JsonEncoder2.instance.fromJson(responseInSharedPrefs, UploadResultModel.class);
            if (response != null) {
                Intent intent = new Intent();
                intent.setAction("UPLOAD_PROGRESS");
                intent.putExtra("postUploadActions", response);
                // The replay flag is true here, so a missing timer or reward does not apply the
                // finished state.
                handleBroadcast(intent, true);
            }
        }
    }
}
