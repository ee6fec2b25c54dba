/*
 * Plays one trail as a paged story: a RecyclerView holds an empty cover slot, the trail's posts,
 * and an empty end slot, while a progress bar times each page. Navigation in skipToNext,
 * skipToPrevious and scrollToStory goes through clampIndex, which keeps currentIndex inside that
 * list, and through resumeStory, which either continues the bar or moves on a page. pauseProgress
 * and releaseResources pause or free the media, zoom and timers of the holder at currentIndex.
 * Past either end, the host activity opens the neighbouring trail from storyList. onStart requests
 * the data, and onApiResult passes a UserTrailStory to loadTrailStories.
 */
package app.lanravo.revamp.activity.trailstory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.model.TrailData;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.UserDetail;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.presenter.trailstory.TrailStoryPresenter;
import app.lanravo.revamp.presenter.trailstory.TrailStoryPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.StoryZoomAnimation;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.layoutmanager.ScrollLinearLayoutManager;
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;

import com.obsafen.extra.stories.PausableProgressBar;
import com.obsafen.extra.stories.PausableProgressBar$1;
import com.obsafen.extra.stories.StoriesProgressView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obsfuctaed.StoryProgressListener;
import obsfuctaed.UiHelper;

@Deprecated
public class TrailStoryBaseFragment extends BaseFragment implements BaseView, View.OnClickListener, TrailStoryAdapter.StoriesNavigationListener, AudioManager.OnAudioFocusChangeListener,
		TrailPostManagers.ViewPagerNavigationListener {
	
	/**
	 * Keys for the story list and the start-from-first flag in the bundle; the other entries use
	 * literal keys in both places.
	 */
	private static final String KEY_STORY_LIST_DATA = "KEY_STORY_LIST_DATA";
	private static final String KEY_IS_START_FROM_FIRST = "KEY_IS_START_FROM_FIRST";
	@BindView(R.id.mainLayout)
	public RelativeLayout mMainLayout;
	@BindView(R.id.recyclerViewPager)
	public Container mRecyclerView;
	@BindView(R.id.trailScrollProgressBar)
	public StoriesProgressView mStoriesProgressView;
	@BindView(R.id.rightCoverLayout)
	public LinearLayout mRightCoverLayout;
	@BindView(R.id.backwardIconImageView)
	public ImageView backwardIconImageView;
	@BindView(R.id.forwardIconImageView)
	public ImageView forwardIconImageView;
	@BindView(R.id.backImageView)
	public LinearLayout backImageView;
	/**
	 * The host activity, cast in loadData; openTrail is called when navigation runs past either
	 * end of this trail.
	 */
	public TrailNavigationListener navigationListener;
	@BindView(app.selravo.R.id.progressBarLL)
	public View progressBarLL;
	@BindView(R.id.textSwitcher)
	public TextSwitcher textSwitcher;
	@BindView(R.id.userStoryTraining)
	public View userStoryTraining;
	public TrailStoryPresenter presenter;
	/**
	 * Cover placeholder at 0, posts at 1..size-2, end placeholder at size-1, as built by
	 * loadTrailStories; for example, 3 posts give size 5.
	 */
	public ArrayList<TrailData> trailDataList;
	/**
	 * Position in trailDataList of the page on screen, or -1 after clamping a negative index;
	 * written mainly through clampIndex.
	 */
	public int currentIndex;
	public TrailStoryAdapter storyAdapter;
	public Snackbar snackbar;
	/**
	 * Set by pauseStory and when the page is hidden. While it is true, startProgress schedules a
	 * skip and the snackbar callback does not resume; most navigation clears it.
	 */
	public boolean autoAdvance;
	public Handler progressHandler, transitionHandler, trainingHandler;
	/**
	 * elapsedRealtime of the last skip, so that skips within 50 ms of it are ignored.
	 */
	public long lastNavigationTime;
	/**
	 * Set once startProgress has run the bar; it decides whether pauseProgress touches media and
	 * whether resumeStory resumes the bar or scrolls to a page.
	 */
	public boolean progressStarted;
	public AudioManager audioManager;
	public boolean isPaused = false;
	public boolean isVisibleToUser;
	/**
	 * Becomes true 300 ms after pauseProgress, so a tap that arrives later counts as the end of a
	 * hold and only resumes.
	 */
	public boolean isHolding = false;
	public String sourceTag;
	/**
	 * Index of this trail within storyList, used to find the previous and next trails.
	 */
	public int trailPosition;
	public ArrayList<Story> storyList;
	public String trailListId;
	public String postId;
	public boolean isOwnTrail = false;
	/**
	 * Registered in loadData for the local "trail-view-event" broadcast and unregistered in
	 * onDestroyView; any such broadcast resumes the story.
	 */
	public BroadcastReceiver trailEventReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			resumeStory();
		}
	};
	/**
	 * When this is set and no valid postId is given, loadTrailStories opens at the first post,
	 * index 1, rather than the cover.
	 */
	public boolean isStartFromFirst = false;
	public UserDetail userDetail;
	public TypeTrailsData.Trail trail;
	/**
	 * Maps each post id to its trailDataList index; only posts are entered, so it never points at
	 * the cover or end slot.
	 */
	public Map<String, Integer> postIndexById;
	public AlertDialog dialog;
	/**
	 * elapsedRealtime when the page became visible; trackStoryView reports the whole seconds
	 * elapsed since then.
	 */
	public long viewStartTime;
	
	/**
	 * Packs the arguments into a Bundle. The start-from-first flag is true when requested, and
	 * otherwise when list_id equals firstTrailId ignoring case, so list_id must be non-null in
	 * that second case.
	 */
	public static TrailStoryBaseFragment newInstance(int position, ArrayList<Story> arrayList, String list_id,
	                                                 String postId, boolean isStartFromFirst, String firstTrailId) {
		Bundle args = new Bundle();
		args.putInt("trailPosition", position);
		args.putParcelableArrayList(KEY_STORY_LIST_DATA, arrayList);
		args.putString("trailListId", list_id);
		args.putString("POST_ID", postId);
		if (isStartFromFirst) args.putBoolean(KEY_IS_START_FROM_FIRST, isStartFromFirst);
		else args.putBoolean(KEY_IS_START_FROM_FIRST, list_id.equalsIgnoreCase(firstTrailId));
		TrailStoryBaseFragment fragment = new TrailStoryBaseFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_story_base;
	}
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		// The snap helper settles on one item per page, and two items are prefetched with up to 50
		// item views cached. The scroll distance is twice the value from Utils.getXdpi.
		ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
		scrollLinearLayoutManager.scrollDistancePx = Utils.getXdpi(activity) * 2;
		scrollLinearLayoutManager.setItemPrefetchEnabled(true);
		scrollLinearLayoutManager.setInitialPrefetchItemCount(2);
		mRecyclerView.setLayoutManager(scrollLinearLayoutManager);
		mRecyclerView.setItemViewCacheSize(50);
		PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
		pagerSnapHelper.attachToRecyclerView(mRecyclerView);
		trailDataList = new ArrayList<>();
		postIndexById = new HashMap<>();
		audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		// The right-side overlay alternates between pausing and resuming; isPaused flips after
		// each tap, so the next tap does the opposite.
		mRightCoverLayout.setOnClickListener(v -> {
			if (isPaused) resumeStory();
			else pauseProgress();
			isPaused = !isPaused;
		});
		
		backImageView.setOnClickListener(this);
	}
	
	@Override
	public void loadData(Bundle savedInstanceState) {
		presenter = new TrailStoryPresenterImpl(this);
		// This cast throws ClassCastException unless the host activity implements
		// TrailNavigationListener.
		navigationListener = (TrailNavigationListener) activity;
		// setup text switcher.
		textSwitcher.setInAnimation(activity, android.R.anim.fade_in);
		textSwitcher.setOutAnimation(activity, android.R.anim.fade_out);
		// Fields are restored from savedInstanceState only, each when its key is present; with no
		// saved state the host activity is finished.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("trailPosition"))
				trailPosition = savedInstanceState.getInt("trailPosition");
			if (savedInstanceState.containsKey(KEY_STORY_LIST_DATA))
				storyList = savedInstanceState.getParcelableArrayList(KEY_STORY_LIST_DATA);
			if (savedInstanceState.containsKey("trailListId"))
				trailListId = savedInstanceState.getString("trailListId");
			if (savedInstanceState.containsKey("POST_ID")) postId = savedInstanceState.getString("POST_ID");
			if (savedInstanceState.containsKey(KEY_IS_START_FROM_FIRST))
				isStartFromFirst = savedInstanceState.getBoolean(KEY_IS_START_FROM_FIRST);
		} else {
			activity.finish();
		}
		LocalBroadcastManager.getInstance(context).registerReceiver(trailEventReceiver, new IntentFilter("trail-view-event"));
	}
	
	/**
	 * Stores index in currentIndex and bounds it: below zero gives -1, and at or past the end slot
	 * gives size-1. With 3 posts (size 5), clampIndex(7) gives 4, clampIndex(-2) gives -1 and
	 * clampIndex(2) gives 2; with an empty list any non-negative index gives -1.
	 */
	public final int clampIndex(int index) {
		currentIndex = index;
		if (index < 0) {
			currentIndex = -1;
			return -1;
		}
		if (index >= trailDataList.size() - 1) currentIndex = trailDataList.size() - 1;
		return currentIndex;
	}
	
	/**
	 * Pauses and sets autoAdvance, so the next successful startProgress skips ahead 30 ms after
	 * starting.
	 */
	public void pauseStory() {
		pauseProgress();
		autoAdvance = true;
	}
	
	/**
	 * On the cover or a post it resumes; on the end slot or at -1 it clears autoAdvance and runs
	 * the bar for 5000 ms.
	 */
	public void advanceStory() {
		if (currentIndex >= 0 && currentIndex < trailDataList.size() - 1) {
			resumeStory();
		} else {
			autoAdvance = false;
			startProgress(5000);
		}
	}
	
	/**
	 * Runs the bar for actualPlayDuration ms on the cover, a post or the end slot; at -1 nothing
	 * happens.
	 */
	public void showCurrentStory(int actualPlayDuration) {
		if (currentIndex >= 0 && currentIndex < trailDataList.size() - 1) {
			startProgress(actualPlayDuration);
			// On the cover, until the training preference is stored, the training overlay appears
			// after 1 s and pauses the bar; tapping it hides the overlay and moves to the first
			// post.
			if (!(boolean) AppPreference.getPreference(Selravo.appContext, "KEY_IS_TRAINING_SHOWN", false)
					&& currentIndex == 0) {
				trainingHandler = new Handler();
				trainingHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (userStoryTraining != null) {
							userStoryTraining.setVisibility(View.VISIBLE);
							userStoryTraining.bringToFront();
							pauseProgress();
							// The flag is written both here and in the click handler, so later
							// calls skip the overlay whichever path ran.
							AppPreference.putPreference(Selravo.appContext, "KEY_IS_TRAINING_SHOWN", true);
						}
					}
				}, 1000);
				if (userStoryTraining != null) {
					userStoryTraining.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppPreference.putPreference(Selravo.appContext, "KEY_IS_TRAINING_SHOWN", true);
							userStoryTraining.setVisibility(View.GONE);
							scrollToStory(clampIndex(currentIndex + 1), true);
						}
					});
				}
			}
		} else if (currentIndex == trailDataList.size() - 1) {
			startProgress(actualPlayDuration);
		}
	}
	
	public void startProgress(int actualPlayDuration) {
		// Does nothing unless the bar view exists, the page is visible and the duration is
		// positive, so a hidden page never starts timing.
		if (mStoriesProgressView != null && isVisibleToUser && actualPlayDuration > 0) {
			mStoriesProgressView.a();
			mStoriesProgressView.setVisibility(View.VISIBLE);
			mStoriesProgressView.setProgressDuration(actualPlayDuration);
			// start the bar's scale animation from empty to full
			PausableProgressBar progressBar = mStoriesProgressView.b;
			if (progressBar != null) {
				progressBar.c = progressBar.new PausableScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 0, 0.0F, 1, 0.0F);
				progressBar.c.setDuration(progressBar.a);
				progressBar.c.setInterpolator(new LinearInterpolator());
				progressBar.c.setAnimationListener(new PausableProgressBar$1(progressBar));
				progressBar.c.setFillAfter(true);
				progressBar.b.startAnimation(progressBar.c);
			}
			progressStarted = true;
			mStoriesProgressView.setProgressListener(new StoryProgressListener(this));
			// A pending autoAdvance turns this start into a skip: 30 ms later skipToNext(true)
			// runs and the flag is cleared.
			if (autoAdvance) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						skipToNext(true);
						autoAdvance = false;
					}
				}, 30);
			}
		}
	}
	
	/**
	 * Clears the adapter's audio-started flag and reloads the bar with zero duration;
	 * scrollToStory calls this first on every move.
	 */
	public void resetProgress() {
		if (storyAdapter != null) storyAdapter.audioStarted = false;
		if (mStoriesProgressView != null) {
			mStoriesProgressView.a();
			mStoriesProgressView.setProgressDuration(0L);
		}
	}
	
	/**
	 * Moves forward one step. On the cover or a post, a visible snackbar is only dismissed, a tap
	 * that ends a hold only resumes, and long media may be sought instead of paged. On the end
	 * slot or at -1, it opens the next trail after 20 ms, or resumes if this is the last trail.
	 */
	public void skipToNext(boolean checkPlayback) {
		if (SystemClock.elapsedRealtime() - lastNavigationTime < 50L) return;
		autoAdvance = false;
		if (currentIndex >= 0 && currentIndex < trailDataList.size() - 1) {
			// Dismissing the snackbar lets SnackbarCallbackListener resume the story instead of
			// moving to another page.
			if (snackbar != null && snackbar.isShown()) {
				snackbar.dismiss();
			} else {
				// isHolding means the press that paused the bar lasted over 300 ms, so this
				// release resumes rather than skips.
				if (isHolding) {
					FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_HOLD");
					trackStoryAction(currentIndex, "TRAIL_STORY_POST_HOLD");
					resumeStory();
				} else {
					FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_NEXT");
					trackStoryAction(currentIndex, "TRAIL_STORY_POST_NEXT");
					int currentPos = currentIndex;
					// The adapter is asked for the current holder's playback position only with
					// checkPlayback, a visible page and bound views. Above 10,000 ms the page
					// stays and the bar's running animation is updated along with the seek.
					if (checkPlayback && mRecyclerView != null && storyAdapter != null && isVisibleToUser) {
						RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(currentPos);
						long playbackPosition = storyAdapter.getPlaybackPosition(viewHolder, true);
						if (playbackPosition > 10 * 1000) {
							// seek within long media instead of moving to the next post
							storyAdapter.seekByTenSeconds(mRecyclerView.findViewHolderForAdapterPosition(currentIndex),
									true);
							PausableProgressBar progressBar = mStoriesProgressView.b;
							if (progressBar != null) {
								PausableProgressBar.PausableScaleAnimation animation = progressBar.c;
								if (animation != null) {
									animation.b = 10000L;
									animation.d = true;
								}
							}
						} else {
							// clampIndex caps the step at the end slot; for example, with size 5,
							// the last post at index 3 moves to the end slot at 4.
							scrollToStory(clampIndex(currentIndex + 1), true);
						}
					} else {
						scrollToStory(clampIndex(currentPos + 1), true);
					}
					// The forward arrow flashes whether the page changed or the media was sought.
					animateArrowHint(true);
				}
			}
		} else {
			if (isHolding) {
				FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_HOLD");
				trackStoryAction(currentIndex, "TRAIL_STORY_POST_HOLD");
				resumeStory();
			} else {
				// After 20 ms, if a later trail exists, this trail's viewing is reported and the
				// activity opens the next trail's id; from the last trail it resumes instead. For
				// example, trailPosition 2 of 4 opens storyList entry 3.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (trailPosition < storyList.size() - 1 && navigationListener != null) {
							trackStoryView();
							navigationListener.openTrail(storyList.get(trailPosition + 1).trailId);
						} else {
							resumeStory();
						}
					}
				}, 20);
				// These events are sent right away, before the delayed trail switch runs.
				FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_NEXT");
				trackStoryAction(currentIndex, "TRAIL_STORY_POST_NEXT");
			}
		}
		// Stamped on every path that passed the 50 ms check, including snackbar dismissals.
		lastNavigationTime = SystemClock.elapsedRealtime();
	}
	
	/**
	 * Mirror of skipToNext in the backward direction. From a post or the end slot it steps back
	 * one page. From the cover or -1 it opens the previous trail after 20 ms, or resumes when this
	 * is the first trail.
	 */
	public void skipToPrevious(boolean checkPlayback) {
		if (SystemClock.elapsedRealtime() - lastNavigationTime < 50L) return;
		autoAdvance = false;
		if (currentIndex > 0) {
			if (snackbar != null && snackbar.isShown()) {
				snackbar.dismiss();
			} else {
				if (isHolding) {
					FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_HOLD");
					trackStoryAction(currentIndex, "TRAIL_STORY_POST_HOLD");
					resumeStory();
				} else {
					FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_PREV");
					trackStoryAction(currentIndex, "TRAIL_STORY_POST_PREV");
					int currentPos = currentIndex;
					if (checkPlayback && mRecyclerView != null && storyAdapter != null && isVisibleToUser) {
						RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(currentPos);
						long playbackPosition = storyAdapter.getPlaybackPosition(viewHolder, false);
						if (playbackPosition > 10 * 1000) {
							// seek within long media instead of moving to the previous post
							storyAdapter.seekByTenSeconds(mRecyclerView.findViewHolderForAdapterPosition(currentIndex),
									false);
							PausableProgressBar progressBar = mStoriesProgressView.b;
							if (progressBar != null) {
								PausableProgressBar.PausableScaleAnimation animation = progressBar.c;
								if (animation != null) {
									animation.b = 10000L;
									animation.e = true;
								}
							}
						} else {
							// From the first post this returns to the cover at index 0.
							scrollToStory(clampIndex(currentIndex - 1), true);
						}
					} else {
						scrollToStory(clampIndex(currentPos - 1), true);
					}
					animateArrowHint(false);
				}
			}
		} else {
			// On this path the hold event is logged whether or not a hold is in progress.
			FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_HOLD");
			trackStoryAction(currentIndex, "TRAIL_STORY_POST_HOLD");
			if (isHolding) resumeStory();
			else new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// trailPosition > 0 means a previous trail exists in storyList; the first
					// trail resumes instead.
					if (trailPosition > 0 && navigationListener != null) {
						trackStoryView();
						navigationListener.openTrail(storyList.get(trailPosition - 1).trailId);
					} else resumeStory();
				}
			}, 20);
		}
		lastNavigationTime = SystemClock.elapsedRealtime();
	}
	
	/**
	 * Shows a full-width dialog with the remove-trail texts. Both buttons only dismiss it, and the
	 * dismiss listener turns any dismissal into resumeStory.
	 */
	public final void showRemoveTrailDialog() {
		Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
		dialog.setContentView(R.layout.layout_custom_dialog_with_title);
		TextView linkDialogTitleTextView =
				(TextView) UiHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.linkDialogTitleTextView);
		TextView linkDialogMessageTextView = dialog.findViewById(R.id.linkDialogMessageTextView);
		Button gotItDialogBtn = dialog.findViewById(R.id.gotIt_dialog_btn);
		Button cancelDialogBtn = dialog.findViewById(R.id.cancel_dialog_btn);
		linkDialogTitleTextView.setText(getString(R.string.remove_trail_title));
		linkDialogMessageTextView.setText(getString(R.string.remove_trail_desc));
		gotItDialogBtn.setText(getString(R.string.yes));
		gotItDialogBtn.setOnClickListener(v -> dialog.dismiss());
		cancelDialogBtn.setOnClickListener(v -> dialog.dismiss());
		dialog.setOnDismissListener(dialog1 -> resumeStory());
		dialog.show();
	}
	
	@Override
	public void onAudioFocusChange(int focusChange) {
	
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		if (isVisibleToUser) {
			// The start time feeds trackStoryView. The event name uses a 1-based trail number, so
			// trailPosition 0 logs TRAIL_STORY_1.
			viewStartTime = SystemClock.elapsedRealtime();
			FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_" + (trailPosition + 1));
			// While visible, this fragment is the activity's navigation target.
			if (activity != null) ((TrailStoryActivity) activity).navigationListener = this;
			if (trailDataList != null && trailDataList.size() > 0) {
				// Returning to a trail that was left on its end slot restarts at the cover;
				// otherwise the saved page is shown again.
				if (currentIndex == trailDataList.size() - 1) scrollToStory(clampIndex(0), false);
				else scrollToStory(clampIndex(currentIndex), false);
			}
		} else {
			// On hide, autoAdvance is set so the next startProgress skips ahead, and the bar is
			// paused and reset.
			autoAdvance = true;
			pauseProgress();
			resetProgress();
		}
	}
	
	/**
	 * Starts the hold timer, then, only once the bar has started, pauses the bar and whatever the
	 * holder at currentIndex is playing. Each call replaces progressHandler, so resumeStory
	 * cancels only the latest pending hold flag.
	 */
	public final void pauseProgress() {
		if (mRecyclerView != null && storyAdapter != null) {
			mRecyclerView.getChildCount();
			// isHolding is cleared now and set 300 ms later unless resumeStory removes the
			// callback first; this is how a short tap is told apart from a hold.
			isHolding = false;
			progressHandler = new Handler();
			progressHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					isHolding = true;
				}
			}, 300);
			if (progressStarted) {
				mStoriesProgressView.pause();
				RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(currentIndex);
				if (holder instanceof TrailStoryAdapter.BodyViewHolder) {
					TrailStoryAdapter.BodyViewHolder bodyHolder = (TrailStoryAdapter.BodyViewHolder) holder;
					bodyHolder.progressBarLoader.setVisibility(View.GONE);
					// Video and voice posts both pause through playerHelper.playable; voice posts
					// also fade out and hide the audio animation.
					if (bodyHolder.storyData.isVideo()) {
						ExoPlayerViewHelper playerHelper = bodyHolder.playerHelper;
						if (playerHelper != null) {
							playerHelper.playable.pause();
						}
					} else if (bodyHolder.storyData.isVoice() && bodyHolder.playerHelper != null) {
						bodyHolder.mAudiAnim.startAnimation(
								AnimationUtils.loadAnimation(storyAdapter.activity, android.R.anim.fade_out));
						bodyHolder.mAudiAnim.setVisibility(View.GONE);
						bodyHolder.playerHelper.playable.pause();
					}
					// A running non-video zoom is paused by setting its paused flag with
					// pauseOffset reset to 0; an already paused zoom is left alone.
					if (bodyHolder.zoomAnimation != null && !bodyHolder.storyData.isVideo()) {
						StoryZoomAnimation.PausableZoomAnimation zoom = bodyHolder.zoomAnimation.zoomAnimation;
						if (zoom != null && !zoom.paused) {
							zoom.pauseOffset = 0L;
							zoom.paused = true;
						}
					}
				} else if (holder instanceof TrailStoryAdapter.FooterViewHolder) {
					TrailStoryAdapter.FooterViewHolder footerHolder = (TrailStoryAdapter.FooterViewHolder) holder;
					LinearLayoutManager layoutManager = footerHolder.layoutManager;
					// The footer's countdown is cancelled only when the first suggestion is fully
					// visible, and only that first holder's timer is checked.
					if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
						RecyclerView.ViewHolder suggestedHolder =
								footerHolder.mSuggestedTrailRecyclerView.findViewHolderForAdapterPosition(0);
						if (suggestedHolder instanceof SuggestedTrailAdapter.SuggestedTrailViewHolder) {
							CountDownTimer timer =
									((SuggestedTrailAdapter.SuggestedTrailViewHolder) suggestedHolder).timer;
							if (timer != null) {
								timer.cancel();
							}
						}
					}
				} else if (holder instanceof TrailStoryAdapter.HeaderViewHolder) {
					StoryZoomAnimation zoomAnimation = ((TrailStoryAdapter.HeaderViewHolder) holder).zoomAnimation;
					if (zoomAnimation != null) {
						StoryZoomAnimation.PausableZoomAnimation zoom = zoomAnimation.zoomAnimation;
						if (zoom != null && !zoom.paused) {
							zoom.pauseOffset = 0L;
							zoom.paused = true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Goes further than pauseProgress: it releases players, stops zoom animations for the holder
	 * at currentIndex, cancels timers and pending callbacks, dismisses the dialog and gives up
	 * audio focus. It runs from onStop, onDestroyView and onDetach, and does nothing before the
	 * list and adapter exist.
	 */
	public final void releaseResources() {
		if (mRecyclerView == null || storyAdapter == null) return;
		if (progressHandler != null) {
			progressHandler.removeCallbacksAndMessages(null);
		}
		if (!mStoriesProgressView.isPaused()) mStoriesProgressView.pause();
		RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(currentIndex);
		if (holder instanceof TrailStoryAdapter.BodyViewHolder) {
			TrailStoryAdapter.BodyViewHolder bodyHolder = (TrailStoryAdapter.BodyViewHolder) holder;
			ExoPlayerViewHelper playerHelper = bodyHolder.playerHelper;
			if (playerHelper != null) {
				playerHelper.release();
				storyAdapter.currentPlayerHelper = null;
			}
			// Only a non-video zoom is stopped and dropped from the holder.
			if (bodyHolder.zoomAnimation != null && !bodyHolder.storyData.isVideo()) {
				bodyHolder.zoomAnimation.stop();
				bodyHolder.zoomAnimation = null;
			}
		} else if (holder instanceof TrailStoryAdapter.FooterViewHolder) {
			TrailStoryAdapter.FooterViewHolder footerHolder = (TrailStoryAdapter.FooterViewHolder) holder;
			if (footerHolder.layoutManager != null) {
				RecyclerView.ViewHolder suggestedHolder =
						footerHolder.mSuggestedTrailRecyclerView.findViewHolderForAdapterPosition(0);
				if (suggestedHolder instanceof SuggestedTrailAdapter.SuggestedTrailViewHolder) {
					CountDownTimer timer =
							((SuggestedTrailAdapter.SuggestedTrailViewHolder) suggestedHolder).timer;
					if (timer != null) {
						timer.cancel();
					}
				}
			}
			// For footer and header pages, the adapter's current player, if any, is also released
			// and cleared.
			ExoPlayerViewHelper activePlayerHelper = storyAdapter.currentPlayerHelper;
			if (activePlayerHelper != null) {
				activePlayerHelper.release();
				storyAdapter.currentPlayerHelper = null;
			}
		} else if (holder instanceof TrailStoryAdapter.HeaderViewHolder) {
			TrailStoryAdapter.HeaderViewHolder headerHolder = (TrailStoryAdapter.HeaderViewHolder) holder;
			StoryZoomAnimation zoomAnimation = headerHolder.zoomAnimation;
			if (zoomAnimation != null) {
				zoomAnimation.stop();
				headerHolder.zoomAnimation = null;
			}
			ExoPlayerViewHelper activePlayerHelper = storyAdapter.currentPlayerHelper;
			if (activePlayerHelper != null) {
				activePlayerHelper.release();
				storyAdapter.currentPlayerHelper = null;
			}
		}
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
		if (transitionHandler != null) {
			transitionHandler.removeCallbacksAndMessages(null);
		}
		if (trainingHandler != null) {
			trainingHandler.removeCallbacks(null);
		}
		// Gives up the audio focus that onResume requests.
		audioManager.abandonAudioFocus(this);
	}
	
	/**
	 * Clears autoAdvance and cancels the pending hold flag. After 200 ms it either continues the
	 * bar or, if the bar never started, moves: the end slot is shown again, the cover goes to the
	 * first post, and a post goes to the next one. For example, with size 5 at index 2 it scrolls
	 * to 3.
	 */
	public final void resumeStory() {
		autoAdvance = false;
		if (mRecyclerView == null || storyAdapter == null) return;
		if (progressHandler != null) {
			progressHandler.removeCallbacksAndMessages(null);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				isHolding = false;
				if (progressStarted) {
					mStoriesProgressView.resume();
				} else {
					if (currentIndex == trailDataList.size() - 1) {
						scrollToStory(clampIndex(currentIndex), false);
					} else if (currentIndex == 0) {
						scrollToStory(clampIndex(1), true);
					} else {
						scrollToStory(clampIndex(currentIndex + 1), true);
					}
				}
			}
		}, 200);
	}
	
	/**
	 * Fades the chosen arrow in over 300 ms and out over 300 ms, then hides it. A view's animate()
	 * returns the same animator, and its listener persists, so each listener is removed in its own
	 * end callback to keep it from firing on the next animation.
	 */
	public final void animateArrowHint(boolean forward) {
		final ImageView arrowView;
		if (forward) {
			arrowView = forwardIconImageView;
		} else {
			arrowView = backwardIconImageView;
		}
		if (arrowView != null) {
			arrowView.setVisibility(View.VISIBLE);
			arrowView.setAlpha(0f);
			arrowView.animate()
					.setDuration(300)
					.alpha(1f)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							arrowView.animate().setListener(null);
							arrowView.animate()
									.setDuration(300)
									.alpha(0f)
									.setListener(new AnimatorListenerAdapter() {
										@Override
										public void onAnimationEnd(Animator animation) {
											super.onAnimationEnd(animation);
											arrowView.setVisibility(View.INVISIBLE);
											arrowView.animate().setListener(null);
										}
									});
						}
					});
		}
	}
	
	@Override
	public void onApiResult(Object result, int id, int type) {
		switch (type) {
			case 23:
				if (id == 1 && result instanceof TrailDetail) {
					TrailDetail response = (TrailDetail) result;
				}
				break;
			
			case 12:
				if (id == 1 && result instanceof UserTrailStory) {
					UserTrailStory trailStory = (UserTrailStory) result;
					if (trailStory.getResultArray().getDisplayFetchedTrailsList().size() > 0) {
						trailStory.getResultArray().getDisplayFetchedTrailsList().size();
						loadTrailStories(trailStory.getResultArray().getDisplayFetchedTrailsList(),
								trailStory.getResultArray().getTrailDetailsList().get(0),
								trailStory.getUserDetail(), "");
					}
				}
				break;
		}
	}
	
	public final void trackStoryView() {
		// Reports this trail's viewing: an ended flag of "1" on the end slot, the current index
		// capped at the post count, the post count, and whole seconds since viewStartTime. With 3
		// posts (size 5) it sends "1","3","3" at index 4 and "0","2","3" at index 2.
		Utils.sendContentTracking(context, trailListId,
				currentIndex >= trailDataList.size() - 1 ? "1" : "0",
				String.valueOf(currentIndex <= trailDataList.size() - 2 ? currentIndex : trailDataList.size() - 2),
				String.valueOf(trailDataList.size() - 2),
				String.valueOf((SystemClock.elapsedRealtime() - viewStartTime) / 1000));
	}
	
	/**
	 * Maps the action name, compared ignoring case, to an event on one of three screens. Index 0
	 * is the trail cover and index size-1 the trail end, both keyed by trailListId; any other
	 * index is a post view keyed by the post at currentIndex rather than index. Unrecognised
	 * actions send nothing.
	 */
	public final void trackStoryAction(int index, String TRAIL_STORY_action) {
		if (index == 0) {
			if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_HOLD")) {
				Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "hold_release", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_NEXT")) {
				Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "skip_forward", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_PREV")) {
				Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "skip_backward", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_SWIPE_NEXT")) {
				Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "swipe_forward", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_SWIPE_PREV")) {
				Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "swipe_backward", "click",
						trailListId, "", "", "", "");
			}
		} else if (index == trailDataList.size() - 1) {
			if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_HOLD")) {
				Utils.sendFilterAnalytics("trail_end", isOwnTrail ? "own" : "other", "hold_release", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_NEXT")) {
				Utils.sendFilterAnalytics("trail_end", isOwnTrail ? "own" : "other", "skip_forward", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_PREV")) {
				Utils.sendFilterAnalytics("trail_end", isOwnTrail ? "own" : "other", "skip_backward", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_SWIPE_NEXT")) {
				Utils.sendFilterAnalytics("trail_end", isOwnTrail ? "own" : "other", "swipe_forward", "click",
						trailListId, "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_SWIPE_PREV")) {
				Utils.sendFilterAnalytics("trail_end", isOwnTrail ? "own" : "other", "swipe_backward", "click",
						trailListId, "", "", "", "");
			}
		} else {
			if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_HOLD")) {
				Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "hold_release", "click",
						trailDataList.get(currentIndex).getLanraVoId(), "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_NEXT")) {
				Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "skip_forward", "click",
						trailDataList.get(currentIndex).getLanraVoId(), "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_POST_PREV")) {
				Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "skip_backward", "click",
						trailDataList.get(currentIndex).getLanraVoId(), "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_SWIPE_NEXT")) {
				Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "swipe_forward", "click",
						trailDataList.get(currentIndex).getLanraVoId(), "", "", "", "");
			} else if (TRAIL_STORY_action.equalsIgnoreCase("TRAIL_STORY_SWIPE_PREV")) {
				Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "swipe_backward", "click",
						trailDataList.get(currentIndex).getLanraVoId(), "", "", "", "");
			}
		}
	}
	
	/**
	 * Every move resets the bar and clears autoAdvance. Once views exist, it queues resumeStory 1
	 * ms later on transitionHandler, so releaseResources can cancel it.
	 */
	public final void scrollToStory(final int index, boolean scrollNow) {
		resetProgress();
		autoAdvance = false;
		if (mRecyclerView == null || storyAdapter == null) return;
		transitionHandler = new Handler();
		transitionHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				resumeStory();
			}
		}, 1);
		// The cover and posts show currentIndex over the post count, such as "2/3" at index 2 of 3
		// posts, and keep the tap overlay. The end slot shows the playing-next text and hides the
		// overlay. A negative index only resets and queues the resume.
		if (index >= 0 && index < trailDataList.size() - 1) {
			textSwitcher.setText(currentIndex + "/" + (trailDataList.size() - 2));
			mRecyclerView.scrollToPosition(index);
			mRightCoverLayout.setVisibility(View.VISIBLE);
		} else if (index == trailDataList.size() - 1) {
			mRecyclerView.scrollToPosition(index);
			textSwitcher.setText(activity.getString(R.string.playing_next));
			mRightCoverLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Wraps the posts between two empty TrailData placeholders, picks the start page, builds the
	 * adapter with the trails that follow this one, and shows the start page when visible.
	 * Exceptions from any step, including a null user, are caught and dropped.
	 */
	public final void loadTrailStories(List<TrailData> trailDataList, TypeTrailsData.Trail trail, UserDetail user, String s) {
		try {
			this.trail = trail;
			userDetail = user;
			this.sourceTag = s;
			isOwnTrail = SPUtils.isUserId(user.getUserId());
			if (mRecyclerView != null) {
				this.trailDataList.clear();
				this.trailDataList.add(new TrailData());
				this.trailDataList.addAll(trailDataList);
				this.trailDataList.add(new TrailData());
				// A matching postId opens on that post, and a valid postId with no match leaves
				// currentIndex unchanged; only without a valid postId does isStartFromFirst choose
				// index 1.
				if (StringUtils.isValid(postId)) {
					postIndexById.clear();
					for (int i = 1; i < this.trailDataList.size() - 1; i++) {
						postIndexById.put(this.trailDataList.get(i).getLanraVoId(), i);
					}
					if (postIndexById.containsKey(postId)) clampIndex(postIndexById.get(postId));
				} else if (isStartFromFirst) {
					clampIndex(1);
				}
				String trailId = storyList.get(storyList.size() - 1).trailId;
				// Holds the trails after this one; for example, trailPosition 1 in a list of 4
				// gives entries 2 and 3.
				ArrayList<Story> subTrails = new ArrayList<>(storyList.subList(trailPosition + 1, storyList.size()));
				storyAdapter = new TrailStoryAdapter(activity, subTrails, storyList, this.trailDataList, this.trail,
						userDetail, sourceTag);
				mRecyclerView.setAdapter(storyAdapter);
				storyAdapter.navigationListener = this;
				if (isVisibleToUser) {
					scrollToStory(currentIndex, false);
				}
				// Only a real post, not the cover or end slot, is saved as the click source
				// element.
				if (currentIndex > 0 && currentIndex < this.trailDataList.size() - 1) {
					AppPreference.putPreference(context, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT",
							this.trailDataList.get(currentIndex).getLanraVoId());
				}
			}
		} catch (Exception ignored) {
		
		}
	}
	
	@Override
	public void onClick(View v) {
		// Logs a back event keyed by the current screen. Analytics errors are ignored, so the back
		// press follows in every case.
		if (v == backImageView) {
			try {
				if (currentIndex == 0) {
					Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "back", "click", trailListId,
							"", "", "",
							"");
				} else if (currentIndex == trailDataList.size() - 1) {
					Utils.sendFilterAnalytics("trail_end", isOwnTrail ? "own" : "other", "back", "click", trailListId,
							"", "", "",
							"");
				} else {
					Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "back", "click",
							trailDataList.get(currentIndex).getLanraVoId(), "", "", "", "");
				}
			} catch (Exception ignored) {
			
			}
			activity.onBackPressed();
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Also clears every training callback and unregisters the receiver registered in loadData.
		releaseResources();
		if (trainingHandler != null) {
			trainingHandler.removeCallbacksAndMessages(null);
		}
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(trailEventReceiver);
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		releaseResources();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Skipped until a trail has loaded; after that it pauses, gives up audio focus and, if
		// visible, reports the viewing time.
		if (trail != null) {
			pauseProgress();
			audioManager.abandonAudioFocus(this);
			if (isVisibleToUser) {
				trackStoryView();
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// A visible page registers again with the activity and resumes on every branch. Transient
		// audio focus on the music stream is requested whether the page is visible or not.
		if (isVisibleToUser) {
			if (activity != null) {
				((TrailStoryActivity) activity).navigationListener = this;
			}
			if (trailDataList != null && !trailDataList.isEmpty() && trailDataList.get(currentIndex) != null
					&& trailDataList.get(currentIndex).isVideo()) {
				if (!trailDataList.get(currentIndex).isVideo() && !trailDataList.get(currentIndex).isVoice()) resumeStory();
				else resumeStory();
			} else resumeStory();
		}
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Utils.sendScreenView("TrailList");
		// With a network and a trail id, it requests this trail's stories using the saved
		// coordinates, formatted through UiHelper, and the user id from SPUtils.
		if (NetworkManager.isNetworkAvailable(context) && StringUtils.isValid(trailListId)) {
			double[] coords = Utils.getSavedCoordinates(context);
			String latitude = UiHelper.appendToString(new StringBuilder(), coords[0], "");
			String longitude = UiHelper.appendToString(new StringBuilder(), coords[1], "");
			String userId = SPUtils.getUserId();
			ApiUtils.fetchUserTrailStory((TrailStoryPresenterImpl) presenter, latitude, longitude, trailListId, userId);
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Playback is released on each stop, and a later onResume continues through resumeStory.
		releaseResources();
	}
	
	/**
	 * Implemented by the host activity; openTrail receives the trailId of a neighbouring Story in
	 * storyList.
	 */
	public interface TrailNavigationListener {
		void openTrail(String id);
	}
}
