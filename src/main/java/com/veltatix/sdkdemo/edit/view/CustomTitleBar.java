/*
 * Builds a three-part title bar in code and forwards its taps to one OnTitleBarClickListener. The
 * constructor adds an icon and two text views to the FrameLayout and gives each a click handler.
 * The setters only change the content, the listener and the finish flag. The handlers read these
 * when a click happens, so the setters can be called in any order after construction. Only the
 * back handler also walks the context chain to find the hosting activity and finish it.
 */
package com.veltatix.sdkdemo.edit.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatix.sdkdemo.edit.interfaces.OnTitleBarClickListener;

/**
 * The editor screens' title bar: a back icon at the start, a centred title and a text at the end.
 * A back click tells the listener and, unless setFinishActivity(false) was called, finishes the
 * activity that holds the bar.
 */
public class CustomTitleBar extends FrameLayout {
    private final ImageView backImage;
    private final TextView centerText;
    private final TextView rightText;
    /**
     * Defaults to true, so a back tap finishes the activity unless the screen opts out.
     */
    private boolean finishActivity = true;
    private OnTitleBarClickListener listener;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backImage = new ImageView(context);
        centerText = new TextView(context);
        rightText = new TextView(context);
        // FrameLayout gravity places the three children independently, so a long title or end text
        // overlaps its neighbours instead of pushing them aside.
        addView(backImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        backImage.setOnClickListener(v -> {
            // The listener is told first; with no listener set, the back tap still finishes the
            // activity.
            if (listener != null) {
                listener.OnBackImageClick();
            }
            if (finishActivity) {
                // getContext() may be a wrapper around the activity (for example a themed
                // wrapper), so it is unwrapped rather than cast directly.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        centerText.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnCenterTextClick();
            }
        });
        rightText.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnRightTextClick();
            }
        });
    }

    public void setTextCenter(int resId) {
        centerText.setText(resId);
    }

    public void setTextCenter(String text) {
        centerText.setText(text);
    }

    public void setBackImageIcon(int resId) {
        backImage.setImageResource(resId);
    }

    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Follows getBaseContext() until an Activity appears, and returns null once it reaches a
     * context that is not a ContextWrapper. A wrapper around a wrapper around an activity is found
     * in the third step.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
