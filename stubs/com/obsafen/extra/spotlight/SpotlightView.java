// Stand-in for the spotlight guide overlay library that the create screens call under the rewritten package
// com.obsafen.extra.spotlight (no registry serves it under that name): a mask over the activity with a
// heading text under the target view, shown once per screen id, faded in, dismissed by a touch or back.
package com.obsafen.extra.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SpotlightView extends FrameLayout {
    static final String PREFS = "spotlight_guides";

    final Builder builder;
    final TextView headingView;

    /**
     * Only the sub-heading text is shown, just below the target, and no line or arc is drawn,
     * unlike the library, which animates a line and arc from the target to its heading, so
     * lineAnimDuration and lineAndArcColor have no effect here.
     */
    SpotlightView(Builder builder) {
        super(builder.activity);
        this.builder = builder;
        setBackgroundColor(builder.maskColor);
        setClickable(true);
        setFocusableInTouchMode(true);
        headingView = new TextView(builder.activity);
        headingView.setText(builder.subHeadingText);
        headingView.setTextColor(builder.subHeadingColor);
        headingView.setTextSize(builder.subHeadingSize);
        if (builder.typeface != null) headingView.setTypeface(builder.typeface);
        headingView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.target != null) {
            int[] at = new int[2];
            builder.target.getLocationInWindow(at);
            lp.topMargin = at[1] + builder.target.getHeight();
        } else {
            lp.gravity = Gravity.CENTER;
        }
        addView(headingView, lp);
        if (builder.dismissOnTouch) setOnClickListener(v -> dismiss());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (builder.dismissOnBackPress && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Removes the overlay; with performClick the target then gets the click the guide pointed at. */
    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (builder.performClick && builder.target != null) builder.target.performClick();
    }

    public static class Builder {
        final Activity activity;
        long introAnimationDuration, fadeinTextDuration, lineAnimDuration;
        boolean revealAnimation, performClick, dismissOnTouch, dismissOnBackPress, dismissAfterShown;
        int subHeadingColor = 0xffffffff, subHeadingSize = 20, maskColor, lineAndArcColor;
        String subHeadingText = "", screenId = "", locationScreen = "", emotionScreen = "";
        Typeface typeface;
        View target;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder introAnimationDuration(long millis) { introAnimationDuration = millis; return this; }
        public Builder enableRevealAnimation(boolean on) { revealAnimation = on; return this; }
        public Builder performClick(boolean on) { performClick = on; return this; }
        public Builder fadeinTextDuration(long millis) { fadeinTextDuration = millis; return this; }
        public Builder subHeadingTvColor(int color) { subHeadingColor = color; return this; }
        public Builder subHeadingTvSize(int sp) { subHeadingSize = sp; return this; }
        public Builder subHeadingTvText(String text) { subHeadingText = text; return this; }
        public Builder setTypeface(Typeface face) { typeface = face; return this; }
        public Builder maskColor(int color) { maskColor = color; return this; }
        public Builder target(View view) { target = view; return this; }
        public Builder lineAnimDuration(long millis) { lineAnimDuration = millis; return this; }
        public Builder lineAndArcColor(int color) { lineAndArcColor = color; return this; }
        public Builder dismissOnTouch(boolean on) { dismissOnTouch = on; return this; }
        public Builder dismissOnBackPress(boolean on) { dismissOnBackPress = on; return this; }
        public Builder enableDismissAfterShown(boolean on) { dismissAfterShown = on; return this; }
        /** The guide of one screen id is shown once. */
        public Builder currentScreenId(String id) { screenId = id; return this; }
        public Builder setLocationScreen(String id) { locationScreen = id; return this; }
        public Builder setEmotionScreen(String id) { emotionScreen = id; return this; }

        /** Lays the guide over the activity's content, unless this screen's guide was shown before. */
        public SpotlightView show() {
            if (activity == null || activity.isFinishing()) return null;
            android.content.SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs.getBoolean(screenId, false)) return null;
            prefs.edit().putBoolean(screenId, true).apply();
            SpotlightView view = new SpotlightView(this);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.requestFocus();
            // A plain fade stands in for the reveal, unlike the library, which opens the mask with
            // a circular reveal animation.
            if (revealAnimation) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(introAnimationDuration).start();
            }
            view.headingView.setAlpha(0f);
            view.headingView.animate().alpha(1f).setStartDelay(introAnimationDuration).setDuration(fadeinTextDuration).start();
            return view;
        }
    }
}
