/*
 * Shows a share screen for either a post image or a trail video, with every share button dimmed
 * and showing a wait toast until a local copy of the media is ready. onCreate reads the ids from
 * the intent extras, picks the mode (post when a post id is given, otherwise trail) and sends a
 * share request to the server; startDownload then finds or fetches the media file, and showPreview
 * turns the buttons on and shows the media. A tap on a button fills a Share record and asks
 * ShareLinkManager for a link with this activity as callback, while handleShareResult hands the
 * file and text to the chosen app, logs an analytics event and copies the text to the clipboard.
 * The shareMode field, filePath, the JSON fields and shareTask are the state these steps share,
 * and the lifecycle methods cancel and restart an unfinished image download.
 */
package app.lanravo.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.lanravo.R;
import app.lanravo.dump.services.asynctask.DownloadFileExFromURL;
import app.lanravo.dump.services.asynctask.DownloadFileFromURL;
import app.lanravo.revamp.model.beans.Share;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.ui.widgets.ScaleImageView;
import app.lanravo.ui.widgets.videoview.FullScreenVideoView;
import app.lanravo.util.JSONUtils;

import com.bumptech.glide.Glide;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import obfuscated.AnalyticsLogger;
import obfuscated.AppDbHelper;
import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.ChatExtensionsKt;
import obfuscated.DeviceInfo4;
import obfuscated.InjectableAppCompatActivity;
import obfuscated.MainActivity;
import obfuscated.MediaFileStore;
import obfuscated.PlaybackCompletionListener;
import obfuscated.PostDownloadClickListener;
import obfuscated.PostShareCallback;
import obfuscated.PostShareCallback2;
import obfuscated.PreviewPlaybackListener;
import obfuscated.ResumePlayClickListener;
import obfuscated.ShareLinkManager;
import obfuscated.ShareWatermarkClickListener;
import obfuscated.StoreActivityApi;
import obfuscated.TrailShareClickListener;
import obfuscated.TrailShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PostShareActivity extends InjectableAppCompatActivity
	implements View.OnClickListener, DownloadFileFromURL.ServerUrlDownloadListener,
	ShareLinkManager.ShareLinkCallback, TrailShareHelper.ShareEventListener,
	ShareLinkManager.ShareLinkResult {

	/**
	 * Injected by Hilt; gives the video and image directories used by startDownload to look for an
	 * already saved file and by the save branch of handleShareResult.
	 */
	@Inject public MediaFileStore fileStorage;
	public String trailId;
	public String postId;
	public LinearLayout whatsappLayout;
	public LinearLayout messengerLayout;
	public LinearLayout facebookLayout;
	public LinearLayout instagramLayout;
	public LinearLayout instagramStoryLayout;
	public LinearLayout copyLinkLayout;
	public LinearLayout twitterLayout;
	public LinearLayout copyLinkPostLayout;
	public LinearLayout downloadLayout;
	public LinearLayout shareLayoutRow3;
	public TextView titleTextView;
	/**
	 * Server data for the post and for the trail; parseShareJson and handleShareResult read
	 * "shareUrl", "link", "portraitVideoUrl" and the "msg" object from whichever one matches
	 * shareMode.
	 */
	public JSONObject postJson;
	public JSONObject trailJson;
	/**
	 * Media download addresses read by parseShareJson; postShareUrl is what startDownload passes
	 * to the image download task.
	 */
	public String trailShareUrl;
	public String postShareUrl;
	public String videoUrl;
	/**
	 * Absolute path of the local media file, set by startDownload or showPreview and used by every
	 * share branch in handleShareResult.
	 */
	public String filePath;
	/**
	 * Read from the "extra_selection_back" extra; when true, back opens MainActivity instead of
	 * just leaving this screen.
	 */
	public boolean returnToPostCreate;
	/**
	 * The running image download, or null when there is none; onStop cancels it, onStart restarts
	 * it when cancelled, and onDestroy and handleShareResult clear it.
	 */
	public DownloadFileFromURL shareTask;
	public RelativeLayout shareProgressLayout;
	public LinearLayout progressBarLayout;
	public ProgressBar circularProgressBar;
	public TextView textIndicator;
	/**
	 * shareUrl is the "link" value that onClick sends to ShareLinkManager and the error dialog
	 * copies; shareLink is the same key read again by handleShareResult just before sharing.
	 */
	public String shareUrl;
	public String shareLink;
	/**
	 * The two mode values and the current one, compared with == everywhere; shareMode starts as 1
	 * (trail) and onCreate sets it to 2 when a post id is present.
	 */
	public int trailMode = 1;
	public int postMode = 2;
	public int shareMode = 1;
	/**
	 * The "msg" object of the post or trail JSON, whose keys "default", "whatsapp" and "instagram"
	 * give the text put before the share link.
	 */
	public JSONObject messageJson;
	/**
	 * A new Share is built on each button tap; handleShareResult replaces it with the record it is
	 * given and branches on its mainSource.
	 */
	public Share currentShare;
	public String source;
	public ScaleImageView postImageView;
	public RelativeLayout postPreviewLayout;
	public RelativeLayout trailPreviewLayout;
	public TextView downloadLayoutText;
	public ShareLinkManager sharePresenter;
	public FullScreenVideoView videoView;
	public RelativeLayout resumePlayLayout;

	/**
	 * Clears the view's listener and puts a toast listener in its place, so a tapped button only
	 * tells the user to wait; showPreview later swaps this listener for the activity itself.
	 */
	public final void showDownloadingOnClick(LinearLayout view) {
		view.setOnClickListener(null);
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (shareMode == trailMode) {
					AppUtils5.showToast(PostShareActivity.this, "Downloading Post, Please wait...", false, false);
				} else {
					AppUtils5.showToast(PostShareActivity.this, "Downloading Post, Please wait...", false, false);
				}
			}
		});
	}

	/**
	 * With returnToPostCreate set, back starts MainActivity with the "post_create" extra and the
	 * clear-top, clear-task and single-top flags instead of the default back action.
	 */
	@Override public final void onBackPressed() {
		if (returnToPostCreate) {
			Intent mainIntent = new Intent(PostShareActivity.this, MainActivity.class);
			mainIntent.putExtra("post_create", true);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(mainIntent);
		} else {
			super.onBackPressed();
		}
	}

	@Override public void onClick(View view) {
		// The title opens a small dialog with two choices; each choice gets its own listener built
		// with the activity and the dialog.
		if (view == titleTextView) {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.custom_share_type_layout);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			dialog.show();

			LinearLayout sharePostLayout = (LinearLayout) dialog.findViewById(R.id.sharePostLayout);
			LinearLayout shareTrailLayout = (LinearLayout) dialog.findViewById(R.id.shareTrailLayout);
			shareTrailLayout.setOnClickListener(new TrailShareClickListener(this, dialog));
			sharePostLayout.setOnClickListener(new ShareWatermarkClickListener(this, dialog));
		} else {
			// Every other tap builds a fresh Share from the current ids; the cases below differ
			// only in the target and mainSource names, which must match the names
			// handleShareResult compares against.
			currentShare = new Share();
			currentShare.postId = postId;
			currentShare.trailId = trailId;
			switch (view.getId()) {
				// Both copy-link buttons share one case. Medium and contentId follow the mode: in
				// trail mode, with trailId "9", medium is "TrailShare" and contentId is "9".
				case R.id.copyLinkLayout:
				case R.id.copyLinkPostLayout: {
					currentShare.source = source;
					currentShare.target = "CopyShare";
					currentShare.mainSource = "CopyShare";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					// Asks for a link for shareUrl and passes this activity as the
					// ShareLinkCallback.
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				case R.id.messengerLayout: {
					currentShare.source = source;
					currentShare.target = "Messenger";
					currentShare.mainSource = "Messenger";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				case R.id.twitterLayout: {
					currentShare.source = source;
					currentShare.target = "Twitter";
					currentShare.mainSource = "Twitter";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				case R.id.whatsappLayout: {
					currentShare.source = source;
					currentShare.target = "Whatsapp";
					currentShare.mainSource = "Whatsapp";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				case R.id.instagramLayout: {
					currentShare.source = source;
					currentShare.target = "Instagram";
					currentShare.mainSource = "Instagram";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				case R.id.instagramStoryLayout: {
					currentShare.source = source;
					currentShare.target = "InstagramStory";
					currentShare.mainSource = "InstagramStory";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				// The download button also goes through link generation; the file is moved to the
				// image directory in the DownloadShare branch of handleShareResult.
				case R.id.downloadLayout: {
					currentShare.source = source;
					currentShare.target = "DownloadShare";
					currentShare.mainSource = "DownloadShare";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
				case R.id.facebookLayout: {
					currentShare.source = source;
					currentShare.target = "Facebook";
					currentShare.mainSource = "Facebook";
					if (shareMode == trailMode) {
						currentShare.medium = "TrailShare";
						currentShare.contentId = trailId;
					} else {
						currentShare.medium = "PostShare";
						currentShare.contentId = postId;
					}
					currentShare.campaign = "General";
					currentShare.referrerId = DeviceInfo4.getUserId();
					sharePresenter.generateShareLink(this.shareUrl, this.currentShare, this);
					break;
				}
			}
		}
	}

	@Override public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so the share layout is drawn without the status bar.
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		setContentView(R.layout.activity_share_layout);
		AppUtils2.trackScreenView(this, "ACTIVITY_TRAIL_SHARE");
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A failure while reading extras is swallowed, so any id not yet read stays null and
			// the screen falls into trail mode with no ids.
			try {
				this.trailId = extras.containsKey("extra_selection_trail") ? extras.getString("extra_selection_trail") : null;
				this.postId = extras.containsKey("extra_selection_post") ? extras.getString("extra_selection_post") : null;
				this.returnToPostCreate = extras.getBoolean("extra_selection_back");
				this.source = extras.getString("extra_selection_source");
			} catch (Exception ex) {
			}
		}
		whatsappLayout = (LinearLayout) findViewById(R.id.whatsappLayout);
		messengerLayout = (LinearLayout) findViewById(R.id.messengerLayout);
		facebookLayout = (LinearLayout) findViewById(R.id.facebookLayout);
		instagramLayout = (LinearLayout) findViewById(R.id.instagramLayout);
		instagramStoryLayout = (LinearLayout) findViewById(R.id.instagramStoryLayout);
		downloadLayout = (LinearLayout) findViewById(R.id.downloadLayout);
		downloadLayoutText = (TextView) findViewById(R.id.downloadLayoutText);
		twitterLayout = (LinearLayout) findViewById(R.id.twitterLayout);
		copyLinkLayout = (LinearLayout) findViewById(R.id.copyLinkLayout);
		copyLinkPostLayout = (LinearLayout) findViewById(R.id.copyLinkPostLayout);
		shareLayoutRow3 = (LinearLayout) findViewById(R.id.shareLayoutRow3);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		postImageView = (ScaleImageView) findViewById(R.id.postImageView);
		videoView = (FullScreenVideoView) findViewById(R.id.videoView);
		shareProgressLayout = findViewById(R.id.shareProgressLayout);
		circularProgressBar = findViewById(R.id.circularProgressbar);
		textIndicator = findViewById(R.id.textIndicator);
		trailPreviewLayout = findViewById(R.id.trailPreviewLayout);
		postPreviewLayout = findViewById(R.id.postPreviewLayout);
		resumePlayLayout = findViewById(R.id.resumePlay);
		progressBarLayout = findViewById(R.id.progressBarLL);
		// Only the two copy-link buttons go straight to onClick; the others get the wait toast
		// through setupClickListeners and are dimmed to 0.3 until showPreview gives them full
		// alpha and this listener.
		copyLinkLayout.setOnClickListener(this);
		copyLinkPostLayout.setOnClickListener(this);
		setupClickListeners();
		whatsappLayout.setAlpha(0.3f);
		messengerLayout.setAlpha(0.3f);
		facebookLayout.setAlpha(0.3f);
		instagramLayout.setAlpha(0.3f);
		instagramStoryLayout.setAlpha(0.3f);
		downloadLayout.setAlpha(0.3f);
		twitterLayout.setAlpha(0.3f);
		this.sharePresenter = new ShareLinkManager(PostShareActivity.this);

		// The title's drop-down arrow and its tap are turned on only when both a post id and a
		// trail id are present, since only then is there a choice between the two kinds of share.
		if (ChatExtensionsKt.isNonBlankString(this.postId) && ChatExtensionsKt.isNonBlankString(this.trailId)) {
			titleTextView.setEnabled(true);
			titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.matisse_icon_arrow_drop_down_black, 0);
		} else {
			titleTextView.setEnabled(false);
			titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		// A non-blank post id selects post mode: image wording, no story button, the post
		// copy-link button shown and the third row hidden. Any other case is trail mode with the
		// reverse layout.
		if (ChatExtensionsKt.isNonBlankString(this.postId)) {
			titleTextView.setText("Share Watermarked Post");
			downloadLayoutText.setText("Save Image");
			instagramStoryLayout.setVisibility(View.GONE);
			copyLinkPostLayout.setVisibility(View.VISIBLE);
			shareLayoutRow3.setVisibility(View.GONE);
			this.shareMode = postMode;
			parseShareJson();
		} else {
			titleTextView.setText("Share Post Video");
			downloadLayoutText.setText("Download Video");
			instagramStoryLayout.setVisibility(View.VISIBLE);
			copyLinkPostLayout.setVisibility(View.GONE);
			shareLayoutRow3.setVisibility(View.VISIBLE);
			this.shareMode = trailMode;
		}
		// Both calls only get the shared instances; their return values are not kept here.
		SharedPreferences.instance();
		AppDbHelper.getInstance(this);

		StoreActivityApi api = ApiClient.newClient("https://api.example/").create(StoreActivityApi.class);

		// Local final copies of the ids are used to build the request parameters below.
		final String trailId = this.trailId;
		final String postId = this.postId;

		// Request parameters: the user id, the fixed "ios" and "version" values, and each id only
		// when it is non-empty, so a post-only share sends userId, ios, version and postId.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("userId", DeviceInfo4.getUserId());
		hashMap.put("ios", "1");
		hashMap.put("version", "2");

		if (AppUtils5.isNonEmpty(trailId)) {
			hashMap.put("trailId", trailId);
		}

		if (AppUtils5.isNonEmpty(postId)) {
			hashMap.put("postId", postId);
		}
		// The server response is handled by PostShareCallback2, which is given this activity.
		api.requestShare("https://api.example/expresso/share.php", hashMap).enqueue(new PostShareCallback2(this));

		View backView = findViewById(R.id.backImageView);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	@Override public final void onDestroy() {
		super.onDestroy();
		shareTask = null;
	}

	@Override public final void onPause() {
		super.onPause();
		if (isFinishing()) {
			overridePendingTransition(R.anim.stay, R.anim.slide_down);
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// Request code 101 is the storage permission. A grant starts the download; a denial
			// shows a snackbar and closes the screen; an empty result (an interrupted request)
			// shows the snackbar but keeps the screen open.
			case 101: {
				if (grantResults.length > 0) {
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						startDownload();
					} else {
						AppUtils2.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.storage_permission_denied));
						finish();
					}
				} else {
					AppUtils2.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.storage_permission_denied));
				}
				break;
			}
		}
	}

	@Override public final void onResume() {
		super.onResume();
		// Any loading dialog still showing when the screen comes back is closed.
		AppUtils2.dismissLoadingDialog();
	}

	@Override public final void onStart() {
		super.onStart();
		// Pairs with onPause, which plays the slide-down exit only when the activity is finishing.
		overridePendingTransition(R.anim.slide_up, R.anim.stay);
		// A download that onStop cancelled starts again when the screen returns.
		if (shareTask != null && shareTask.isCancelled()) {
			startDownload();
		}
	}

	/**
	 * The running image download is cancelled whenever the screen leaves the foreground. onStart
	 * starts it again on return.
	 */
	@Override public final void onStop() {
		super.onStop();
		// A finished download is left as it is, so only an unfinished one counts as cancelled.
		if (shareTask != null && shareTask.getStatus() != AsyncTask.Status.FINISHED) {
			shareTask.cancel(true);
		}
	}

	/**
	 * Puts every share button back into the waiting state and gives the title a
	 * PostDownloadClickListener; startDownload calls this first, so buttons stay inert while a
	 * file is fetched.
	 */
	public final void setupClickListeners() {
		showDownloadingOnClick(whatsappLayout);
		showDownloadingOnClick(messengerLayout);
		showDownloadingOnClick(facebookLayout);
		showDownloadingOnClick(instagramLayout);
		showDownloadingOnClick(instagramStoryLayout);
		showDownloadingOnClick(downloadLayout);
		showDownloadingOnClick(twitterLayout);
		titleTextView.setOnClickListener(null);
		titleTextView.setOnClickListener(new PostDownloadClickListener(PostShareActivity.this));
	}

	/**
	 * Turns the buttons on once a file path exists; a blank path is treated as a failed download
	 * and goes back through onBackPressed.
	 */
	public final void showPreview(String filePath) {
		if (ChatExtensionsKt.isNonBlankString(filePath)) {
			this.filePath = filePath;
			whatsappLayout.setOnClickListener(PostShareActivity.this);
			messengerLayout.setOnClickListener(PostShareActivity.this);
			facebookLayout.setOnClickListener(PostShareActivity.this);
			instagramLayout.setOnClickListener(PostShareActivity.this);
			instagramStoryLayout.setOnClickListener(PostShareActivity.this);
			downloadLayout.setOnClickListener(PostShareActivity.this);
			twitterLayout.setOnClickListener(PostShareActivity.this);
			titleTextView.setOnClickListener(PostShareActivity.this);
			whatsappLayout.setAlpha(1.0f);
			messengerLayout.setAlpha(1.0f);
			facebookLayout.setAlpha(1.0f);
			instagramLayout.setAlpha(1.0f);
			instagramStoryLayout.setAlpha(1.0f);
			downloadLayout.setAlpha(1.0f);
			twitterLayout.setAlpha(1.0f);
			// The download progress view is hidden before the preview is chosen by mode.
			shareProgressLayout.setVisibility(View.GONE);


			// The video preview is set up only when the file exists on disk; a missing file leaves
			// both preview layouts as they were while the buttons are already on.
			if (shareMode == trailMode) {
				File file = new File(this.filePath);
				if (file.exists()) {
					trailPreviewLayout.setVisibility(View.VISIBLE);
					postPreviewLayout.setVisibility(View.GONE);
					videoView.setVideoPath(this.filePath);
					videoView.requestFocus();
					videoView.setOnPreparedListener(new PreviewPlaybackListener(PostShareActivity.this));
					videoView.setOnCompletionListener(new PlaybackCompletionListener(PostShareActivity.this));
					resumePlayLayout.setOnClickListener(new ResumePlayClickListener(PostShareActivity.this));
				}
			} else if (shareMode == postMode) {
				trailPreviewLayout.setVisibility(View.GONE);
				postPreviewLayout.setVisibility(View.VISIBLE);
				// Glide loads the saved image file from the post path into the scaled image view.
				Glide.with(getBaseContext()).load(new File(this.filePath)).into(postImageView);
			}
		} else {
			onBackPressed();
		}
	}

	/**
	 * Looks for the media file in the video directory before fetching anything. For a post with id
	 * "42" the file is "Trail-42.jpg"; for a trail with id "7" it is "Trail-7.mp4".
	 */
	public final void startDownload() {
		setupClickListeners();
		File videos = fileStorage.createVideoFile();
		if (shareMode == trailMode) {
			String fileName = "Trail-" + trailId + ".mp4";
			File videoFile = new File(videos, fileName);
			// A missing trail video does not start a download here; it posts the user and trail
			// ids to the video status endpoint and leaves the reply to PostShareCallback.
			if (!videoFile.exists()) {
				HashMap<String, String> statusParams = new HashMap<String, String>();
				statusParams.put("userId", DeviceInfo4.getUserId());
				statusParams.put("trailId", trailId);
				this.sharePresenter.apiService.postForm("https://api.example/expresso/notifyVideoStatus.php", statusParams)
					.enqueue(new PostShareCallback(PostShareActivity.this));
			} else {
				shareProgressLayout.setVisibility(View.GONE);
				this.filePath = videoFile.getAbsolutePath();
				showPreview(this.filePath);
			}
		} else {
			String fileName = "Trail-" + postId + ".jpg";
			File imageFile = new File(videos, fileName);
			// A missing post image starts DownloadFileFromURL on the thread pool with postShareUrl
			// and keeps it in shareTask so onStop and onStart can cancel and restart it.
			if (!imageFile.exists()) {
				shareProgressLayout.setVisibility(View.VISIBLE);
				shareTask = new DownloadFileFromURL(PostShareActivity.this, PostShareActivity.this, this.postId, shareMode, circularProgressBar, textIndicator);
				shareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, postShareUrl);
			} else {
				shareProgressLayout.setVisibility(View.GONE);
				this.filePath = imageFile.getAbsolutePath();
				showPreview(this.filePath);
			}
		}
		// The small progress bar is hidden on every path, whether a file was found or a fetch was
		// started.
		progressBarLayout.setVisibility(View.GONE);
	}

	/**
	 * The link comes from the "link" key of the JSON for the current mode, not from the Share
	 * record; with no share record or a blank link nothing is shared, toasted or copied.
	 */
	public final void handleShareResult(Share share) {
		this.currentShare = share;
		String chosenUrl = "";
		if (shareMode == trailMode) {
			chosenUrl = JSONUtils.getJsonString(trailJson, "link");
			AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_DONE");
		} else {
			chosenUrl = JSONUtils.getJsonString(postJson, "link");
			AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_DONE");
		}
		shareLink = chosenUrl;
		shareTask = null;
		String msgKey = "default";

		if (currentShare != null && ChatExtensionsKt.isNonBlankString(shareLink)) {
			String message = getString(R.string.post_copied);
			// Text is the message for msgKey, a space, then the link: with "msg"
			// {"whatsapp":"Look"} and link "L", the WhatsApp branch sends "Look L". Branches that
			// change msgKey rebuild the text.
			String textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
			// mainSource is compared without case against the names set in onClick; each branch
			// logs a trail or post event and shares a video in trail mode and an image in post
			// mode.
			if (currentShare.mainSource.equalsIgnoreCase("Facebook")) {
				msgKey = "default";
				textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
				if (shareMode == trailMode) {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_FACEBOOK");
					AppUtils2.shareToFacebook(PostShareActivity.this, filePath);
				} else {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_FACEBOOK");
					String imagePath = filePath;
					// In post mode the Facebook branch needs the app installed and non-blank text,
					// decodes the image file into a bitmap, sends the text as caption and shows
					// the share dialog only when canShow accepts the content.
					if (AppUtils2.isAppInstalled("com.facebook.katana")) {
						if (ChatExtensionsKt.isNonBlankString(textToSend)) {
							ShareDialog shareDialog = new ShareDialog(PostShareActivity.this);
							SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
							photoBuilder.setBitmap(BitmapFactory.decodeFile(imagePath));
							photoBuilder.setCaption(textToSend);
							SharePhoto photo = photoBuilder.build();
							SharePhotoContent.Builder contentBuilder = new SharePhotoContent.Builder();
							contentBuilder.addPhoto(photo);
							SharePhotoContent content = contentBuilder.build();
							if (shareDialog.canShow(content)) {
								shareDialog.show(content);
							}
						}
					} else {
						AppUtils5.showToast(PostShareActivity.this, "Facebook App not Found! Please install Facebook App to Share this Post.", false, true);
					}
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("Whatsapp")) {
				msgKey = "whatsapp";
				textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
				if (shareMode == trailMode) {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_WHATSAPP");
					AppUtils2.shareFileToWhatsApp(PostShareActivity.this, filePath, textToSend);
				} else {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_WHATSAPP");
					String imagePath = filePath;
					// Image shares to other apps first check that the app package is installed and
					// show a toast if not; the file goes through the app's FileProvider authority,
					// the package name plus ".provider".
					if (AppUtils2.isAppInstalled("com.whatsapp")) {
						Intent intent = new Intent(Intent.ACTION_SEND);
						Uri uri = FileProvider.getUriForFile(PostShareActivity.this, getApplicationContext().getPackageName() + ".provider", new File(imagePath));
						intent.putExtra(Intent.EXTRA_TEXT, textToSend);
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						intent.setType("image/*");
						intent.setPackage("com.whatsapp");
						startActivity(intent);
					} else {
						AppUtils5.showToast(PostShareActivity.this, "Whatsapp App not Found! Please install Whatsapp App to Share this Post.", false, true);
					}
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("Instagram")) {
				// Instagram uses its own toast text and "instagram" message key; in post mode only
				// the image is sent, with no text extra.
				message = getString(R.string.instagram_copy);
				msgKey = "instagram";
				textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
				if (shareMode == trailMode) {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_INSTAGRAM");
					AppUtils2.shareVideoToInstagram(PostShareActivity.this, filePath);
				} else {
					String imagePath = filePath;
					if (AppUtils2.isAppInstalled("com.instagram.android")) {
						Intent intent = new Intent(Intent.ACTION_SEND);
						Uri uri = FileProvider.getUriForFile(PostShareActivity.this, getApplicationContext().getPackageName() + ".provider", new File(imagePath));
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						intent.setPackage("com.instagram.android");
						startActivity(intent);
					} else {
						AppUtils5.showToast(PostShareActivity.this, "Instagram App not Found! Please install Instagram App to Share this Post.", false, true);
					}
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("Twitter")) {
				msgKey = "default";
				textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
				if (shareMode == trailMode) {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_TWITTER");
					AppUtils2.shareImageToTwitter(PostShareActivity.this, filePath, textToSend);
				} else {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_TWITTER");
					String imagePath = filePath;
					if (AppUtils2.isAppInstalled("com.twitter.android")) {
						Intent intent = new Intent(Intent.ACTION_SEND);
						Uri uri = Uri.parse("file://" + imagePath);
						intent.putExtra(Intent.EXTRA_TEXT, textToSend);
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						intent.setType("image/*");
						intent.setPackage("com.twitter.android");
						startActivity(intent);
					} else {
						AppUtils5.showToast(PostShareActivity.this, "Twitter App not Found! Please install Twitter App to Share this Post.", false, true);
					}
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("CopyShare")) {
				msgKey = "default";
				textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
				if (shareMode == trailMode) {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_COPY");
				} else {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_COPY");
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("Messenger")) {
				msgKey = "default";
				textToSend = JSONUtils.getJsonString(messageJson, msgKey) + " " + shareLink;
				if (shareMode == trailMode) {
					AppUtils2.shareVideoToMessenger(PostShareActivity.this, filePath, textToSend);
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_MESSENGER");
				} else {
					String imagePath = filePath;
					if (AppUtils2.isAppInstalled("com.facebook.orca")) {
						Intent intent = new Intent(Intent.ACTION_SEND);
						Uri uri = FileProvider.getUriForFile(PostShareActivity.this, getApplicationContext().getPackageName() + ".provider", new File(imagePath));
						intent.putExtra(Intent.EXTRA_TEXT, textToSend);
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						intent.setType("image/*");
						intent.setPackage("com.facebook.orca");
						startActivity(intent);
					} else {
						AppUtils5.showToast(PostShareActivity.this, "Messenger App not Found! Please install Messenger App to Share this Post.", false, true);
					}
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_MESSENGER");
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("DownloadShare")) {
				// Saving strips the video directory path from filePath to get the relative name,
				// then moves the file into the image directory: with directory "/v" and filePath
				// "/v/Trail-7.mp4", newPath is "/Trail-7.mp4".
				File destPathPic = fileStorage.createImageFile();
				File sourceVideoFile = fileStorage.createVideoFile();
				String newPath = filePath.replace(sourceVideoFile.getPath(), "");
				String destPath = destPathPic.getPath();
				String sourcePath = sourceVideoFile.getPath();
				if (shareMode == trailMode) {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_DOWNLOADVIDEO");
					AppUtils2.moveFileAndScan(PostShareActivity.this, sourcePath, newPath, destPath);
					message = getString(R.string.download_video_saved);
				} else {
					AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE_SAVEIMAGE");
					AppUtils2.moveFileAndScan(PostShareActivity.this, sourcePath, newPath, destPath);
					message = getString(R.string.download_post_saved);
				}
			} else if (currentShare.mainSource.equalsIgnoreCase("InstagramStory")) {
				// The story event is logged in both modes, but the portrait video download starts
				// only in trail mode; any error while starting it is swallowed.
				AnalyticsLogger.logEvent("CATEGORY_SHARE", "TRAIL_SHARE_INSTASTORY");
				if (shareMode == trailMode) {
					try {
						new DownloadFileExFromURL(PostShareActivity.this, trailId, shareMode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.videoUrl);
					} catch (Exception ex) {
					}
				}
				message = "Video download in progress";
			}

			// Every branch ends here: the chosen toast text is shown and the built text and link
			// are copied to the clipboard.
			AppUtils5.showToast(PostShareActivity.this, message, false, false);
			AppUtils2.copyToClipboard(PostShareActivity.this, textToSend, "Post Share");
		}
	}

	/**
	 * A dialog that cannot be dismissed; both buttons close the activity, and "Copy Link" first
	 * copies the default message with shareUrl (the link read by parseShareJson) to the clipboard.
	 */
	public final void showShareErrorDialog(String text) {
		final String textToSend = JSONUtils.getJsonString(messageJson, "default") + " " + shareUrl;

		new AlertDialog.Builder(PostShareActivity.this, R.style.Theme_AppCompat_Light_Dialog)
			.setMessage(text)
			.setCancelable(false)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			})
			.setNegativeButton("Copy Link", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					AppUtils5.showToast(PostShareActivity.this, getString(R.string.post_copied), false, false);
					AppUtils2.copyToClipboard(PostShareActivity.this, textToSend, "Post Share");
					finish();
				}
			})
			.show();
	}

	/**
	 * Reads the JSON for the current mode only; when that JSON is null nothing changes, and a
	 * missing or non-object "msg" leaves messageJson as it was.
	 */
	public final void parseShareJson() {
		if (shareMode == trailMode) {
			if (trailJson != null) {
				trailShareUrl = JSONUtils.getJsonString(trailJson, "shareUrl");
				shareUrl = JSONUtils.getJsonString(trailJson, "link");
				videoUrl = JSONUtils.getJsonString(trailJson, "portraitVideoUrl");
				try {
					messageJson = trailJson.getJSONObject("msg");
				} catch (JSONException e) {
				}
			}
		} else {
			if (postJson != null) {
				postShareUrl = JSONUtils.getJsonString(postJson, "shareUrl");
				shareUrl = JSONUtils.getJsonString(postJson, "link");
				try {
					messageJson = postJson.getJSONObject("msg");
				} catch (JSONException e) {
				}
			}
		}
	}

	/**
	 * Hides only the small progress bar, not shareProgressLayout.
	 */
	public final void hideDownloadProgress() {
		progressBarLayout.setVisibility(View.GONE);
	}

}
