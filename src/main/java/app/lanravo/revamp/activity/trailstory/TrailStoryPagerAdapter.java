/*
 * Supplies one TrailStoryBaseFragment page per story to a view pager, each built from the whole
 * story list, its index, a trail id and the source, flag and origin values fixed at construction.
 * Pages made through instantiateItem are kept by position as weak references in fragmentRefs.
 */
package app.lanravo.revamp.activity.trailstory;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.lanravo.revamp.model.Story;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TrailStoryPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<Story> stories;
    /**
     * Captured once from stories.size(), so later changes to the list don't change the page count
     * unless this is updated too.
     */
    public int storyCount;
    public String source;
    public boolean flag;
    public String origin;
    public SparseArray<WeakReference<Fragment>> fragmentRefs
            = new SparseArray<>();

    public TrailStoryPagerAdapter(FragmentManager fm, ArrayList<Story> stories, String source, boolean flag, String origin) {
        super(fm);
        this.stories = stories;
        storyCount = stories.size();
        this.source = source;
        this.flag = flag;
        this.origin = origin;
    }

    @Override
    public int getCount() {

        return storyCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the list reuses the last story's trail id: with 4 stories, position 4
        // gets the id of index 3. An empty list throws here.
        if (position >= stories.size())
            return TrailStoryBaseFragment.newInstance(position, stories, stories.get(stories.size() - 1).trailId, source, flag, origin);
        else
            return TrailStoryBaseFragment.newInstance(position, stories, stories.get(position).trailId, source, flag, origin);
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
