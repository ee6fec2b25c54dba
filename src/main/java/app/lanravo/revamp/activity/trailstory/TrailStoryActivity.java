/*
 * Shows a series of trail stories full-screen in a ViewPager, one fragment per story. handleIntent
 * reads the trail id, slug, story list and notification flag from the extras. A slug is first sent
 * in a Volley POST request; otherwise setupViewPager runs straight away. setupViewPager builds the
 * pager adapter and moves to the story matching the trail id. It also turns page selections and
 * scroll states into analytics events and into pause and resume calls on the fragment held in
 * navigationListener. RxBus registration in setupTrailStory is undone in onDestroy.
 */
package app.lanravo.revamp.activity.trailstory;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.TrailPostManagers$13;
import app.lanravo.revamp.utils.TrailPostManagers$14;
import app.lanravo.revamp.utils.TrailPostManagers$15;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.pagertransformer.ZoomOutTransformation;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import obsfuctaed.ActivityDelayedCallback;
import obsfuctaed.UiHelper;

public class TrailStoryActivity extends BaseActivity
    implements TrailPostManagers.SlugListener, TrailStoryBaseFragment.TrailNavigationListener {

  @BindView(R.id.feed_view_pager) public ViewPager viewPager;

  public ArrayList<Story> stories;
  public TrailStoryPagerAdapter pagerAdapter;
  public String trailId, lanraVoId, slug;
  /**
   * Shared by every instance and updated on each page selection. It stays -1 until a page has been
   * selected.
   */
  public static int lastPosition = -1;
  public boolean fromNotification = false;
  /**
   * Each use casts it to TrailStoryBaseFragment, so it must hold one. While it is null, swipe
   * tracking, pausing and resuming are all skipped.
   */
  public TrailPostManagers.ViewPagerNavigationListener navigationListener;

  @Override public void openTrail(final String trailId) {
    // The no-argument Handler posts to the calling thread's looper, so the callback runs 100 ms
    // later on that thread.
    new Handler().postDelayed(new ActivityDelayedCallback(this,trailId), 100);
  }

  @Override public int getLayoutId() {
    // Window flags are set here as a side effect of supplying the layout: the window goes
    // fullscreen and the screen is kept awake while this window is shown.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    return R.layout.activity_trail_story;
  }

  @Override public void setupTrailStory() {
    // Paired with the unregister call in onDestroy.
    RxBus.get().register(this);
    Utils.trackScreen(this, "ACTIVITY_TRAIL_STORY");
  }

  @Override public void handleIntent(Intent intent) {
    TrailPostManagers trailPostManagers = new TrailPostManagers(this);
    Bundle arg = getIntent().getExtras();
    if (arg != null) {
      if (arg.containsKey("trailId")) {
        trailId = arg.getString("trailId");
      }
      if (arg.containsKey("lanraVoId")) {
        lanraVoId = arg.getString("lanraVoId");
      }
      if (arg.containsKey("slug")) {
        slug = arg.getString("slug");
      }
      if (arg.containsKey("KEY_STORY_LIST_DATA")) {
        stories = arg.getParcelableArrayList("KEY_STORY_LIST_DATA");
      }
      if (arg.containsKey("KEY_IS_FROM_NOTIFICATION")) {
        fromNotification = arg.getBoolean("KEY_IS_FROM_NOTIFICATION");
      }
    }
    // With a slug, the pager is not set up here, and the request's callbacks receive this activity
    // as their listener. Without a slug, the pager is set up from the extras read above.
    if (StringUtils.isValid(slug)) {
      // Resolves the slug to a trail id with a POST request
      TrailPostManagers$15 request = new TrailPostManagers$15(trailPostManagers, 1,
          "https://trails.example/expresso/slugToId.php",
          new TrailPostManagers$13(trailPostManagers, this),
          new TrailPostManagers$14(trailPostManagers, this), slug, "trail");
      VolleyController.getInstance().addToRequestQueue(request, "getId");
    } else {
      setupViewPager();
    }
    // Logged whenever a trail id came in, whichever branch ran above.
    if (StringUtils.isValid(trailId)) {
      Bundle params =
          UiHelper.bundleOf("fb_content_type", "TRAIL", "fb_content_id", "" + trailId);
      Selravo.getAnalyticsHelper().logEvent("fb_mobile_content_view", 0, params);
    }
  }

  public final void setupViewPager() {
    // With no story list but a trail id, showSingleTrail builds a one-story list and calls back
    // here. The list is then non-null, so this recursion goes only one level deep.
    if (stories != null) {
      pagerAdapter = new TrailStoryPagerAdapter(getSupportFragmentManager(), stories, lanraVoId,
          fromNotification, trailId);
      viewPager.setPageTransformer(true, new ZoomOutTransformation());
      viewPager.setOffscreenPageLimit(3);
      viewPager.setAdapter(pagerAdapter);
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

        // -1 means no page has been selected yet, so the first selection is recorded without a
        // swipe event.
        public int previousPage = -1;

        @Override public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        }

        @Override public void onPageSelected(int position) {
          if (previousPage != -1) {
            // Example: previousPage 2 and position 1 log TRAIL_STORY_SWIPE_PREV with the
            // fragment's currentIndex. Going from 1 to 2 logs TRAIL_STORY_SWIPE_NEXT, and an equal
            // page logs nothing.
            if (previousPage > position) {
              if (navigationListener != null) {
                ((TrailStoryBaseFragment) navigationListener).trackStoryAction(
                    ((TrailStoryBaseFragment) navigationListener).currentIndex,
                    "TRAIL_STORY_SWIPE_PREV");
              }
            } else if (previousPage < position) {
              if (navigationListener != null) {
                ((TrailStoryBaseFragment) navigationListener).trackStoryAction(
                    ((TrailStoryBaseFragment) navigationListener).currentIndex,
                    "TRAIL_STORY_SWIPE_NEXT");
              }
            }
          }
          previousPage = position;
          lastPosition = position;
        }

        @Override public void onPageScrollStateChanged(int state) {
          switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
              if (navigationListener != null) {
                int currentItem = viewPager.getCurrentItem();
                TrailStoryBaseFragment fragment = (TrailStoryBaseFragment) navigationListener;
                // Drag events within 50 ms of the last handled one are ignored
                if (SystemClock.elapsedRealtime() - fragment.lastNavigationTime >= 50L) {
                  // Pauses only when the listener fragment is visible and belongs to the page now
                  // shown, so a drag does not pause a fragment of another page.
                  if (fragment.isVisibleToUser && fragment.trailPosition == currentItem) {
                    fragment.pauseProgress();
                  }
                  fragment.lastNavigationTime = SystemClock.elapsedRealtime();
                }
              }
              break;
            case ViewPager.SCROLL_STATE_SETTLING:
              break;
            case ViewPager.SCROLL_STATE_IDLE:
              if (navigationListener != null) {
                Bundle params = UiHelper.bundleOf("fb_content_type", "TRAIL", "fb_content_id",
                    stories.get(viewPager.getCurrentItem()) + "");
                Selravo.getAnalyticsHelper().logEvent("fb_mobile_content_view", 0, params);
                WeakReference<Fragment> reference =
                    pagerAdapter.fragmentRefs.get(viewPager.getCurrentItem());
                if (reference != null) {
                  Fragment currentFragment = reference.get();
                }
                TrailStoryBaseFragment fragment = (TrailStoryBaseFragment) navigationListener;
                String trailName = fragment.storyList.get(viewPager.getCurrentItem()).trailName;
                fragment.isVisible();
                // Once scrolling settles, the listener fragment's story playback is resumed,
                // undoing the pause made when dragging began.
                fragment.resumeStory();
              }
              break;
          }
        }
      });
      // Jumps only when there are at least two stories, to the first story whose id matches
      // ignoring case. When that page differs from the current one, ViewPager reports it to the
      // listener added above, where previousPage is still -1.
      if (StringUtils.isValid(trailId) && stories.size() > 1) {
        for (int i = 0; i < stories.size(); i++) {
          if (trailId.equalsIgnoreCase(stories.get(i).trailId)) {
            viewPager.setCurrentItem(i,true);
            return;
          }
        }
      }
    } else if (StringUtils.isValid(trailId)) {
      showSingleTrail(trailId);
    }
  }

  public void showSingleTrail(String trailId) {
    if (StringUtils.isValid(trailId)) {
      Story story = new Story();
      story.trailId = trailId;
      stories = new ArrayList<>();
      stories.add(story);
      setupViewPager();
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_BACK_CLICK");
  }

  @Override public void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
    SelravoActivityManager.getInstance().finishActivity(TrailStoryActivity.class);
  }

  @Override public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
      Configuration newConfig) {
    if (isInPictureInPictureMode) {
      // Subscribers to the KEY_PIP tag learn whether picture-in-picture mode is now on or off.
      RxBus.get().post("KEY_PIP", Boolean.TRUE);
    } else {
      RxBus.get().post("KEY_PIP", Boolean.FALSE);
    }
  }
}
