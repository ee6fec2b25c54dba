/*
 * Animates a tab indicator between two tabs by easing its left and right edges differently, so the
 * indicator stretches and then shrinks instead of sliding rigidly; top and bottom keep the
 * drawable's current bounds.
 */
package obfuscated;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class CurvedIndicatorInterpolator extends com.google.android.material.tabs.a_2 {
    @Override
    public final void b(TabLayout layout, View startView, View endView, float fraction, @NonNull Drawable drawable) {
        RectF startRect = com.google.android.material.tabs.a_2.a(layout, startView);
        RectF endRect = com.google.android.material.tabs.a_2.a(layout, endView);
        float leftFraction;
        float rightFraction;
        // The leading edge moves on a sine curve, the trailing edge on a cosine curve
        if ((startRect.left < endRect.left ? 1 : 0) != 0) {
            // Fraction 0 to 1 maps to an angle of 0 to pi/2. At fraction 0.5, sin gives about
            // 0.707 and 1 - cos gives about 0.293, so here the left edge gets 0.293 and the right
            // edge 0.707.
            double angle = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) (1.0 - Math.cos(angle));
            rightFraction = (float) Math.sin(angle);
        } else {
            double angle = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) Math.sin(angle);
            rightFraction = (float) (1.0 - Math.cos(angle));
        }
        drawable.setBounds(hj.b((int) startRect.left, (int) endRect.left, leftFraction), drawable.getBounds().top,
                hj.b((int) startRect.right, (int) endRect.right, rightFraction), drawable.getBounds().bottom);
    }
}
