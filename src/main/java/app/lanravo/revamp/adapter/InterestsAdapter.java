/*
 * Shows up to five interest categories as tappable rows; each tap flips that category's added flag
 * and updates the InterestFragment's next button. onBindViewHolder draws each row from its
 * InterestData, while the holder's click handler does the toggle, rebinds the row and recounts the
 * selections over the whole list. joinAllCategoryIds and selectedCategoryIds turn the list into
 * comma-separated id strings.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.fragment.InterestFragment;
import app.lanravo.revamp.model.Interests.InterestData;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

public class InterestsAdapter extends RecyclerView.Adapter {

    /**
     * Used for text colours and for loading each holder's animation.
     */
    public Context context;
    public List<InterestData> interests;
    public InterestListener listener;

    /**
     * Empty, so the bounds check in onBindViewHolder never passes and no row icon is set.
     */
    public int[] iconResources = {};

    public InterestsAdapter(Context context, List<InterestData> interestLists, InterestListener listener) {
        this.interests = interestLists;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Each id is inserted at the front, so the result is in reverse list order: ids 4, 7, 9 build
     * "9,7,4," and the trailing comma is cut to give "9,7,4". An empty list gives an empty string.
     */
    public String joinAllCategoryIds() {
        StringBuilder joinedCategoryIds = new StringBuilder();

        for (InterestData interestData : new ArrayList<>(interests)) {
            joinedCategoryIds.insert(0, interestData.getCategoryId() + ",");
        }

        if (joinedCategoryIds.length() > 0) {
            joinedCategoryIds = new StringBuilder(joinedCategoryIds.substring(0, joinedCategoryIds.length() - 1));
        }
        return joinedCategoryIds.toString();
    }

    /**
     * Same reverse-order joining as joinAllCategoryIds, keeping only categories whose added flag
     * is set; with none selected the result is empty.
     */
    public String selectedCategoryIds() {

        StringBuilder joinedCategoryIds = new StringBuilder();

        for (InterestData interestData : new ArrayList<>(interests)) {
            if (interestData.isCategoryAdded()) {
                joinedCategoryIds.insert(0, interestData.getCategoryId() + ",");
            }
        }

        if (joinedCategoryIds.length() > 0) {
            joinedCategoryIds = new StringBuilder(joinedCategoryIds.substring(0, joinedCategoryIds.length() - 1));
        }
        return joinedCategoryIds.toString();
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        View itemView = UiHelper.inflate(parent, R.layout.user_interest_row, null);
        return new CustomViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five, so items from index 5 on are never shown or bound.
        return interests.size() <= 5 ? interests.size() : 5;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final CustomViewHolder holder = (CustomViewHolder) viewHolder;
        // Stored so the click handler knows which item to toggle; it is refreshed each time a
        // recycled holder is bound.
        holder.position = i;

        final InterestData currentCategory = interests.get(i);

        // The name and icon are updated only when the name is valid.
        if (StringUtils.isValid(currentCategory.getCategoryName())) {
            holder.textView.setText(currentCategory.getCategoryName());
            if (i < iconResources.length) {
                holder.icon.setImageResource(iconResources[i]);
            }
        }

        // Both branches set the tick, the text colour and the tint overlay, so a recycled holder
        // never keeps the other state.
        if (currentCategory.isCategoryAdded()) {
            holder.tickerIcon.setImageResource(R.drawable.interest_selected);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.interest_selected));
            holder.tintIcon.setVisibility(View.GONE);

        } else {
            holder.tickerIcon.setImageResource(R.drawable.interest_unselected);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.tintIcon.setVisibility(View.VISIBLE);

        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon, tickerIcon, tintIcon;
        public TextView textView;

        public final Animation pulseAnimation;

        public int position;

        public CustomViewHolder(View itemView) {
            super(itemView);


            icon = itemView.findViewById(R.id.interestIcon);
            tickerIcon = itemView.findViewById(R.id.interestIconTicker);
            tintIcon = itemView.findViewById(R.id.interestIconTint);
            textView = itemView.findViewById(R.id.interestTextView);
            // Each holder loads its own animation, and onClick attaches a new listener to it on
            // every tap.
            pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The toggle itself runs in onAnimationStart of the listener attached just below, not
            // directly in onClick.
            tickerIcon.startAnimation(pulseAnimation);

            pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                    int clickedPosition = position;
                    // Uses position as last set by onBindViewHolder.
                    InterestData clickedCategory = getOuterAdapter().interests.get(position);

                    // The analytics action is chosen before the flag flips, so it names the change
                    // being made.
                    Utils.sendFilterAnalytics("interest_landing", "", clickedCategory.isCategoryAdded() ? "remove_interest" : "add_interest", "click", clickedCategory.getCategoryId() + "", "", "", "", "");

                    clickedCategory.setCategoryAdded(!clickedCategory.isCategoryAdded());
                    // Rebinds only the tapped row so its tick and colours match the new flag.
                    getOuterAdapter().notifyItemRangeChanged(clickedPosition, 1, null);

                    // This listener is cast to InterestFragment below, so it must be one.
                    InterestListener interestListener = getOuterAdapter().listener;
                    int selectedCount = 0;
                    // Counts over the full list, including items beyond the five that are shown.
                    for (InterestData interestData : new ArrayList<>(getOuterAdapter().interests)) {
                        if (interestData.isCategoryAdded()) {
                            selectedCount++;
                        }
                    }

                    // The next button is only enabled once at least two interests are picked
                    InterestFragment fragment = (InterestFragment) interestListener;
                    if (selectedCount >= 2) {
                        fragment.nextTextView.setBackgroundResource(R.drawable.rounded_interest_dark_border);
                        fragment.nextTextView.setTextColor(ContextCompat.getColor(fragment.context, R.color.white));
                        fragment.nextTextView.setEnabled(true);
                    } else {
                        fragment.nextTextView.setBackgroundResource(R.drawable.rounded_interest_light_border);
                        fragment.nextTextView.setTextColor(ContextCompat.getColor(fragment.context, R.color.black));
                        fragment.nextTextView.setEnabled(false);
                    }

                    // With 0 or 1 selections the prompt is shown, with 2 to 6 the go text, and
                    // above 6 the text stays as it was; in edit mode the text is never changed,
                    // although the enabled state above still is.
                    switch (selectedCount) {
                        case 0:
                        case 1:
                            if (!fragment.isEditMode) {
                                fragment.nextTextView.setText("Select at least two");
                            }
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            if (!fragment.isEditMode) {
                                fragment.nextTextView.setText("Let's go");
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        /**
         * Gives the anonymous animation listener a handle on the enclosing adapter.
         */
        final InterestsAdapter getOuterAdapter() {
            return InterestsAdapter.this;
        }
    }

    /**
     * Declares no methods; the adapter only keeps it so the click handler can cast it to
     * InterestFragment.
     */
    public interface InterestListener {
    }
}
