/*
 * Builds an onboarding pager whose pages come from the CustomViewPagerEnum constants, one page per
 * constant in declaration order. instantiateItem inflates each page and tracks a shown event for
 * the gender and age pages. It also wires click handlers that restyle the tapped option and report
 * it through GenderListener. Age choices are also sent to Firebase Analytics and the MoEHelper
 * tracker by recordAgeSelection. The inflated root view is both added to the container and used as
 * the page key, which isViewFromObject and destroyItem rely on.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.util.CustomViewPagerEnum;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.selravo.analytics.Analytics;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.HashMap;
import java.util.Objects;

public class CustomViewPagerAdapter extends PagerAdapter {

    /**
     * Used to inflate pages, resolve card and text colors, and look up page titles.
     */
    public Context context;
    /**
     * May be null; every click handler checks it before calling out, and age clicks also skip
     * recordAgeSelection when it is null.
     */
    public GenderListener genderListener;

    public CustomViewPagerAdapter(Context context, GenderListener genderListener) {
        this.context = context;
        this.genderListener = genderListener;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page position doubles as the enum ordinal, so position 1 maps to the second
        // constant; getCount keeps positions below values().length, and a larger one would throw
        // ArrayIndexOutOfBoundsException.
        CustomViewPagerEnum customPagerEnum = CustomViewPagerEnum.values()[position];
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the view is added at the end via container.addView;
        // attaching it here as well would make that addView throw, since the view would already
        // have a parent.
        ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), container, false);
        // The shown event fires each time instantiateItem builds the page, not each time it
        // becomes visible; a pager can build a neighbouring page before the user reaches it.
        if (customPagerEnum == CustomViewPagerEnum.GENDER_DETAILS) {
            HashMap<String, String> payload = new HashMap<>();
            payload.put(AnalyticsParams.event_type.name(), Analytics2.EventName.gender_pop_up_shown.getEventType());
            Analytics analytics = Analytics.INSTANCE;
            // requireNonNull throws NullPointerException here if the shared Analytics instance is
            // absent, rather than failing later inside track.
            Objects.requireNonNull(analytics);
            analytics.track(Analytics2.EventName.gender_pop_up_shown.name(), payload);
        } else if (customPagerEnum == CustomViewPagerEnum.AGE_DETAILS) {
            HashMap<String, String> payload = new HashMap<>();
            payload.put(AnalyticsParams.event_type.name(), Analytics2.EventName.age_pop_up_shown.getEventType());
            Analytics analytics = Analytics.INSTANCE;
            Objects.requireNonNull(analytics);
            analytics.track(Analytics2.EventName.age_pop_up_shown.name(), payload);
        }

        // Wiring is chosen by position, not by the enum check above: the layout for position 0
        // must contain the gender views and the one for position 1 the four age cards, or
        // findViewById returns null and setOnClickListener throws. Other positions get no
        // handlers.
        if (position == 0) {
            ImageView maleImageView = layout.findViewById(R.id.maleImageView);
            ImageView femaleImageView = layout.findViewById(R.id.femaleImageView);
            LinearLayout layoutMale = layout.findViewById(R.id.layout_male);
            LinearLayout layoutFemale = layout.findViewById(R.id.layout_female);
            // The selection is shown only through the two image resources; nothing about it is
            // stored in the adapter, so a rebuilt page starts with the layout's default images.
            layoutMale.setOnClickListener(v -> {
                femaleImageView.setImageResource(R.drawable.update_female_unselected);
                maleImageView.setImageResource(R.drawable.update_male_selected);
                if (genderListener != null) {
                    // onGenderSelected and then onGenderChanged receive the same values: the
                    // selection key, the analytics code and vibrate, which is true for male and
                    // false for female.
                    genderListener.onGenderSelected(position, "male", "P_SF", true);
                    genderListener.onGenderChanged(position, "male", "P_SF", true);
                }
            });
            layoutFemale.setOnClickListener(v -> {
                femaleImageView.setImageResource(R.drawable.update_female_selected);
                maleImageView.setImageResource(R.drawable.update_male_unselected);

                if (genderListener != null) {
                    genderListener.onGenderSelected(position, "female", "P_GF", false);
                    genderListener.onGenderChanged(position, "female", "P_GF", false);
                }

            });
        } else if (position == 1) {
            CardView under18CardView = layout.findViewById(R.id.under18CardView);
            CardView twentyFourCardView = layout.findViewById(R.id.twentyFourCardView);
            CardView thirtyCardView = layout.findViewById(R.id.thirtyCardView);
            CardView thirtyPlusCardView = layout.findViewById(R.id.thirtyPlusCardView);

            TextView under18TextView = layout.findViewById(R.id.under18TextView);
            TextView twentyFourTextView = layout.findViewById(R.id.twentyFourTextView);
            TextView thirtyTextView = layout.findViewById(R.id.thirtyTextView);
            TextView thirtyPlusTextView = layout.findViewById(R.id.thirtyPlusTextView);

            // All four card handlers follow one pattern: paint the tapped card white with black
            // text and reset the other three to transparent with dreSetText text, so exactly one
            // card looks selected after any tap.
            under18CardView.setOnClickListener(v -> {
                under18CardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                under18TextView.setTextColor(ContextCompat.getColor(context, R.color.black));
                twentyFourCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                twentyFourTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                thirtyCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                thirtyTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                thirtyPlusCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                thirtyPlusTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));

                if (genderListener != null) {
                    // Age picks use only onGenderSelected, never onGenderChanged; the vibrate flag
                    // alternates true, false, true, false across the under 18, 24, 30 and 30 plus
                    // cards.
                    genderListener.onGenderSelected(position, "18ageCategory", "P_18", true);
                    // Runs only when a listener is set, so with a null listener the choice is
                    // neither reported nor recorded.
                    recordAgeSelection("P_18");
                }
            });

            twentyFourCardView.setOnClickListener(v -> {
                twentyFourCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                twentyFourTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
                under18CardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                under18TextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                thirtyCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                thirtyTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                thirtyPlusCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                thirtyPlusTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));

                if (genderListener != null) {
                    genderListener.onGenderSelected(position, "24ageCategory", "P_24", false);
                    recordAgeSelection("P_24");
                }

            });

            thirtyCardView.setOnClickListener(v -> {
                thirtyCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                thirtyTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
                twentyFourCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                twentyFourTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                under18CardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                under18TextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                thirtyPlusCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                thirtyPlusTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));

                if (genderListener != null) {
                    genderListener.onGenderSelected(position, "30ageCategory", "P_30", true);
                    recordAgeSelection("P_30");
                }
            });

            thirtyPlusCardView.setOnClickListener(v -> {
                thirtyPlusCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                thirtyPlusTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
                thirtyCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                thirtyTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                twentyFourCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                twentyFourTextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));
                under18CardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                under18TextView.setTextColor(ContextCompat.getColor(context, R.color.dreSetText));

                if (genderListener != null) {
                    genderListener.onGenderSelected(position, "30PlusageCategory", "P_30Plus", false);
                    recordAgeSelection("P_30Plus");
                }

            });

        }
        // In a PagerAdapter the adapter adds the page to the container itself; the same view is
        // returned as the page key.
        container.addView(layout);
        return layout;
    }

    /**
     * Reports one age choice to two sinks: a Firebase AGE_POPUP event with the value under the age
     * key, marked as a manual trigger, and a MoEHelper Select Attribute event with attribute age
     * and the same value, e.g. P_24. The MoEHelper instance comes from the application object
     * Selravo.instance, not from the adapter's context.
     */
    public final void recordAgeSelection(String selectedAge) {
        Bundle params = new Bundle();
        params.putString(FireBaseAnalyticsParamKey.age.name(), selectedAge);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.AGE_POPUP, params, EventTriggerType.manual);
        Properties properties = new Properties();
        properties.addAttribute("attribute", "age");
        properties.addAttribute("value", selectedAge);
        MoEHelper.getInstance(Selravo.instance).trackEvent("Select Attribute", properties);
    }

    @Override
    public int getCount() {
        // One page per enum constant, which keeps every position passed to instantiateItem and
        // getPageTitle a valid ordinal.
        return CustomViewPagerEnum.values().length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only for the exact view returned by instantiateItem, since that view is the page
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added; the cast holds because only views are
        // returned as keys.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same ordinal lookup as instantiateItem; the title is the string resource carried by the
        // constant.
        CustomViewPagerEnum customViewPagerEnum = CustomViewPagerEnum.values()[position];
        return context.getString(customViewPagerEnum.getTitleResId());
    }


    /**
     * Receives page selections: position is the page index, selectedGender a choice key such as
     * male or 24ageCategory, analyticsValue a code such as P_SF or P_24, and vibrate a flag passed
     * through unchanged.
     */
    public interface GenderListener {
        void onGenderSelected(int position, String selectedGender, String analyticsValue, boolean vibrate);

        void onGenderChanged(int position, String selectedGender, String analyticsValue, boolean vibrate);
    }
}
