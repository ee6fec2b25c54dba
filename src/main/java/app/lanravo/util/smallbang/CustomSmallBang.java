package app.lanravo.util.smallbang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import obfuscated.SmallBangAnimatorListener;

/**
 * The "bang" drawn over a love/like button: a see-through view laid over the activity's content;
 * animate bursts dots of the theme's colour out from the button's centre, shrinks and restores the
 * button, and calls the listener when the burst starts and when it ends.
 */
public class CustomSmallBang extends View {

    public static final int DURATION = 500;
    private static final int DOTS = 8;

    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.RED;
    private float centerX;
    private float centerY;
    private float radius;

    public CustomSmallBang(Context context) {
        super(context);
    }

    /** A bang view over the whole content of the activity. */
    public static CustomSmallBang attach(Activity activity) {
        return addOverContent(activity, new CustomSmallBang(activity));
    }

    /** Lays the bang view over the whole content of the activity. */
    protected static <T extends CustomSmallBang> T addOverContent(Activity activity, T smallBang) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(smallBang, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    /** "RED", "BLUE" or "VIOLATE" (violet); any other name keeps the colour. */
    public void setTheme(String theme) {
        if ("RED".equals(theme)) {
            color = Color.RED;
        } else if ("BLUE".equals(theme)) {
            color = Color.BLUE;
        } else if ("VIOLATE".equals(theme)) {
            color = 0xFF8A2BE2;
        }
    }

    /** Bursts dots to radius (px) around view's centre. */
    /** The same burst under the name util.Utils, TaleDetailFragment and TrailStoryAdapter call. */
    public void bang(View view, float radius, SmallBangListener listener) {
        animate(view, radius, listener);
    }

    public void animate(final View view, float radius, final SmallBangListener listener) {
        int[] target = new int[2];
        int[] self = new int[2];
        view.getLocationOnScreen(target);
        getLocationOnScreen(self);
        centerX = target[0] - self[0] + view.getWidth() / 2f;
        centerY = target[1] - self[1] + view.getHeight() / 2f;
        this.radius = radius + Math.max(view.getWidth(), view.getHeight()) / 2f;
        view.setScaleX(0.1f);
        view.setScaleY(0.1f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new SmallBangAnimatorListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 0f;
                invalidate();
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        paint.setColor(color);
        paint.setAlpha((int) (255 * (1f - progress)));
        float distance = radius * progress;
        float dotRadius = Math.max(1f, radius / 10f * (1f - progress));
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(centerX + (float) (distance * Math.cos(angle)),
                    centerY + (float) (distance * Math.sin(angle)), dotRadius, paint);
        }
    }
}
