/*
 * Runnable that completes the tab bar once the activity posts it to the tab layout. It links the
 * activity's tabLayout to its viewPager and opens and selects the starting page. It then gives the
 * first three tabs custom views inflated from custom_tab, each with a title and a selector icon,
 * and finally sets the pager's offscreen page limit. It reads the activity's public tabLayout and
 * viewPager fields, so both must be assigned before it runs. tabTitles needs at least three
 * entries and the bar needs at least three tabs, or the index 2 lookups fail.
 */
package app.lanravo.ui.activities;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanravo.R;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CreateTaleActivity$3 implements Runnable {
    public final CreateTaleActivity activity;
    /**
     * Page index to open and select first; the activity passes 0.
     */
    public final int position;
    public final List tabTitles;
    /**
     * Value handed to setOffscreenPageLimit at the end; the activity passes 3, which keeps all
     * three pages alive.
     */
    public final int offscreenLimit;

    public CreateTaleActivity$3(CreateTaleActivity activity, int position, List list, int offscreenLimit) {
        this.activity = activity;
        this.position = position;
        this.tabTitles = list;
        this.offscreenLimit = offscreenLimit;
    }

    @Override
    public void run() {
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so it has to run before
        // the getTabAt calls below or their custom views would be replaced.
        this.activity.tabLayout.setupWithViewPager(this.activity.viewPager);
        this.activity.viewPager.setCurrentItem(this.position);
        this.activity.tabLayout.getTabAt(this.position).select();
        // Gallery Tab
        CreateTaleActivity createTaleActivity = this.activity;
        // The RelativeLayout is only inflated to reach the tabTitle TextView inside it; that
        // TextView alone becomes the tab's custom view.
        RelativeLayout customViewGallery = (RelativeLayout) LayoutInflater.from(createTaleActivity).inflate(R.layout.custom_tab, null);
        TextView tvIconpacksGalleryTitle = (TextView) (customViewGallery).findViewById(R.id.tabTitle);
        (tvIconpacksGalleryTitle).setText((CharSequence) this.tabTitles.get(0));
        (tvIconpacksGalleryTitle).setCompoundDrawablesWithIntrinsicBounds(R.drawable.gallery_selector, 0, 0, 0);
        TabLayout.Tab galleryTab = createTaleActivity.tabLayout.getTabAt(0);
        // Index 0 pairs with the first title and the gallery_selector icon, matching the gallery
        // fragment's page position.
        galleryTab.setCustomView(tvIconpacksGalleryTitle);
        //Photos Tab
        RelativeLayout customViewPhotos = (RelativeLayout) LayoutInflater.from(createTaleActivity).inflate(R.layout.custom_tab, null);
        TextView tvIconpacksPhotosTitle = (TextView) (customViewPhotos).findViewById(R.id.tabTitle);
        (tvIconpacksPhotosTitle).setText((CharSequence) this.tabTitles.get(1));
        (tvIconpacksPhotosTitle).setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_photo, 0, 0, 0);
        TabLayout.Tab photosTab = createTaleActivity.tabLayout.getTabAt(1);
        photosTab.setCustomView(tvIconpacksPhotosTitle);
        // Videos Tab
        RelativeLayout customViewVideos = (RelativeLayout) LayoutInflater.from(createTaleActivity).inflate(R.layout.custom_tab, null);
        TextView  tvIconpacksVideosTitle = (TextView) (customViewVideos).findViewById(R.id.tabTitle);
        (tvIconpacksVideosTitle).setText((CharSequence) this.tabTitles.get(2));
        (tvIconpacksVideosTitle).setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_selector, 0, 0, 0);
        TabLayout.Tab videosTab = createTaleActivity.tabLayout.getTabAt(2);
        videosTab.setCustomView(tvIconpacksVideosTitle);
        // This runs last, after the tabs are set up; with 3 pages and a limit of 3, no page is
        // ever destroyed while swiping between tabs.
        this.activity.viewPager.setOffscreenPageLimit(this.offscreenLimit);
    }
}
