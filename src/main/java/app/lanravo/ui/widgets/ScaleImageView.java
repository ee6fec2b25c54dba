/*
 * Image view that keeps its drawable's aspect ratio while sizing itself. It scales to the width
 * when the width is bounded, otherwise to the height, and it throws when neither is bounded. It
 * starts as CENTER_INSIDE and switches to CENTER_CROP once width-based sizing runs. An optional
 * listener is told after a bitmap or drawable is set.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ScaleImageView extends ImageView {

    /**
     * Recomputed on each onMeasure from the incoming specs.
     */
    public boolean exactWidth = true;
    public OnImageChangeListener imageChangeListener;

    public ScaleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer.MIN_VALUE is the value of AT_MOST, so any bounded width takes the width-driven
        // path.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == Integer.MIN_VALUE) {
            exactWidth = true;
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == Integer.MIN_VALUE) {
            exactWidth = false;
        } else {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }
        // With no drawable or a zero intrinsic width, default measuring is used, which also avoids
        // dividing by zero below.
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (exactWidth) {
            // Scale to the width, capped by the available height
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            // Example: width 300 with a 200x100 drawable gives 150. A height bound of 120 is
            // smaller, so the width becomes 200*120/100 = 240 and the height stays 120. A height
            // of 0 or less means no cap.
            int scaledHeight = (width * intrinsicHeight) / intrinsicWidth;
            if (height <= 0 || scaledHeight <= height) {
                height = scaledHeight;
            } else {
                width = (intrinsicWidth * height) / intrinsicHeight;
            }
            setScaleType(ScaleType.CENTER_CROP);
            setMeasuredDimension(width, height);
        } else {
            // Scale to the height, minus the vertical padding of the grandparent
            int verticalPadding = 0;
            if (!(getParent() == null || getParent().getParent() == null)) {
                // The grandparent must be a RelativeLayout or this cast throws. Its top and bottom
                // padding are taken off the height only.
                verticalPadding = ((RelativeLayout) getParent().getParent()).getPaddingTop();
                verticalPadding += ((RelativeLayout) getParent().getParent()).getPaddingBottom();
            }
            // Example: height 400 with a 200x100 drawable gives width 800. With 20px of padding at
            // top and bottom, the height becomes 360 and the width stays 800.
            setMeasuredDimension((getDrawable().getIntrinsicWidth() * height) / getDrawable().getIntrinsicHeight(), height - verticalPadding);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The field is read once, so the null check and the call use the same reference.
        OnImageChangeListener onImageChangeListener = this.imageChangeListener;
        if (onImageChangeListener != null) {
            onImageChangeListener.onImageChanged();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        OnImageChangeListener onImageChangeListener = this.imageChangeListener;
        if (onImageChangeListener != null) {
            onImageChangeListener.onImageChanged();
        }
    }

    public OnImageChangeListener getImageChangeListener() {
        return this.imageChangeListener;
    }

    public void setImageChangeListener(OnImageChangeListener onImageChangeListener) {
        this.imageChangeListener = onImageChangeListener;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    /**
     * Called after setImageBitmap or setImageDrawable has set the new image.
     */
    public interface OnImageChangeListener {
        void onImageChanged();
    }
}
