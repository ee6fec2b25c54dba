/*
 * Supplies static inset helpers for a rounded-rectangle shadow. The drawable's own draw, alpha and
 * color filter methods do nothing, and it reports translucent opacity.
 */
package obfuscated;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class RoundRectShadowDrawable extends Drawable {
	/**
	 * (1 - COS_45) is about 0.293, so with padding and a radius of 10 the vertical inset grows by
	 * about 2.93, and the horizontal inset is 1.5 times value plus the same 2.93.
	 */
	public static final double COS_45 = Math.cos(Math.toRadians(45.0));

	public static float computeVerticalInset(float value, float radius, boolean addPadding) {
		return addPadding ? (float) ((1.0D - COS_45) * radius + value) : value;
	}

	public static float computeHorizontalInset(float value, float radius, boolean addPadding) {
		if (addPadding) {
			return (float) (1.5f * value + ((1.0D - COS_45) * radius));
		}
		return 1.5f * value;
	}

	@Override
	public void draw(Canvas canvas) {
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
