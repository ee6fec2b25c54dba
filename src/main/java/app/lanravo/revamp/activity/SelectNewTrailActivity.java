/*
 * Runs the publish screen for a new post: the user edits a title with hashtags and @mentions,
 * picks tags, language and schedule, then publishes. Two modes are chosen in onCreate: a single
 * compiled video from a "videoPath" extra, or a list of items from "geo_chat_list". For gallery
 * videos, compilation is requested by local broadcast, and progress comes back through
 * onCompilationProgress and reset, which move compilationStatus. Publishing goes through a login
 * gate, then TrailApi.createTrail2, whose answer reaches onPublishResult. isResultHandled tells
 * onCompilationProgress whether a publish is waiting for compilation to finish. Hashtag and friend
 * suggestions come from paged Retrofit calls that share loading, end and cache fields with the
 * scroll listeners.
 */
package app.lanravo.revamp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.vlogdrafts.VlogDraft;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.features.hashtag.HashtagsAdapter;
import app.lanravo.revamp.features.hashtag.HashtagsResponse;
import app.lanravo.revamp.features.meishevideocompilation.Completed;
import app.lanravo.revamp.features.meishevideocompilation.Failed;
import app.lanravo.revamp.features.meishevideocompilation.VeltatixVideoCompilationStatus;
import app.lanravo.revamp.features.meishevideocompilation.NotStarted;
import app.lanravo.revamp.features.meishevideocompilation.StartedAndInProgress;
import app.lanravo.revamp.features.tagfriends.TagFriendsAdapter;
import app.lanravo.revamp.features.tagfriends.TagFriendsData;
import app.lanravo.revamp.features.tagfriends.TagFriendsResponse;
import app.lanravo.revamp.model.CreateNewTrail;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.tags.TagsFragment;
import app.lanravo.revamp.model.beans.LanraVo;
import app.selravo.login.features.profile.model.UserMetaData;

import co.selravo.video.model.UploadModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.hwangjr.rxbus.RxBus;

import io.branch.referral.util.BranchEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscated.ActivityLauncher;
import obfuscated.ActivityFinalizer;
import obfuscated.ActivityResultListener;
import obfuscated.AnalyticsCommonParams;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger;
import obfuscated.AnalyticsLogger3;
import obfuscated.AnalyticsSingleton;
import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.BlurredBackgroundManager;
import obfuscated.BooleanFormatter;
import obfuscated.BottomSheetShowListener5;
import obfuscated.ClearPublishClickRunnable;
import obfuscated.ClickTrigger;
import obfuscated.CollectionAppender;
import obfuscated.DatePickedListener;
import obfuscated.DatePickerClickListener;
import obfuscated.DeviceInfo4;
import obfuscated.DialogDeleteClickListener;
import obfuscated.DialogOrInviteClickListener;
import obfuscated.DismissClickListener;
import obfuscated.FeedPresenter;
import kotlin.jvm.functions.Function1;
import obfuscated.GifLoaderDialog;
import obfuscated.GiphyMessageListDefaults;
import obfuscated.HandlerRegistry;
import obfuscated.HandshakeConfig;
import obfuscated.HashtagClickHandler;
import obfuscated.HiltBaseActivity3;
import kotlin.jvm.internal.Intrinsics;
import obfuscated.JsonEncoder2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import obfuscated.MapFactory;
import obfuscated.MultiActionClickListener;
import obfuscated.NoSpecialCharsFilter;
import obfuscated.PrefsUtil;
import obfuscated.ProgressView2;
import obfuscated.PublishCallbacks;
import com.bumptech.glide.request.RequestOptions;
import obfuscated.ScheduleClickListener;
import obfuscated.SetTimeClickListener;
import obfuscated.ShowKeyboardRunnable;
import obfuscated.StringBuilderFactory;
import obfuscated.TagFriendsClickHandler;
import obfuscated.ThumbnailSaveTask;
import obfuscated.ToastUtils;
import obfuscated.TrailApi;
import obfuscated.AppDbHelper;
import obfuscated.TrimPathTypeHelper;
import obfuscated.ViewActionRunnable;

import org.json.JSONObject;

/**
 * Also receives publish results (PublishCallbacks) and compilation progress (ProgressView2). In
 * single-video mode it registers itself under the video path in HandlerRegistry.pendingCallbacks
 * during onCreate and removes itself in onDestroy.
 */
@AndroidEntryPoint
public class SelectNewTrailActivity extends HiltBaseActivity3 implements View.OnClickListener, FeedPresenter, PublishCallbacks, ProgressView2 {

    public static final int INITIAL_INDEX = 0;
    public Calendar currentTime;
    public AnalyticsSingleton editSettings;
    public Dialog progressDialog;
    public TextInputEditText dateInputEditText, timeInputEditText;
    public TimePickerDialog timePickerDialog;
    public GifLoaderDialog loadingDialog;
    public TagFriendsAdapter tagFriendsAdapter;
    public String mediaId = "";
    public String mediaIsVertical = "";
    /**
     * Raw list of tag ids. It is replaced by the rx_custom_tags event and extended from a stored
     * draft. onCreate inserts categoryId at index 0 before handing it to TagsFragment, and the
     * same list is sent with every createTrail2 call.
     */
    public ArrayList customTags = new ArrayList();
    /**
     * Items to post. In single-video mode it holds only lanraVo; in vlog mode it is the parcelable
     * list from the intent. After a successful create in single-video mode, each entry becomes one
     * upload job.
     */
    public ArrayList<LanraVo> geoChats = new ArrayList<>();
    public ArrayList<String> tagList = new ArrayList<>();
    public EditText trailNameEditText;
    public TextView publishButton, scheduleButton, hashtagButton, tagFriendsButton;
    public TextView countTextView;
    public TextView editCoverButton;
    public ImageView thumbnailImage;
    public ImageView closeImageView;
    public ActivityResultListener publishPresenter;
    public LanraVo lanraVo;
    /**
     * Holds the server id of the created trail as text; onPublishResult copies it onto every
     * uploaded item.
     */
    public String trailId = "";
    /**
     * Set from the cover picked in the thumbnail editor. onPublishResult saves it against the new
     * trail id, and stays null if no cover was chosen or loading failed.
     */
    public Bitmap thumbnailBitmap = null;
    /**
     * Both layout managers are built with vertical orientation. They are switched to horizontal
     * when their adapter is attached or their panel is opened, and the scroll listeners read them
     * to decide when to page.
     */
    public LinearLayoutManager hashtagLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public LinearLayoutManager tagFriendsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * description starts as the draft trail name in vlog mode and is overwritten with the title on
     * a valid publish. onPublishResult copies it into every upload item.
     */
    public String categoryId = "", languageId = "", languageName = "", firstChar = "", description = "";
    /**
     * A non-empty value selects single-video mode. It is also the key under which this screen
     * registers for compilation progress.
     */
    public String videoPath = "";
    /**
     * Chooses HD or SD compilation. getVideoQuality flips it and restarts compilation only when
     * the value actually changes.
     */
    public boolean isHdQuality = true;
    public VlogDraftDb draftDb;
    /**
     * Created lazily on the first publish click to post ClearPublishClickRunnable. onStop clears
     * everything queued on it.
     */
    public Handler handler;
    public AppDbHelper uploadQueue;
    public ConstraintLayout hashtagLayout;
    public ConstraintLayout tagFriendsLayout;
    public HashtagsAdapter hashtagsAdapter;
    public TextView hashtagTitle, tagFriendsTitle;
    public ImageView hashtagIcon;
    public String cameraHashtagName = "";
    public RecyclerView hashtagRecyclerView, tagFriendsRecyclerView;
    public Call<HashtagsResponse> hashtagCall;
    public Call<TagFriendsResponse> tagFriendsCall;
    /**
     * Looked up by user name, without the '@', when the title is parsed on publish. Matching
     * entries supply the ids in taggedUserIds.
     */
    public HashMap<String, TagFriendsData> tagFriendsByName = new HashMap<>();
    public ArrayList<String> taggedUserIds = new ArrayList<>();
    public ArrayList<String> userHashtags = new ArrayList<>();
    /**
     * Result of the last empty-query hashtag fetch. It is reused instead of a network call while
     * lastHashtagLanguageId still equals languageId.
     */
    public ArrayList<String> cachedHashtags;
    public String lastHashtagLanguageId = "";
    /**
     * Result of the last empty-query friend fetch, reused for every later empty query. Unlike the
     * hashtag cache, it has no language check.
     */
    public ArrayList<TagFriendsData> cachedTagFriends;
    public ArrayList<String> hashtagList;

    // Schedule post data
    public String audienceCategoryName = "";
    /**
     * Passed back in the result intent and stamped on each upload item as its scheduled date. It
     * stays empty unless the schedule flow sets it.
     */
    public String scheduledAt = "";

    /**
     * Read from the "isAlreadyCompiled" extra and set true when progress reaches 100. While true,
     * upload items are queued as PROCESSING_COMPLETED with the original file as converted video.
     */
    public boolean isAlreadyCompiled = false;
    /**
     * Set by the edit-cover button when compilation must finish first. onCompilationProgress opens
     * the thumbnail editor at 100 and clears it.
     */
    public Boolean isPublishPressed = Boolean.FALSE;

    /**
     * Moves from NotStarted to StartedAndInProgress in startCompilation, then to Completed at
     * progress 100 or to Failed in reset. resumePublish chooses its action from this value.
     */
    public VeltatixVideoCompilationStatus compilationStatus = NotStarted.INSTANCE;
    public int compilationProgress = 0;
    /**
     * False only while a publish is waiting for its create call. The login callback clears it, and
     * a failed or unexpected result sets it back. At progress 100, a false value (outside guest
     * mode) starts createTrail2.
     */
    public boolean isResultHandled = true;

    /**
     * Publish goes through loginWithCallbacks on this launcher; the create logic runs in its
     * callback.
     */
    public ActivityLauncher requestManager = new ActivityLauncher(this);

    public boolean isVlogMode = true;

    /**
     * Raised on a publish click; a ClearPublishClickRunnable is posted on handler 300 ms later.
     */
    public boolean isPublishClicked = false;

    /**
     * Both come from optional extras and are null when absent. onCreate seeds the title from them.
     */
    public String trailNamePrefix = "";
    public String trailNameSuffix = "";
    public long totalClipDurationMs = 0L;
    public long totalClipFilesizeBytes = 0L;
    public String campaignId = "";
    /**
     * True by default. It becomes false when "isFromCamera" is true or in vlog mode. Only while it
     * is true does startCompilation broadcast, back press leave without a dialog, and the
     * thumbnail wait for a chosen cover.
     */
    public boolean isFromGallery = true;
    public final AnalyticsLogger3 analytics = AnalyticsLogger3.INSTANCE;

    /**
     * Skip flags are one-shot. The next fetch call that sees one clears it, hides its panel and
     * returns before any request.
     */
    public boolean skipHashtagFetch = false;
    public boolean skipTagFriendsFetch = false;

    /**
     * Pages hashtags once the last loaded item is on screen. Example: 5 visible children starting
     * at position 8 with 13 loaded gives 13 >= 13, so fetchHashtags runs with nextToken 13, the
     * count already loaded.
     */
    public RecyclerView.OnScrollListener hashtagScrollListenerField = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = hashtagLayoutManager.getChildCount();
            int totalItemCount = hashtagLayoutManager.getItemCount();
            int firstVisibleItemPosition = hashtagLayoutManager.findFirstVisibleItemPosition();

            // Load more hashtags
            if (!isHashtagLoading && !isHashtagEnd
                    && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                fetchHashtags(lastHashtagQuery, true, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Same paging rule as the hashtag listener, applied to the friend list with the tag-friends
     * loading, end and query fields.
     */
    public RecyclerView.OnScrollListener tagFriendsScrollListenerField = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = tagFriendsLayoutManager.getChildCount();
            int totalItemCount = tagFriendsLayoutManager.getItemCount();
            int firstVisibleItemPosition = tagFriendsLayoutManager.findFirstVisibleItemPosition();

            // Load more tags
            if (!isTagFriendsLoading && !isTagFriendsEnd
                    && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                fetchTagFriends(lastTagFriendsQuery, true, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Paging state. The last query is reused by the scroll listeners for the next page. loading is
     * true between enqueue and callback. end is set when a page returns fewer than 10 items or
     * none.
     */
    public String lastHashtagQuery = "";
    public boolean isHashtagLoading = false;
    public boolean isHashtagEnd = false;
    public String lastTagFriendsQuery = "";
    public boolean isTagFriendsLoading = false;
    public boolean isTagFriendsEnd = false;

    // Discards the draft from the back-press dialog and leaves the screen.
    public static void confirmDiscard(SelectNewTrailActivity activity) {
        activity.deleteCache();
        activity.callSuperOnBackPressed();
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "confirm_discard");
        bundle.putString(AnalyticsKey.current_page_name.name(), "publish");
        activity.analytics.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    @Override
    public final void reset() {
        compilationProgress = 0;
        compilationStatus = Failed.INSTANCE;
        if (!isFinishing() && progressDialog != null) {
            TextView viewById = progressDialog.findViewById(R.id.progress_bar_failed_tv);
            ((TextView) progressDialog.findViewById(R.id.progress_text)).setText(R.string.something_went_wrong);
            viewById.setVisibility(View.VISIBLE);
            ((TextView) progressDialog.findViewById(R.id.progress_bar_tv)).setVisibility(View.GONE);
            viewById.setOnClickListener(new MultiActionClickListener(SelectNewTrailActivity.this, 0));
            ((TextView) progressDialog.findViewById(R.id.progress_bar_tv)).setVisibility(View.GONE);
        }
        analytics.logErrorToast(SelectNewTrailActivity.class.getSimpleName(), null, null, null, null, "compilation failed");
    }

    /**
     * Only gallery videos are compiled here; in camera and vlog mode compilationStatus stays
     * NotStarted. The status is set to in-progress before the request is sent, so a quick
     * resumePublish only shows progress instead of requesting twice.
     */
    public final void startCompilation() {

        // check if the video is from gallery
        if (isFromGallery) {
            if (videoPath != null) {
                compilationProgress = 0;
                compilationStatus = StartedAndInProgress.INSTANCE;
                Intent intent = new Intent("start-compilation");
                intent.putExtra("start-compilation", true);
                intent.putExtra("compilePath", videoPath);
                intent.putExtra("isHD", isHdQuality);
                intent.putExtra("campaignID", campaignId);
                intent.setPackage("com.veltatix.sdkdemo");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else {
                String message = getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullParameter(message, "message");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(message, 0, new Handler(Looper.getMainLooper()));
                }
            }
        }
    }

    /**
     * Uses the same "start-compilation" action as startCompilation but carries "stop-compilation".
     * onDestroy and restartCompilation send it.
     */
    public final void stopCompilation() {
        Intent intent = new Intent("start-compilation");
        intent.putExtra("stop-compilation", true);
        intent.setPackage("com.veltatix.sdkdemo");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public final void onCompilationProgress(final int progress) {
        compilationProgress = progress;
        if (progressDialog != null) {
            String progressText = GiphyMessageListDefaults.appendAndBuild(new StringBuilder(), compilationProgress, "%");
            TextView viewById = progressDialog.findViewById(R.id.progress_bar_tv);
            viewById.setText(progressText);
            viewById.invalidate();
        }
        if (progress == 100) {
            if (isPublishPressed) {
                isPublishPressed = Boolean.FALSE;
                AppUtils2.openThumbnailEditor(this, videoPath);
            }
            compilationStatus = Completed.INSTANCE;
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            isAlreadyCompiled = true;

            // Reads as: create only when a publish is waiting (isResultHandled false) and
            // KEY_LOGIN_MODE is not "guest". Without the first test, every finished compilation
            // would create a trail.
            if (!(isResultHandled || PrefsUtil.getValue(SelectNewTrailActivity.this, "KEY_LOGIN_MODE", "").equals("guest"))) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                cancelPendingRequests();
                TrailApi.createTrail2(publishPresenter, trailNameEditText.getText().toString().trim(), languageId, categoryId, customTags, taggedUserIds, audienceCategoryName);
            }
            String path = videoPath;
            try {
                PrefsUtil.putValueAsync(Selravo.getContext(),
                        "CREATION_DRAFT_STATUS", "draft_publish_mode");
                // Records the compiled path in creation_cache/videoLocation.txt and sets
                // CREATION_DRAFT_STATUS to draft_publish_mode; deleteCache undoes both. FileWriter
                // truncates, so the file holds only the latest path.
                String parent = getCacheDir().getAbsolutePath() + "/creation_cache";
                File file = new File(parent);
                file.mkdirs();
                File file2 = new File(file, "videoLocation.txt");
                if (!file2.exists()) {
                    file2.createNewFile();
                    file2.setWritable(true);
                }
                FileWriter videoLocation = new FileWriter(file2);
                videoLocation.write(path);
                videoLocation.close();
                trackSavePath(true);
            } catch (Exception ex) {
                ex.toString();
                trackSavePath(false);
            }
        }
    }

    @Override
    public final void onPublishResult(Object result, int status, int requestId) {
        if (!(isFinishing() || isDestroyed()) && requestId == 40) {
            dismissDialog();
            if (status != 0) {
                if (status == 1) {
                    dismissDialog();
                    if (result instanceof CreateNewTrail) {
                        CreateNewTrail createNewTrail = (CreateNewTrail) result;
                        int lastTrailId = createNewTrail.getLastTrailId();
                        // Example: getLastTrailId() 512 makes trailId "512". The same number goes
                        // into the result intent, the thumbnail save and the last_selravo_id_2
                        // preference.
                        trailId = String.valueOf(lastTrailId);

                        if (lanraVo != null)
                            lanraVo.setTrailTitle(trailNameEditText.getText().toString());
                        if (thumbnailBitmap != null) {
                            new ThumbnailSaveTask(this, lastTrailId).execute(thumbnailBitmap);
                        }

                        PrefsUtil.putValueAsync(this, "last_selravo_id_2", "" + lastTrailId);

                        Intent in = getIntent();
                        in.putExtra("trailId", lastTrailId);
                        in.putExtra("scheduledAt", scheduledAt);
                        in.putExtra("trailName", trailNameEditText.getText().toString());
                        // Returns the launching intent, with trailId, scheduledAt and trailName
                        // added, as result code 6 to the caller.
                        setResult(6, in);

                        // Single-video mode only. Each item gets its own upload job with fresh
                        // random uploadId and postUuid. It is announced by the SEND_VIEW_START
                        // broadcast and stored in the upload queue. Iteration runs over a copy of
                        // geoChats, so changes to the field during the loop do not affect it.
                        if (!isVlogMode) {
                            lanraVo.setUserTrails(trailId);
                            AnalyticsLogger.logFbLevelAchieved();
                            ArrayList<LanraVo> copiedGeoChats = new ArrayList<>(geoChats);
                            for (int index = 0; index < copiedGeoChats.size(); index++) {
                                LanraVo uploadChat = copiedGeoChats.get(index);
                                uploadChat.setUserTrails(trailId);
                                String randomSessionId = UUID.randomUUID().toString();
                                UploadModel mModel = new UploadModel();
                                mModel.uploadId = UUID.randomUUID().toString();
                                mModel.status = "PENDING";
                                mModel.trailUuid = AnalyticsCommonParams.getCommonParams();
                                mModel.postUuid = randomSessionId;
                                mModel.lanraVo = uploadChat;
                                uploadChat.setScheduledDate(scheduledAt);
                                mModel.lanraVo.setDescription(description);
                                if (isAlreadyCompiled) {
                                    uploadChat.setConvertedVideoUri(uploadChat.file);
                                    mModel.status = "PROCESSING_COMPLETED";
                                }
                                // Creation metadata comes from AnalyticsSingleton fields at
                                // publish time and is serialized to a JSON string; musicName is
                                // always empty. A put failure is swallowed, leaving the fields
                                // added so far.
                                editSettings = AnalyticsSingleton.getInstance();
                                String filter = editSettings.filterName;
                                String timer = editSettings.timerDuration;
                                String adjust = String.valueOf(editSettings.adjustUsed);
                                String trim = String.valueOf(editSettings.trimUsed);
                                String split = String.valueOf(editSettings.splitUsed);
                                String correct = String.valueOf(editSettings.correctUsed);
                                String speed = String.valueOf(editSettings.videoSpeed);
                                String campaignMetaData = JsonEncoder2.instance.toJson(editSettings.campaignMetaData);

                                JSONObject creationMetaData = new JSONObject();
                                try {
                                    creationMetaData.put("filterName", filter);
                                    creationMetaData.put("musicName", "");
                                    creationMetaData.put("timerDuration", timer);
                                    creationMetaData.put("adjustUsed", adjust);
                                    creationMetaData.put("trimUsed", trim);
                                    creationMetaData.put("splitUsed", split);
                                    creationMetaData.put("correctUsed", correct);
                                    creationMetaData.put("videoSpeed", speed);
                                    creationMetaData.put("campaignMetaData", campaignMetaData);
                                    creationMetaData.toString();
                                } catch (Exception ex) {
                                    ex.toString();
                                }

                                Intent broadcastIntent = new Intent();
                                broadcastIntent.setAction("SEND_VIEW_START");
                                broadcastIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", mModel);
                                broadcastIntent.putExtra("vlogProVideoMetadata", creationMetaData.toString());
                                // The broadcast reaches only receivers holding
                                // app.selravo.permission.MIPUSH_RECEIVE.
                                sendBroadcast(broadcastIntent, "app.selravo.permission.MIPUSH_RECEIVE");

                                uploadQueue.insertUpload(mModel.uploadId, mModel.status,
                                        mModel.lanraVo, mModel.trailUuid, mModel.postUuid);
                                boolean isUploadServiceRunning = AppUtils2.isServiceRunning(UploadIntentService.class);
                                // Only the first item can start UploadIntentService, and only if
                                // AppUtils2 reports it not running. The remaining items are only
                                // inserted into the queue.
                                if (index == 0 && !isUploadServiceRunning) {
                                    Intent intent = new Intent(this, UploadIntentService.class);
                                    intent.putExtra("upload_model", mModel);
                                    intent.putExtra("mCampaignID", campaignId);
                                    intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", mModel);
                                    intent.putExtra("vlogProVideoMetadata", creationMetaData.toString());
                                    startService(intent);
                                }
                            }

                            AnalyticsLogger.logEvent("Create Post",
                                    StringBuilderFactory.create("MULTI_POST_TOTAL_POST_COUNT_").append(geoChats.size()).toString());

                            // All vlog drafts are cleared because the post now exists. Home opens
                            // on the user profile with FLAG_ACTIVITY_CLEAR_TOP, and the saved
                            // video-path file is deleted.
                            VlogDraftDb.getInstance(this).clearAllTables();
                            Intent intent = new Intent(this, HomeGenericActivity.class);
                            intent.putExtra("OPEN_USER_PROFILE", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                            deleteCache();

                        }

                        // Runs in both modes after a successful create, so the screen closes
                        // before the vlog-mode analytics below are sent.
                        ActivityFinalizer.finishAll(this);
                        finish();
                        int postCount = createNewTrail.getLastTrailId();

                        // Summarizes the posted items. Example: two "video/..." items and one
                        // image give image "1", video "2", VC "3". Every value is quoted as a
                        // string. category is true whenever categoryId is non-empty and at least
                        // one item exists.
                        if (isVlogMode) {
                            int videoCount = 0, imageCount = 0;
                            boolean hasLocation = false, hasDescription = false, hasVoiceNote = false, hasCategory = false;
                            for (LanraVo lanravo : geoChats) {
                                if (lanravo.type.startsWith("video/")) {
                                    videoCount++;
                                } else {
                                    imageCount++;
                                }
                                if (lanravo.getDescription() != null)
                                    hasDescription = true;
                                if (lanravo.getCheckInLocation() != null)
                                    hasLocation = true;
                                if (lanravo.voiceFile != null)
                                    hasVoiceNote = true;
                                if (!categoryId.equals("")) //check if category is set or not
                                    hasCategory = true;
                            }
                            String vcjson = "{"
                                    + "\"image\":" + "\"" + imageCount + "\"" + ", "
                                    + "\"video\":" + "\"" + videoCount + "\"" + ", "
                                    + "\"VC\":" + "\"" + (videoCount + imageCount) + "\"" + ", "
                                    + "\"location\":" + "\"" + hasLocation + "\"" + ", "
                                    + "\"description\":" + "\"" + hasDescription + "\"" + ", "
                                    + "\"voiceNote\":" + "\"" + hasVoiceNote + "\"" + ", "
                                    + "\"category\":" + "\"" + hasCategory + "\""
                                    + "}";

                            Selravo.getInstance().getAppComponent().trackEvent(
                                    "publish_button", "", "", "click", AnalyticsCommonParams.getCommonParams(),
                                    String.valueOf(postCount), vcjson, "creation", "");
                        }
                    } else {
                        // A success status with a result of another type clears the
                        // waiting-publish flag, so a later compilation finish will not create a
                        // trail.
                        isResultHandled = true;
                    }
                    return;
                }
                return;
            }
            // Failure path. A server status of "Fail" shows the server's own message. Any other
            // status, or a non-CreateNewTrail result, is logged and shows the generic error toast.
            // Clearing isResultHandled stops a later compilation finish from retrying the create.
            isResultHandled = true;
            dismissDialog();
            if (result instanceof CreateNewTrail) {
                CreateNewTrail createNewTrail = (CreateNewTrail) result;
                if (createNewTrail.getStatus().equalsIgnoreCase("Fail")) {
                    String message = createNewTrail.getMesssage();
                    Intrinsics.checkNotNullParameter(message, "message");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(message, 0, new Handler(Looper.getMainLooper()));
                    }
                } else {
                    analytics.logErrorToast(SelectNewTrailActivity.class.getSimpleName(),
                            StringBuilderFactory.create("message=").append(createNewTrail.getMesssage()).append("status=").append(createNewTrail.getStatus()).append("lastTrailId=").append(createNewTrail.getLastTrailId()).toString(), null, null, null, "status != fail");
                    String message = getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullParameter(message, "message");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(message, 0, new Handler(Looper.getMainLooper()));
                    }
                }
            } else {
                analytics.logErrorToast(SelectNewTrailActivity.class.getSimpleName(),
                        StringBuilderFactory.create("result is instance of ")
                                .append(result.getClass().getSimpleName())
                                .toString(), null, null, null, "result not instance of CreateNewTrail");
                String message = getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullParameter(message, "message");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(message, 0, new Handler(Looper.getMainLooper()));
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("SELECT_LANG")})
    public void getLanguage(Bundle bundle) {
        if (bundle.containsKey("LANG_ID")) {
            languageId = bundle.getString("LANG_ID");
        }
        if (bundle.containsKey("LANG_NAME")) {
            languageName = bundle.getString("LANG_NAME");
        }
        if (bundle.containsKey("FIRST_CHAR")) {
            firstChar = bundle.getString("FIRST_CHAR");
        }
    }

    @Subscribe(tags = {@Tag("rx_custom_tags")})
    public void getTags(Bundle bundle) {
        if (bundle.containsKey("custom_tags")) {
            customTags = bundle.getStringArrayList("custom_tags");
        }
    }

    @Subscribe(tags = {@Tag("rx_selected_video_quality")})
    public void getVideoQuality(String quality) {
        if (quality != null) {
            if (quality.equals("HD")) {
                if (!isHdQuality) {
                    isHdQuality = true;
                    restartCompilation();
                }
            } else {
                if (isHdQuality) {
                    isHdQuality = false;
                    restartCompilation();
                }
            }
        }
    }

    /**
     * Stop must go out before start so the old request is cancelled before the new quality is
     * requested. startCompilation still does nothing outside gallery mode.
     */
    public final void restartCompilation() {
        stopCompilation();
        startCompilation();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();

        trailNamePrefix = intent.getStringExtra("TRAIL_NAME_PREFIX");
        trailNameSuffix = intent.getStringExtra("TRAIL_NAME_SUFFIX");
        intent.getBooleanExtra("IS_CAMPAIGN", false);
        if (intent.hasExtra("CAMPAIGN_ID")) {
            campaignId = intent.getStringExtra("CAMPAIGN_ID");
        }
        if (intent.hasExtra("TOTAL_CLIP_DURATION")) {
            totalClipDurationMs = intent.getLongExtra("TOTAL_CLIP_DURATION", 0L);
        }
        if (intent.hasExtra("TOTAL_CLIP_FILESIZE")) {
            totalClipFilesizeBytes = intent.getLongExtra("TOTAL_CLIP_FILESIZE", 0L);
        }
        if (intent.hasExtra("HASHTAG_LIST")) {
            hashtagList = intent.getStringArrayListExtra("HASHTAG_LIST");
        }
        uploadQueue = AppDbHelper.getInstance(this);
        currentTime = Calendar.getInstance();

        Selravo.getInstance().getAppComponent().trackEvent(
                "publish_screen", "", "edit_screen", "", AnalyticsCommonParams.getCommonParams(), "", "", "creation", "");
        PrefsUtil.putValueAsync(SelectNewTrailActivity.this, "draft_add_more", false);

        int api_version = android.os.Build.VERSION.SDK_INT;
        // Locks portrait on every API level except 26 (Build.VERSION_CODES.O).
        if (api_version != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        isAlreadyCompiled = getIntent().getBooleanExtra("isAlreadyCompiled", false);

        // blurred background
        BlurredBackgroundManager blurredBackgroundManager = BlurredBackgroundManager.getInstance();
        blurredBackgroundManager.alpha = 100;
        blurredBackgroundManager.tintColor = Color.BLACK;
        blurredBackgroundManager.applyBlurredBackground(this);
        setContentView(R.layout.activity_create_trail);
        // Falls back to a fixed default language id and stores it in DeviceInfo4 when none is set;
        // fetchHashtags uses the same fallback when the id is not numeric.
        if (DeviceInfo4.getLanguageId().isEmpty()) {
            languageId = "58";
            DeviceInfo4.setLanguageId("58");
        } else {
            languageId = DeviceInfo4.getLanguageId();
        }
        fetchHashtags("", false, 0);
        fetchTagFriends("", false, 0);
        RxBus.get().register(this);
        // initialize

        publishPresenter = (requestCode, info, result, item) -> onPublishResult(item, info, requestCode);
        trailNameEditText = findViewById(R.id.trailNameTextView);
        trailNameEditText.requestFocus();
        publishButton = findViewById(R.id.publish_big);
        scheduleButton = findViewById(R.id.schedule_big);
        closeImageView = findViewById(R.id.closeImageView);
        countTextView = findViewById(R.id.countTextView);
        thumbnailImage = findViewById(R.id.iv_publish_thumbnail);
        editCoverButton = findViewById(R.id.edit_cover_btn);
        hashtagLayout = findViewById(R.id.layout_hashtag);
        hashtagTitle = findViewById(R.id.hashtag_title);
        hashtagIcon = findViewById(R.id.hashtag_iv);
        tagFriendsLayout = findViewById(R.id.layout_tagfriends);
        tagFriendsTitle = findViewById(R.id.tag_friends_title);
        hashtagRecyclerView = findViewById(R.id.recycler_view_hashtag);
        tagFriendsRecyclerView = findViewById(R.id.recycler_view_tagfriends);
        hashtagButton = findViewById(R.id.hashtag);
        tagFriendsButton = findViewById(R.id.tagfriends);
        draftDb = VlogDraftDb.getInstance(this);
        videoPath = getIntent().getStringExtra("videoPath");
        if(getIntent().hasExtra("isFromCamera")){
            if(getIntent().getBooleanExtra("isFromCamera",false)){
                isFromGallery = false;
            }
        }
        // Single-video mode. It gets or creates the listener list for this path in
        // HandlerRegistry.pendingCallbacks and adds this activity, so progress for the path
        // reaches onCompilationProgress.
        if (videoPath != null && !videoPath.equals("")) {//creation via vlog Pro
            isVlogMode = false;
            lanraVo = new LanraVo();
            lanraVo.file = videoPath;

            HandlerRegistry handlerRegistry = HandlerRegistry.INSTANCE;
            Intrinsics.checkNotNullParameter(videoPath, "compilePath");
            HashMap<String, ArrayList<ProgressView2>> callbacks = HandlerRegistry.pendingCallbacks;
            ArrayList<ProgressView2> listeners = callbacks.get(videoPath);
            if (!callbacks.containsKey(videoPath)) {
                listeners = new ArrayList<>();
                callbacks.put(videoPath, listeners);
            }
            if (listeners != null) {
                listeners.add(this);
            }

            lanraVo.setLanraVoVideo(videoPath);
            lanraVo.type = "video/mp4";
            lanraVo.setVideoDuration(String.valueOf(totalClipDurationMs));

            String trailThumbnail = getIntent().getStringExtra("TRAIL_THUMBNAIL");

            // Thumbnail source, in priority: a given TRAIL_THUMBNAIL (frame 0), the camera video's
            // frame at 1,000,000 microseconds (one second), or, for gallery videos, a loading
            // drawable until a cover is chosen.
            if (trailThumbnail != null && !trailThumbnail.equals("")) {
                RequestOptions frame =
                        new RequestOptions().frame(0L);
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(Uri.parse(trailThumbnail))
                        .apply(frame)
                        .into(thumbnailImage);
            } else {
                if(!isFromGallery) {
                    RequestOptions frame =
                            new RequestOptions().frame(1000000L);
                    com.bumptech.glide.Glide.with(this)
                            .asBitmap()
                            .load(videoPath)
                            .apply(frame)
                            .into(thumbnailImage);
                } else {
                    thumbnailImage.setImageResource(R.drawable.t_loading_2);
                }
            }

            geoChats.add(lanraVo);
        } else if (getIntent().getParcelableArrayListExtra("geo_chat_list") != null) { // creation via Vlog mode
            isFromGallery = false;
            isVlogMode = true;
            geoChats = getIntent().getParcelableArrayListExtra("geo_chat_list");
            if (geoChats.size() > 0) {
                lanraVo = new LanraVo();
                lanraVo.file = geoChats.get(0).file;
                lanraVo.setLanraVoVideo(geoChats.get(0).file);
                lanraVo.type = "video/mp4";
                com.bumptech.glide.Glide.with(this)
                        .load(Uri.fromFile(new File(geoChats.get(0).file)))
                        .into(thumbnailImage);
                try {
                    draftDb = VlogDraftDb.getInstance(this);
                    if (draftDb.getVlogDraftDao().getAllDrafts().size() > 0) {
                        categoryId = draftDb.getVlogDraftDao().getAllDrafts().get(0).tabCategoryId;
                        languageId = draftDb.getVlogDraftDao().getAllDrafts().get(0).languageId;
                        languageName = draftDb.getVlogDraftDao().getAllDrafts().get(0).languageName;
                        firstChar = draftDb.getVlogDraftDao().getAllDrafts().get(0).firstCharacter;
                        description = draftDb.getVlogDraftDao().getAllDrafts().get(0).trailName;

                        trailNameEditText.setText(description);

                        if (draftDb.getVlogDraftDao().getAllDrafts().get(0).customTags != null
                                && draftDb.getVlogDraftDao().getAllDrafts().get(0).customTags.size() > 0) {
                            customTags.addAll(draftDb.getVlogDraftDao().getAllDrafts().get(0).customTags);
                        }
                        updateCharCount(description);
                    }
                } catch (Exception ignored) {

                }
            }
        } else { // invalid intent
            finish();
        }

        // add listeners
        publishButton.setOnClickListener(this);
        scheduleButton.setOnClickListener(this);
        editCoverButton.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
        hashtagButton.setOnClickListener(this);
        tagFriendsButton.setOnClickListener(this);

        //fill in existing details
        trailNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Fragment fragment = new TagsFragment();
        Bundle args = BooleanFormatter.createBundle("src", "create_vlog");
        args.putString("languageId", languageId);
        args.putString("languageName", languageName);
        args.putString("firstChar", firstChar);
        args.putBoolean("isVlog", isVlogMode);
        // The category id is put at the front of the tag list passed to TagsFragment as edit_tags.
        if (customTags != null) {
            customTags.add(0, categoryId);
            args.putStringArrayList("edit_tags", customTags);
        }
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        fragTransaction.replace(R.id.tags_fragment,
                fragment, "tag_view");
        fragTransaction.commit();

        AppUtils2.trackScreenView(this, "ACTIVITY_TRAIL_SELECT_NEW");
        publishButton.setText(getString(R.string.publish));
        // Both buttons start dimmed. The text watcher and updateCharCount brighten them once the
        // title has more than 2 characters.
        publishButton.setAlpha(0.5f);
        scheduleButton.setText("Schedule");
        scheduleButton.setAlpha(0.5f);
        // The 100-character filter matches the "/100" counter; NoSpecialCharsFilter runs after the
        // length limit.
        trailNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), NoSpecialCharsFilter.INSTANCE});
        loadingDialog = new GifLoaderDialog(this);
        loadingDialog.setCancelable(false);
        trailNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        hashtagRecyclerView.addOnScrollListener(hashtagScrollListenerField);
        tagFriendsRecyclerView.addOnScrollListener(tagFriendsScrollListenerField);

        trailNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Keeps the counter current and enables scheduling from 3 characters up. Example:
                // "ab" leaves Schedule unclickable at half alpha; "abc" enables it.
                updateCharCount(charSequence);
                if (charSequence.toString().length() > 0) {
                    countTextView.setText(charSequence.toString().length() + "/100");
                    if (charSequence.toString().length() > 2) {
                        scheduleButton.setClickable(true);
                        scheduleButton.setAlpha(1.0f);
                    } else if (charSequence.toString().length() <= 2) {
                        scheduleButton.setClickable(false);
                        scheduleButton.setAlpha(0.5f);
                    }
                } else if (charSequence.toString().length() == 0) {
                    countTextView.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // colour hashtags and mentions, then search for the one being typed at the end
                final Pattern hashtagPattern = Pattern.compile("#\\w+");
                final Pattern tagFriendPattern = Pattern.compile("@\\w+");
                final Matcher hashtagMatcher = hashtagPattern.matcher(editable);
                final Matcher tagFriendMatcher = tagFriendPattern.matcher(editable);
                int hashtagStart = 0, hashtagEnd = 0, tagStart = 0, tagEnd = 0;
                while (hashtagMatcher.find()) {
                    hashtagStart = hashtagMatcher.start();
                    hashtagEnd = hashtagMatcher.end();
                    // EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take the colour.
                    editable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hashtag_green)), hashtagStart, hashtagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                while (tagFriendMatcher.find()) {
                    tagStart = tagFriendMatcher.start();
                    tagEnd = tagFriendMatcher.end();
                    editable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (hashtagEnd != 0 && hashtagEnd - hashtagStart > 2 && hashtagEnd == editable.length()) {
                    if (hashtagCall != null) {
                        hashtagCall.cancel();
                        hashtagCall = null;
                    }
                    String query = editable.toString().substring(hashtagStart + 1, hashtagEnd);
                    fetchHashtags(query, true, 0);
                } else if (editable.toString().isEmpty() || editable.charAt(editable.toString().length() - 1) != '#') {
                    hashtagLayout.setVisibility(View.GONE);
                }
                if (tagEnd != 0 && tagEnd - tagStart > 2 && tagEnd == editable.length()) {
                    if (tagFriendsCall != null) {
                        tagFriendsCall.cancel();
                        tagFriendsCall = null;
                    }
                    String query = editable.toString().substring(tagStart + 1, tagEnd);
                    fetchTagFriends(query, true, 0);
                } else if (editable.toString().isEmpty() || editable.charAt(editable.toString().length() - 1) != '@') {
                    tagFriendsLayout.setVisibility(View.GONE);
                }
            }
        });

        //use prefix and suffix if provided
        if (trailNamePrefix != null) trailNameEditText.setText(trailNamePrefix);
        if (trailNameSuffix != null)
            trailNameEditText.setText(trailNameEditText.getText().toString().trim() + " " + trailNameSuffix + " ");

        if(hashtagList != null)
            fillHashtagsIntoTitle();

        if(hashtagList != null)
            fillHashtagsIntoTitle();

        // put cursor before suffix
        if(trailNamePrefix != null)
            trailNameEditText.setSelection(trailNamePrefix.length());
        Bundle pageBundle = new Bundle();
        pageBundle.putString(AnalyticsKey.page_name.name(), "publish");
        analytics.launchEvent(AnalyticsEvent.PAGE_LANDING, pageBundle, ClickTrigger.auto);

        // Runs after views and listeners are ready, because a gallery video's progress callbacks
        // update the dialog and fields set above.
        startCompilation();

        cameraHashtagName = getIntent().getStringExtra("cameraHashtagName");
        if (cameraHashtagName != null && !cameraHashtagName.isEmpty()) {
            trailNameEditText.setText(cameraHashtagName);
            trailNameEditText.setSelection(trailNameEditText.getText().length());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (hashtagCall != null) {
            hashtagCall.cancel();
        }
        stopCompilation();
        RxBus.get().unregister(this);
        if (videoPath != null) {
            ArrayList<ProgressView2> listeners = HandlerRegistry.pendingCallbacks.get(videoPath);
            if (listeners != null) {
                listeners.remove(this);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }


    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 120 && resultCode == RESULT_OK && intent != null) {
            String imagePath = intent.getStringExtra("ThumbnailPath");

            if (imagePath != null) {
                RequestOptions requestOptions = new RequestOptions().frame(0L);
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(Uri.parse(imagePath))
                        .apply(requestOptions)
                        .into(thumbnailImage);
                try {
                    thumbnailBitmap = (MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(imagePath)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void triggerPublishClicks() {
        publishButton.callOnClick();
        scheduleButton.callOnClick();
    }

    @Override
    public final void onVideoReady() {
    }

    /**
     * Removes only the videoLocation.txt file and clears CREATION_DRAFT_STATUS; the creation_cache
     * directory itself stays.
     */
    public final void deleteCache() {
        String parent = getCacheDir().getAbsolutePath() + "/creation_cache";
        File file = new File(parent);
        File file2 = new File(file, "videoLocation.txt");
        PrefsUtil.putValueAsync(Selravo.getContext(),
                "CREATION_DRAFT_STATUS", "");

        if (file2.exists()) {
            file2.delete();
        }
    }

    public final void dismissDialog() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.current_page.name(), "publish");
        bundle.putString(AnalyticsKey.next_page.name(), "vlog_editor");
        bundle.putString(AnalyticsKey.campaign_id.name(), campaignId);
        bundle.putInt(AnalyticsKey.total_clip_count.name(), 1);
        bundle.putLong(AnalyticsKey.total_clip_duration_ms.name(), -1L);
        bundle.putString(AnalyticsKey.filters.name(), "");
        analytics.launchCreationEvent(AnalyticsEvent.BTN_BACK_CLICK, bundle, ClickTrigger.auto);

        if(!isFromGallery){
            final Dialog goToVlogProDialog = new Dialog(this);
            goToVlogProDialog.setContentView(R.layout.layout_dialog_delete);
            goToVlogProDialog.show();
            goToVlogProDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            final Button deleteDialogButton = goToVlogProDialog.findViewById(R.id.delete);
            final TextView cancelDialogTextView = goToVlogProDialog.findViewById(R.id.cancel);

            deleteDialogButton.setOnClickListener(new DialogDeleteClickListener(this, 0));
            cancelDialogTextView.setOnClickListener(new DialogOrInviteClickListener(goToVlogProDialog, 0));

            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(AnalyticsKey.item_name.name(), "back_button_edit");
            analyticsBundle.putString(AnalyticsKey.current_page_name.name(), "publish");
            analytics.launchCreationEvent(AnalyticsEvent.BTN_BACK_CLICK, analyticsBundle, ClickTrigger.manual);
        } else {
            super.onBackPressed();
        }

        int videoCount = 0, imageCount = 0;
        boolean hasLocation = false, hasDescription = false, hasVoiceNote = false, hasCategory = false;
        if (isVlogMode) {
            //save to draft
            PrefsUtil.putValueAsync(SelectNewTrailActivity.this, "draft_add_more", false);
            String trailName = trailNameEditText.getText().toString().trim();
            // Saves the current items, trimmed title, language, category and tags so a later visit
            // can restore them in onCreate.
            VlogDraft vlogDraft = new VlogDraft(1, geoChats, trailName, languageId, languageName, firstChar, categoryId, customTags);
            draftDb.getVlogDraftDao().insertDraft(vlogDraft);
            ToastUtils.showMessage(getString(R.string.vlog_saved_to_draft));
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            Selravo.getInstance().getAppComponent().trackEvent(
                    "edit_screen", "", "back", "", AnalyticsCommonParams.getCommonParams(),
                    "", "", "creation", "");

            for (LanraVo lanravo : geoChats) {
                if (lanravo.type.startsWith("video/")) {
                    videoCount++;
                } else {
                    imageCount++;
                }
                if(lanravo.getDescription()!=null)
                    hasDescription = true;
                if(lanravo.getCheckInLocation()!=null)
                    hasLocation = true;
                if(lanravo.voiceFile!=null)
                    hasVoiceNote = true;
                if(!categoryId.equals("")) //check if category is set or not
                    hasCategory = true;
            }
            String json = "{"
                    + "\"image\":" + "\"" + imageCount + "\"" + ", "
                    + "\"video\":" + "\"" + videoCount + "\"" + ", "
                    + "\"VC\":" + "\"" + (videoCount + imageCount) + "\"" + ", "
                    + "\"location\":" + "\"" + hasLocation + "\"" + ", "
                    + "\"description\":" + "\"" + hasDescription + "\"" + ", "
                    + "\"voiceNote\":" + "\"" + hasVoiceNote + "\"" + ", "
                    + "\"category\":" + "\"" + hasCategory + "\""
                    + "}";

            Selravo.getInstance().getAppComponent().trackEvent(
                    "save_draft", "", "publish_screen", "add", AnalyticsCommonParams.getCommonParams(),
                    "", json, "creation", "");
        }
    }

    @Subscribe(tags = @Tag("rx_selected_category"))
    public void getCategory(UserMetaData.MetaData.Category category) {
        if (category != null) categoryId = category.getTagId();
    }

    @Override
    public void onClick(View view) {
        if (view == publishButton) {
            if (!isPublishClicked) {
                isPublishClicked = true;
                if (handler == null) handler = new Handler();
                handler.postDelayed(new ClearPublishClickRunnable(SelectNewTrailActivity.this), 300L);
            }

            // Rebuilds taggedUserIds from space-separated words starting with '@'. Example: "hike
            // @sam #trail" looks up "sam", and only names present in tagFriendsByName add an id.
            String trailName = trailNameEditText.getText().toString().trim();
            if(!trailName.isEmpty()) {
                taggedUserIds.clear();
                String[] trailNameUserIds = trailName.split(" ");
                for (String word : trailNameUserIds) {
                    if (word.length() > 0 && word.charAt(0) == '@') {
                        String name = word.substring(1); // remove the '@' character
                        TagFriendsData tagFriend = tagFriendsByName.get(name);
                        if (tagFriend != null) {
                            taggedUserIds.add(tagFriend.getUserId());
                        }
                    }
                }
                // Split the title at each '#' to collect the hashtags
                String[] firstLevelArray = trailName.split("#");
                userHashtags.clear();

                for (int i = 1; i < firstLevelArray.length; i++) {
                    String element = firstLevelArray[i];
                    if (element != null && !element.isEmpty()) {
                        String[] words = element.split(" ");
                        if (words != null && words.length >= 1) {
                            // Add the string with '#' as prefix
                            element = "#" + words[0];
                            userHashtags.add(element);
                        }
                    }
                }
            }

            String actionSrc = AnalyticsSingleton.getInstance().hasActionSrc() ?
                    AnalyticsSingleton.getInstance().actionSrc : "create_btn";
            Bundle bundle = new Bundle();
            bundle.putString("actionSrc", actionSrc);

            trackPublishClick(trailName);
            trackPublishSchedule(null);

            // Publishing requires a title that is non-empty and at least 3 characters long;
            // shorter titles only show the add-3-characters toast. Both tests are always evaluated
            // because '|' does not short-circuit.
            if (!(!AppUtils5.isNonEmpty(trailName) | trailName.length() < 3)) {
                this.description = trailName;
                requestManager.loginWithCallbacks("create_blog", new Function1() {
                    @Override
                    public final Object invoke(final Object result) {
                        // Marks a publish as waiting. Gallery videos on
                        // HandshakeConfig.isAboveApi23() go through resumePublish, which may wait
                        // for compilation; every other case creates the trail at once.
                        isResultHandled = false;

                        if (isFromGallery && HandshakeConfig.isAboveApi23())
                            resumePublish();
                        else {
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            cancelPendingRequests();
                            TrailApi.createTrail2(publishPresenter, trailName, languageId, categoryId, customTags, taggedUserIds, audienceCategoryName);
                        }

                        final Bundle bundleBuilder = new Bundle();
                        bundleBuilder.putString(AnalyticsKey.action_src.name(), "btn_publish");
                        analytics.launchCreationEvent(AnalyticsEvent.CREATION_SESSION_END, bundleBuilder, ClickTrigger.manual);
                        return kotlin.Unit.INSTANCE;
                    }
                });
            } else {
                String message = getString(R.string.add_3_characters);
                Intrinsics.checkNotNullParameter(message, "message");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(message, 0, new Handler(Looper.getMainLooper()));
                }
            }
            // Logged on every publish click, including clicks rejected for a short title.
            BranchEvent branchEventBuilderObj = new BranchEvent("Custom Event");
            branchEventBuilderObj.setDescription("The name of the trail the user uploaded");
            branchEventBuilderObj.addCustomDataProperty("Trail Created", trailName);
            branchEventBuilderObj.logEvent(SelectNewTrailActivity.this);
        } else if (view == closeImageView) {
            onBackPressed();
        } else if (view == editCoverButton) {
            // If the video is compiled, or is not from the gallery, the cover editor opens now.
            // Otherwise resumePublish starts or shows compilation, and isPublishPressed makes
            // onCompilationProgress open the editor at 100. When isAboveApi23 is false, a cover
            // chooser fragment is pushed on the back stack instead.
            isPublishPressed = Boolean.TRUE;
            if (HandshakeConfig.isAboveApi23()) {
                if (compilationStatus instanceof Completed || !isFromGallery) {
                    isPublishPressed = Boolean.FALSE;
                    AppUtils2.openThumbnailEditor(SelectNewTrailActivity.this, videoPath);
                } else {
                    resumePublish();
                }
            } else {
                VlogCoverChooserFragment drag_frag = new VlogCoverChooserFragment(geoChats, this);
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                fragTransaction.replace(R.id.coverPhotoContainer,
                        drag_frag, null);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }

            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.item_name.name(), "icon_apply_edit_cover");
            bundle.putString(AnalyticsKey.current_page_name.name(), "publish_post");

            analytics.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
        } else if (view == hashtagButton) {
            // Toggles the panel. Opening it fetches the empty query, served from the cache when
            // possible, and appends '#' so afterTextChanged keeps the panel open; the keyboard is
            // shown through a posted runnable.
            if (hashtagLayout.getVisibility() == View.VISIBLE) {
                hashtagLayout.setVisibility(View.GONE);
            } else {
                fetchHashtags("", true, 0);
                hashtagLayout.setVisibility(View.VISIBLE);
                hashtagTitle.setVisibility(View.VISIBLE);
                hashtagIcon.setVisibility(View.VISIBLE);
                hashtagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                trailNameEditText.append("#");
                trailNameEditText.post(new ShowKeyboardRunnable(SelectNewTrailActivity.this, 0));
                trailNameEditText.requestFocus();
            }
        } else if (view == tagFriendsButton) {
            // Same toggle for mentions, appending '@' so the '@' check in afterTextChanged keeps
            // the panel visible.
            if (tagFriendsLayout.getVisibility() == View.VISIBLE) {
                tagFriendsLayout.setVisibility(View.GONE);
            } else {
                fetchTagFriends("", true, 0);
                tagFriendsLayout.setVisibility(View.VISIBLE);
                tagFriendsTitle.setVisibility(View.VISIBLE);
                tagFriendsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                trailNameEditText.append("@");
                trailNameEditText.post(new ViewActionRunnable(SelectNewTrailActivity.this, 0));
                trailNameEditText.requestFocus();
            }
        } else if(view == scheduleButton) {

            // Date and time fields suppress the soft keyboard because they are filled by picker
            // listeners; the picked date is shared through the calendar given to
            // DatePickedListener.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.schedule_post_bottomsheet_layout);
            bottomSheetDialog.setOnShowListener(BottomSheetShowListener5.INSTANCE);

            dateInputEditText = bottomSheetDialog.findViewById(R.id.date_et);
            timeInputEditText = bottomSheetDialog.findViewById(R.id.time_et);
            timeInputEditText.setShowSoftInputOnFocus(false);
            dateInputEditText.setShowSoftInputOnFocus(false);

            Button scheduleBtn = bottomSheetDialog.findViewById(R.id.schedulebtn);
            Button cancelBtn = bottomSheetDialog.findViewById(R.id.cancelbtn);

            final Calendar calendar = Calendar.getInstance();

            timeInputEditText.setOnClickListener(new SetTimeClickListener(this));
            final DatePickedListener dateListener = new DatePickedListener(this, calendar);
            dateInputEditText.setOnClickListener(new DatePickerClickListener(this, dateListener, calendar));
            scheduleBtn.setOnClickListener(new ScheduleClickListener(this));
            cancelBtn.setOnClickListener(new DismissClickListener(bottomSheetDialog));

            bottomSheetDialog.show();

            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.item_name.name(), TrimPathTypeHelper.trackingName(43));
            bundle.putString(AnalyticsKey.current_page.name(), TrimPathTypeHelper.trackingName(19));
            analytics.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);

        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        Intent intent2 = new Intent(this, SelectNewTrailActivity.class);
        intent2.putExtras(extras);
        startActivity(intent2);
        finish();
    }

    @SuppressLint("SetTextI18n")
    public final void updateCharCount(final CharSequence charSequence) {
        if (charSequence.toString().length() > 0) {
            countTextView.setText(charSequence.toString().length() + "/100");
        }
        if (charSequence.toString().length() > 2) {
            publishButton.setAlpha(1.0f);
        }
        if (charSequence.toString().length() <= 2) {
            publishButton.setAlpha(0.5f);
        }
        if (charSequence.toString().length() == 0) {
            countTextView.setText("0/100");
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called before each createTrail2 so suggestion callbacks cannot change panels while the
     * create is running; nulling the fields lets the next fetch start fresh.
     */
    public final void cancelPendingRequests() {
        if (hashtagCall != null) {
            hashtagCall.cancel();
            hashtagCall = null;
        }
        if (tagFriendsCall != null) {
            tagFriendsCall.cancel();
            tagFriendsCall = null;
        }
    }

    /**
     * Failed or not-started compilation is started again with a progress dialog, in-progress
     * compilation only shows the dialog, and completed compilation creates the trail now. In the
     * first two cases the create happens later in onCompilationProgress because isResultHandled is
     * false.
     */
    public final void resumePublish() {
        if (compilationStatus instanceof NotStarted || compilationStatus instanceof Failed) {
            startCompilation();
            showCompilationProgress();
        } else if(compilationStatus instanceof StartedAndInProgress){
            showCompilationProgress();
        } else if(compilationStatus instanceof Completed){
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            cancelPendingRequests();
            TrailApi.createTrail2(publishPresenter, trailNameEditText.getText().toString().trim(), languageId, categoryId, customTags, taggedUserIds, audienceCategoryName);
        }
    }

    /**
     * Records the query for paging and builds params, falling back to the default language when
     * languageId is not numeric. A pending skip flag ends the call first. An empty query reuses
     * the cache for the same language. Otherwise a request goes out; a page under 10 items sets
     * end, and an empty page hides the panel.
     */
    public final void fetchHashtags(String query, boolean editing, int nextToken) {
        lastHashtagQuery = query;

        String userId = DeviceInfo4.getUserId();
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("languageId", Integer.valueOf(languageId));
        } catch (NumberFormatException e) {
            languageId = "58";
            DeviceInfo4.setLanguageId("58");
            params.put("languageId", Integer.valueOf(languageId));
        }
        params.put("userId", userId);
        params.put("apiVersion", "2.0.7");

        if (skipHashtagFetch) {
            skipHashtagFetch = false;
            hashtagLayout.setVisibility(View.GONE);
            return;
        }
        if (!query.isEmpty()) {
            params.put("searchKey", query);
            params.put("nextToken", nextToken);
        } else if (cachedHashtags != null && !cachedHashtags.isEmpty() && lastHashtagLanguageId.equals(languageId)) {
            hashtagsAdapter.updateHashTags(cachedHashtags);
            if (editing) {
                hashtagTitle.setVisibility(View.VISIBLE);
                hashtagIcon.setVisibility(View.VISIBLE);
                hashtagLayout.setVisibility(View.VISIBLE);
            } else {
                hashtagTitle.setVisibility(View.VISIBLE);
                hashtagIcon.setVisibility(View.VISIBLE);
                hashtagLayout.setVisibility(View.GONE);
            }
            return;
        }
        isHashtagEnd = false;
        isHashtagLoading = true;

        ApiInterface api = ApiClient.getClient("https://api.example/").create(ApiInterface.class);
        hashtagCall = api.fetchHashtag(params);
        hashtagCall.enqueue(new Callback<HashtagsResponse>() {
            @Override
            public void onResponse(Call<HashtagsResponse> call, Response<HashtagsResponse> response) {
                isHashtagLoading = false;
                if (response.isSuccessful()) {
                    lastHashtagLanguageId = languageId;
                    ArrayList<String> hashtags = response.body().getTagArray();
                    if (hashtags.isEmpty()) {
                        isHashtagEnd = true;
                        hashtagLayout.setVisibility(View.GONE);
                        return;
                    } else if (hashtags.size() < 10) {
                        isHashtagEnd = true;
                    }
                    // The adapter is created on the first successful response. After that, a
                    // non-zero nextToken appends a page, and 0 replaces the list.
                    if (hashtagsAdapter == null) {
                        hashtagsAdapter = new HashtagsAdapter(hashtags, new HashtagClickHandler(SelectNewTrailActivity.this));
                        hashtagRecyclerView.setLayoutManager(hashtagLayoutManager);
                        hashtagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        hashtagRecyclerView.setAdapter(hashtagsAdapter);
                    } else {
                        if (nextToken != 0) {
                            hashtagsAdapter.addHashTags(hashtags);
                        } else {
                            hashtagsAdapter.updateHashTags(hashtags);
                        }
                    }
                    // Search results hide the title and icon and show the panel. The default list
                    // is cached, and only its title and icon are shown; the panel's visibility is
                    // left to the caller.
                    if (!query.isEmpty()) {
                        hashtagTitle.setVisibility(View.GONE);
                        hashtagIcon.setVisibility(View.GONE);
                        hashtagLayout.setVisibility(View.VISIBLE);
                    } else {
                        cachedHashtags = hashtags;
                        hashtagTitle.setVisibility(View.VISIBLE);
                        hashtagIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    AppUtils5.showToast(SelectNewTrailActivity.this, "Failed to get hashtags", false, false);
                }
            }

            @Override
            public void onFailure(Call<HashtagsResponse> call, Throwable t) {
                isHashtagLoading = false;
                if (!call.isCanceled())
                    AppUtils5.showToast(SelectNewTrailActivity.this, "Failed to get hashtags", false, false);
            }
        });
    }

    /**
     * Same flow as fetchHashtags, but keyed by user name, with no language handling and a cache
     * that applies to every empty query. A response is dropped when the title no longer ends with
     * the newest query. Example: the query was "sam" but the title is now "hi", so the panel is
     * hidden.
     */
    public final void fetchTagFriends(String query, boolean editing, int nextToken) {
        lastTagFriendsQuery = query;

        String userId = DeviceInfo4.getUserId();
        HashMap params = MapFactory.of("userId", userId, "userName", query);

        if (skipTagFriendsFetch) {
            skipTagFriendsFetch = false;
            tagFriendsLayout.setVisibility(View.GONE);
            return;
        }
        if (!query.isEmpty()) {
            params.put("searchKey", query);
            params.put("nextToken", nextToken);
        } else if (cachedTagFriends != null && !cachedTagFriends.isEmpty()) {
            tagFriendsAdapter.updateTagFriends(cachedTagFriends);
            if (editing) {
                tagFriendsTitle.setVisibility(View.VISIBLE);
                tagFriendsLayout.setVisibility(View.VISIBLE);
            } else {
                tagFriendsTitle.setVisibility(View.VISIBLE);
                tagFriendsLayout.setVisibility(View.GONE);
            }
            return;
        }
        isTagFriendsEnd = false;
        isTagFriendsLoading = true;

        ApiInterface api = ApiClient.getClient("https://api.example/").create(ApiInterface.class);
        tagFriendsCall = api.tagFriends(params);
        tagFriendsCall.enqueue(new Callback<TagFriendsResponse>() {
            @Override
            public void onResponse(Call<TagFriendsResponse> call, Response<TagFriendsResponse> response) {
                isTagFriendsLoading = false;
                if (response.isSuccessful()) {
                    ArrayList<TagFriendsData> tagfriends = response.body().getData();
                    String lastTagName = trailNameEditText.getText().toString();
                    if (tagfriends == null || tagfriends.isEmpty() || !lastTagName.endsWith(lastTagFriendsQuery)) {
                        isTagFriendsEnd = true;
                        tagFriendsLayout.setVisibility(View.GONE);
                        return;
                    } else if (tagfriends.size() < 10) {
                        isTagFriendsEnd = true;
                    }
                    if (tagFriendsAdapter == null) {
                        tagFriendsAdapter = new TagFriendsAdapter(tagfriends, new TagFriendsClickHandler(SelectNewTrailActivity.this));
                        tagFriendsRecyclerView.setLayoutManager(tagFriendsLayoutManager);
                        tagFriendsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        tagFriendsRecyclerView.setAdapter(tagFriendsAdapter);
                    } else {
                        if (nextToken != 0) {
                            tagFriendsAdapter.addTagFriends(tagfriends);
                        } else {
                            tagFriendsAdapter.updateTagFriends(tagfriends);
                        }
                    }
                    if (!query.isEmpty()) {
                        tagFriendsTitle.setVisibility(View.GONE);
                        tagFriendsLayout.setVisibility(View.VISIBLE);
                    } else {
                        cachedTagFriends = tagfriends;
                        tagFriendsTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    AppUtils5.showToast(SelectNewTrailActivity.this, "Failed to tag friends", false, false);
                }
            }

            @Override
            public void onFailure(Call<TagFriendsResponse> call, Throwable t) {
                isTagFriendsLoading = false;
                if (!call.isCanceled())
                    AppUtils5.showToast(SelectNewTrailActivity.this, "Failed to tag friends", false, false);
            }
        });
    }

    /**
     * Sends the publish-click event with title, language, category, clip size and duration, and
     * "hd" or "sd". Campaign id and camera hashtag are added only when present.
     */
    public final void trackPublishClick(String trailName) {
        String videoResolutionType =
                isHdQuality ? "hd" : "sd";

        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.btn_name.name(), "publish");
        bundle.putString(AnalyticsKey.trail_name.name(), trailName);
        bundle.putString(AnalyticsKey.audience_language_id.name(), languageId);
        bundle.putString(AnalyticsKey.audience_category_id.name(), categoryId);
        Objects.toString(cachedHashtags);

        if (!campaignId.equals("")) {
            bundle.putString(AnalyticsKey.campaign_id.name(), campaignId);
        }
        if (cameraHashtagName != null && !cameraHashtagName.isEmpty()) {
            bundle.putString(AnalyticsKey.cam_hashtag_name.name(), cameraHashtagName);
        }
        bundle.putLong(AnalyticsKey.total_clip_duration_ms.name(), totalClipDurationMs);
        bundle.putLong(AnalyticsKey.total_clip_filesize_bytes.name(), totalClipFilesizeBytes);
        bundle.putString(AnalyticsKey.video_resolution_type.name(), videoResolutionType);
        analytics.launchCreationEvent(AnalyticsEvent.BTN_PUBLISH_CLICK, bundle, ClickTrigger.manual);
    }

    /**
     * Sends hashtags joined by ", " (for example "#trail, #fun") and a template name when one is
     * stored. Publish passes null, so is_scheduled is 0. A non-null value must match "yyyy-MM-dd
     * HH:mm:ss"; the time is reformatted to 12-hour "hh:mm:ss" with no AM/PM, so 14:05:00 becomes
     * 02:05:00.
     */
    public final void trackPublishSchedule(String scheduledAt) {
        final Bundle bundle = new Bundle();
        boolean scheduled = scheduledAt != null;

        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < userHashtags.size(); i++) {
            buffer.append(userHashtags.get(i));
            if (i != userHashtags.size() - 1) {
                buffer.append(", ");
            }
        }
        String result = buffer.toString();
        bundle.putString(AnalyticsKey.user_hashtags.name(), result);


        String name = (String) PrefsUtil.getValue(Selravo.getContext(), "templateName", "");
        if (!name.isEmpty()) {
            bundle.putString(AnalyticsKey.template_name.name(), name);
            bundle.putBoolean(AnalyticsKey.is_template_used.name(), true);
        }

        bundle.putInt(AnalyticsKey.is_scheduled.name(), scheduled ? 1 : 0);
        if (scheduled) {
            try {
                Date scheduledDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(scheduledAt);
                String scheduledTime = new SimpleDateFormat("hh:mm:ss", Locale.getDefault()).format(scheduledDate);
                String dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(scheduledDate);
                bundle.putString(AnalyticsKey.scheduled_date.name(), dateText);
                bundle.putString(AnalyticsKey.scheduled_time.name(), scheduledTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        analytics.launchCreationEvent(AnalyticsEvent.BTN_PUBLISH_CLICK2, bundle, ClickTrigger.manual);

    }

    /**
     * Replaces the title with each entry prefixed by " #". Example: ["trek", "fun"] gives " #trek
     * #fun".
     */
    public final void fillHashtagsIntoTitle() {
        StringBuilder buffer = new StringBuilder();
        for (String hashtag : hashtagList) {
            buffer.append(" #");
            buffer.append(hashtag);
        }
        trailNameEditText.setText(buffer);
    }

    public final void trackSavePath(Boolean res) {
        final Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "save_path");
        bundle.putString(AnalyticsKey.current_page_name.name(), "publish");
        bundle.putBoolean(AnalyticsKey.path_saved.name(), res);
        analytics.launchCreationEvent(AnalyticsEvent.SAVE_PATH, bundle, ClickTrigger.manual);
    }

    /**
     * Builds a new non-cancelable dialog on every call. The content is set after show(), and reset
     * and onCompilationProgress look up their views in this layout.
     */
    public final void showCompilationProgress() {
        if (!isFinishing()) {
            progressDialog = new Dialog(this);
            progressDialog.setCancelable(false);
            CollectionAppender.setWindowBackground(0, progressDialog.getWindow());
            progressDialog.show();
            progressDialog.setContentView(R.layout.layout_compilation_progress);
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
