/*
 * Reacts to a list of language models by building the activity's tab pager the first time only. It
 * hides the loading view, stores the adapter in the activity's cachedState, links tabs to pages
 * and opens the page whose languageId matches the LANGUAGE_ID_CLICKED intent extra.
 */
package obfuscated;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.lanravo.scene.trelltvpage.activity.SelravoTvPageLanguageActivity;
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageDetailsModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Iterator;
import java.util.List;

public final class LanguageListObserver2 implements Observer {
	public final SelravoTvPageLanguageActivity activity;

	public LanguageListObserver2(SelravoTvPageLanguageActivity selravoTvPageLanguageActivity) {
		this.activity = selravoTvPageLanguageActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		List list = (List) obj;
		// Once cachedState is set, later list emissions are ignored, so the pager keeps its first
		// list.
		if (activity.cachedState == null) {
			View ivLoading = activity.binding.secondIcon;
			ivLoading.setVisibility(View.GONE);
			FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
			Lifecycle lifecycle = activity.getLifecycle();
			LanguagePagerAdapter adapter = activity.cachedState = new LanguagePagerAdapter(supportFragmentManager, lifecycle, list);
			activity.binding.viewPager.setAdapter(adapter);
			TabLayout tabLayout = activity.binding.tabLayout;
			ViewPager2 viewPager = activity.binding.viewPager;
			LanguageTabConfigurationStrategy strategy = new LanguageTabConfigurationStrategy(list);
			new TabLayoutMediator(tabLayout, viewPager, strategy).attach();
			activity.binding.viewPager.registerOnPageChangeCallback(new LanguagePageChangeListener(activity));
			// Position of the language that was clicked, or -1 if absent
			Iterator iterator = list.iterator();
			int index = 0;
			while (true) {
				if (!iterator.hasNext()) {
					index = -1;
					break;
				}
				String languageId = ((SelravoTvPageLanguageDetailsModel) iterator.next()).getLanguageId();
				// A missing extra never matches, because equals with null is false.
				if (languageId != null && languageId.equals(activity.getIntent().getStringExtra("LANGUAGE_ID_CLICKED"))) {
					break;
				}
				index++;
			}
			// Index 0 is already the starting page and -1 means no match; a match at the third
			// entry gives 2 and jumps there without animation.
			if (index > 0) {
				activity.binding.viewPager.setCurrentItem(index, false);
			}
		}
	}
}
