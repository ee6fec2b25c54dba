/*
 * Paints a horizontal strip of frame bitmaps from frameBitmaps, each placed right after the
 * previous one. Loading is requested by enqueuing a TimelineThumbnailTask with this view and a
 * width, from onSizeChanged whenever the width changes and from setVideo, which also shows a
 * progress dialog through AppUtils2 and keeps it in ProgressUtils.progressDialog. Height is the
 * frames_timeline_height dimension plus padding.
 */
package app.lanravo.selravo.vlogging.trimcut.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.lanravo.R;

import app.lanravo.selravo.vlogging.trimcut.utils.ProgressUtils;
import obfuscated.AppUtils2;
import obfuscated.TaskExecutor2;
import obfuscated.TimelineThumbnailTask;

public class TimeLineView extends View {

    /**
     * While null, onDraw paints nothing.
     */
    public LongSparseArray<Bitmap> frameBitmaps = null;
    public Uri videoUri;
    public int frameHeight;
    /**
     * Set only in onSizeChanged, so it is 0 before the first layout.
     */
    public int viewWidth;
    public TimeLineView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        frameHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_timeline_height);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (frameBitmaps != null)
        {
            int leftWidth = 0;
            canvas.save();
            int index = 0;
            // LongSparseArray.get takes a key, not a position, so keys 0 to size() − 1 are drawn
            // in order; a missing key yields null and is skipped, and x advances only by the width
            // of each drawn bitmap, leaving no gap.
            while (index < frameBitmaps.size())
            {
                Bitmap bitmap = frameBitmaps.get(index);

                if (bitmap != null)
                {
                    canvas.drawBitmap(bitmap, leftWidth,  0.0f, null);
                    leftWidth = leftWidth + bitmap.getWidth() ;
                }
                index++;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        setMeasuredDimension(resolveSizeAndState(
                getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                widthMeasureSpec,
                1), resolveSizeAndState(
                getPaddingBottom() + getPaddingTop() + frameHeight,
                heightMeasureSpec,
                1));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only width changes start a new thumbnail task; a height-only change keeps the current
        // frames.
        if (w != oldw)
        {
            viewWidth = w;
            TaskExecutor2.enqueue(new TimelineThumbnailTask(this, w));
        }
    }


    public void setVideo(@NonNull Uri video) {
        this.videoUri = video;
        // Called before layout, this passes a width of 0 to the task.
        TaskExecutor2.enqueue(new TimelineThumbnailTask(this, viewWidth));
        AppUtils2.showProgressDialog(getContext());
        ProgressUtils.progressDialog = AppUtils2.dialog;

    }

}
