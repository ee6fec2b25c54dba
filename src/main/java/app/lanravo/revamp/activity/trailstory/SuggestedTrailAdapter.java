/*
 * Supplies the suggested-trail cards shown in a RecyclerView and the countdown that selects the
 * next one. Each card's holder reads its Story by position from the shared stories list and shows
 * the colour gradient, thumbnail, avatar, trail name and user name. restartTimer runs a
 * five-second CountDownTimer on a chosen holder. It fills the holder's progress bar every 50 ms
 * and records the time used in elapsedTime. When the countdown completes, it reports the holder's
 * item view to the click listener as if the card had been tapped.
 */
package app.lanravo.revamp.activity.trailstory;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.adapter.BaseViewHolder;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import obsfuctaed.UiHelper;
import obsfuctaed.ViewHolderClickListener;

public class SuggestedTrailAdapter extends RecyclerView.Adapter {

  public List<Story> stories;
  public String source;
  public OnSuggestedItemClickListener itemClickListener;
  public boolean autoPlayEnabled;
  /**
   * Milliseconds of the countdown already used. It is kept on the adapter, not the holder, so a
   * restarted timer on any holder resumes from this value.
   */
  public long elapsedTime;

  public SuggestedTrailAdapter(Activity activity, String source,
      List<Story> suggestedTrailsList, OnSuggestedItemClickListener itemClickListener,
      boolean autoPlayEnabled) {

    this.source = source;
    stories = suggestedTrailsList;
    this.itemClickListener = itemClickListener;
    this.autoPlayEnabled = autoPlayEnabled;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }

  public void bindHolder(@NonNull BaseViewHolder holder) {
    // Uses the holder's current adapter position, so the holder must be attached to a position
    // when this is called.
    holder.bind(holder.getAdapterPosition());
  }

  @NonNull public BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
    View view =
        UiHelper.inflate(parent, R.layout.layout_story_suggested_trail, parent, false);
    return new SuggestedTrailViewHolder(view);
  }

  // Restarts the 5 second auto-play countdown, continuing from the time already elapsed
  public void restartTimer(RecyclerView.ViewHolder viewHolder) {
    if (viewHolder instanceof SuggestedTrailViewHolder) {
      SuggestedTrailViewHolder holder = ((SuggestedTrailViewHolder) viewHolder);
      if(holder.timer != null) {
        // Cancel the old timer first; otherwise both timers would keep ticking and each would call
        // onItemClick when done.
        holder.timer.cancel();
      }
      // Example: with elapsedTime 2000 the countdown lasts 3000 ms, and at millisUntilFinished
      // 3000 the progress is (5000 - 3000) / 50 = 40, rising toward 100. If elapsedTime has
      // reached 5000, the duration is zero or less and CountDownTimer finishes at once.
      holder.timer = new CountDownTimer(5000L - elapsedTime, 50L) {

        @Override
        public void onTick(long millisUntilFinished) {
          holder.nextPlayProgressBar.setProgress(
              (int) ((5000L - millisUntilFinished) / 50L));
          // Stored so that a later restart continues from here instead of from zero.
          elapsedTime = 5000L - millisUntilFinished;
        }

        @Override public void onFinish() {
          itemClickListener.onItemClick(holder.itemView);
        }
      };
      holder.timer.start();
    }
  }

  public interface OnSuggestedItemClickListener {
    void onItemClick(View view);
  }

  @Override public int getItemCount() {
    // The list is read directly, so it must not be null.
    return stories.size();
  }

  public class SuggestedTrailViewHolder extends BaseViewHolder {

    @BindView(R.id.fm_progress)
    public View fm_progress;
    @BindView(R.id.bodyLayout) public RelativeLayout bodyLayout;
    @BindView(R.id.gradientLayout) public RelativeLayout gradientLayout;
    @BindView(R.id.thumbImageView) public ImageView thumbImageView;
    @BindView(R.id.userImageView) public ImageView userImageView;
    @BindView(R.id.trailNameTextView) public TextView trailNameTextView;
    @BindView(app.selravo.R.id.userNameTextView) public TextView userNameTextView;
    @BindView(R.id.nextPlayProgressBar) public ProgressBar nextPlayProgressBar;
    public CountDownTimer timer;
    public final View itemView;

    public SuggestedTrailViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.itemView = itemView;
      itemView.setOnClickListener(new ViewHolderClickListener(this));
    }

    @Override public void bind(final int position) {
      Story story = stories.get(position);
      // Only the first card shows fm_progress. The others set it to GONE explicitly, because
      // holders are recycled and may still show it from an earlier position.
      if (position == 0) {
        fm_progress.setVisibility(View.VISIBLE);
      } else {
        fm_progress.setVisibility(View.GONE);
      }

      // The gradient fades from transparent to the trail colour, and the body is filled with that
      // same colour. A string Color.parseColor cannot read leaves the layouts as they are.
      if (StringUtils.isValid(story.trailGradient)) {
        try {
          GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
              new int[] { Color.TRANSPARENT, Color.parseColor(story.trailGradient) });
          gradient.setCornerRadius(0f);
          gradientLayout.setBackground(gradient);
          bodyLayout.setBackgroundColor(Color.parseColor(story.trailGradient));
        } catch (IllegalArgumentException e) {
        }
      }

      Utils.loadImageWithCache(thumbImageView, story.trailImage, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
      // When there is a trail name, the avatar is loaded with the name as a fallback and the
      // formatted name is shown. Otherwise only the circular profile image is loaded.
      if (StringUtils.isValid(story.trailName)) {
        Utils.loadAvatarWithFallback(userImageView, story.userImage, story.trailName, 8);
        trailNameTextView.setText(obfuscated.AppUtils2.formatDisplayName(story.trailName));
      } else {
        Utils.loadProfileImageCircle(userImageView, story.userImage);
      }
      if (StringUtils.isValid(story.userName)) {
        userNameTextView.setText(story.userName);
      }
    }

    @Override public void bindContent() {

    }
  }
}
