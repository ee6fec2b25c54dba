/*
 * Adapter that shows a list of Interest beans as selectable rows, each with a name, an icon chosen
 * by row position and a tick image. The interest list is shared by reference. Bind reads each
 * item's isSelected flag. A row tap pulses the tick, flips that flag in place, redraws the row and
 * recounts all selected items. The count goes to the listener, which the click path casts to
 * InterestActivity before calling updateNextButton. The row position saved at bind time is what
 * the click later uses to find its item.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.Interest;
import app.lanravo.ui.activities.InterestActivity;
import app.lanravo.util.StringUtils;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

public class InterestAdapter extends RecyclerView.Adapter{
    /**
     * Declares no methods. The click handler casts it to InterestActivity, so a listener of any
     * other type fails with ClassCastException on the first tap.
     */
    public InterestListener listener;
    public ArrayList<Interest> interests;
    public Activity activity;

    /**
     * Indexed by adapter position, so row 0 gets interest_icon_1 and row 4 gets interest_icon_5;
     * the five entries cover positions 0 to 4.
     */
    public int[] ICON_RES_IDS = new int[]{R.drawable.interest_icon_1, R.drawable.interest_icon_2, R.drawable.interest_icon_3,
            R.drawable.interest_icon_4, R.drawable.interest_icon_5};

    public interface InterestListener {

    }

    public InterestAdapter(Activity activity,ArrayList<Interest> interests, InterestListener listener) {
        this.interests = interests;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        View viewLayout = UiHelper.inflate(parent,R.layout.user_interest_row, null);
        CustomViewHolder customViewHolder = new CustomViewHolder(viewLayout);
        return customViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return this.interests != null ? this.interests.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CustomViewHolder viewHolder = (CustomViewHolder) holder;
        // Saved so onClick can find this row's interest. It holds the position from the latest
        // bind, not from getAdapterPosition.
        viewHolder.position = position;
        Interest interest = interests.get(position);
        // Rows without a valid name get an empty label and no icon, so ICON_RES_IDS is read only
        // for named interests.
        if (StringUtils.isValid(interest.name)) {
            viewHolder.label.setText(interest.name);
            viewHolder.icon.setImageResource(ICON_RES_IDS[position]);
        } else {
            viewHolder.label.setText("");
            viewHolder.icon.setImageDrawable(null);
        }
        // Both branches set the tick, text color and tint, so a recycled holder never keeps the
        // look of the row it showed before.
        if (interest.isSelected) {
            viewHolder.iconTicker.setImageResource(R.drawable.interest_selected);
            viewHolder.label.setTextColor(ContextCompat.getColor(activity, R.color.interest_selected));
            viewHolder.iconTint.setVisibility(View.GONE);
        } else {
            viewHolder.iconTicker.setImageResource(R.drawable.interest_unselected);
            viewHolder.label.setTextColor(ContextCompat.getColor(activity, R.color.black));
            viewHolder.iconTint.setVisibility(View.VISIBLE);
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public ImageView iconTicker;
        public ImageView iconTint;
        public TextView label;
        public int position;
        /**
         * Loaded once per holder and reused on every tap of that row.
         */
        public final Animation pulseAnimation;

        public CustomViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.interestIcon);
            iconTicker = itemView.findViewById(R.id.interestIconTicker);
            iconTint = itemView.findViewById(R.id.interestIconTint);
            label = itemView.findViewById(R.id.interestTextView);
            pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            iconTicker.startAnimation(pulseAnimation);
            // Setting the listener replaces any earlier one on this animation, so repeated taps do
            // not stack callbacks.
            pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The toggle runs when the pulse starts rather than when it ends, so the row
                    // and the button update at the start of the animation.
                    Interest interest = interests.get(position);
                    interest.isSelected = !interest.isSelected;
                    notifyItemChanged(position);
                    // Counts selected interests over a copy of the list. For example, if two of
                    // five items are selected after the toggle, updateNextButton receives 2.
                    int i = 0;
                    for (Interest interst : new ArrayList<>(interests)) {
                        if (interst.isSelected) {
                            i = i + 1;
                        }
                    }
                    ((InterestActivity) listener).updateNextButton(i);
                }

                public void onAnimationEnd(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

}
