/*
 * Finds the views of TrailStoryBaseFragment in its inflated source, checks their types, and stores
 * most of them in the fragment's fields; no listeners are attached. Every listed id must be
 * present with the stated class, or the ButterKnife lookup throws IllegalStateException. unbind
 * nulls the stored fields once and throws on a second call.
 */
package app.lanravo.revamp.activity.trailstory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsafen.extra.stories.StoriesProgressView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class TrailStoryBaseFragment_ViewBinding implements Unbinder {
  public TrailStoryBaseFragment target;

  @UiThread
  public TrailStoryBaseFragment_ViewBinding(TrailStoryBaseFragment target, View source) {
    this.target = target;

    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
    // Looked up only to check that the view exists; it is not kept in a field.
    Utils.findRequiredViewAsType(source, R.id.trailHeaderLayout, "field 'mTrailHeaderLayout'", RelativeLayout.class);
    // backImageView is cast to LinearLayout, not ImageView, so the layout must declare that id as
    // a LinearLayout.
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", LinearLayout.class);
    target.mRightCoverLayout = Utils.findRequiredViewAsType(source, R.id.rightCoverLayout, "field 'mRightCoverLayout'", LinearLayout.class);
    // The recycler field is typed as the project's Container widget, so the layout must use that
    // class for recyclerViewPager.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewPager, "field 'mRecyclerView'", Container.class);
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.textSwitcher, "field 'textSwitcher'", TextSwitcher.class);
    target.mStoriesProgressView = Utils.findRequiredViewAsType(source, R.id.trailScrollProgressBar, "field 'mStoriesProgressView'", StoriesProgressView.class);
    // Looked up only to check that the view exists; it is not kept in a field.
    Utils.findRequiredViewAsType(source, R.id.progressBarLoader, "field 'progressBarLoader'", CircularProgressView.class);
    // This id comes from app.selravo.R rather than app.lanravo.R.
    target.progressBarLL = Utils.findRequiredView(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'");
    // userStoryTraining and progressBarLL are kept as plain Views, so only their presence is
    // checked.
    target.userStoryTraining = Utils.findRequiredView(source, R.id.userStoryTraining, "field 'userStoryTraining'");
    target.forwardIconImageView = Utils.findRequiredViewAsType(source, R.id.forwardIconImageView, "field 'forwardIconImageView'", ImageView.class);
    target.backwardIconImageView = Utils.findRequiredViewAsType(source, R.id.backwardIconImageView, "field 'backwardIconImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailStoryBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The header layout and progressBarLoader are not cleared here, because no field was set for
    // them.
    target.mMainLayout = null;
    target.backImageView = null;
    target.mRightCoverLayout = null;
    target.mRecyclerView = null;
    target.textSwitcher = null;
    target.mStoriesProgressView = null;
    target.progressBarLL = null;
    target.userStoryTraining = null;
    target.forwardIconImageView = null;
    target.backwardIconImageView = null;
  }
}
