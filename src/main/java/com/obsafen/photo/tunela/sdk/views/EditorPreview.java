/*
 * Draws a crop overlay on top of the ImageView's own rendering and turns touches into changes of
 * the crop edges. getImageBounds maps the drawable into view pixels. toView scales the operator's
 * fractional crop rectangle into that space for drawing. Touch moves are divided by the same image
 * size before being written to the CoordinateBounds edges. Crop mode gates both drawing and touch
 * handling; outside it the view behaves as a plain ImageView. The drag fields hold from
 * ACTION_DOWN until any action other than down or move.
 */
package com.obsafen.photo.tunela.sdk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import obfuscated.CoordinateBounds;
import obfuscated.EditorOperator;
import obfuscated.ImageItem;

/**
 * The photo editor's image view. It shows what its EditorOperator renders (the image with rotation, crop and
 * the chosen filter). In crop mode it shows the uncropped image with the crop rectangle (CoordinateBounds)
 * over it: dragging inside moves the rectangle, dragging an edge (free ratio only) moves that edge.
 */
public class EditorPreview extends ImageView {
    /** Told when the preview's tool panels are bound (the editor screen). */
    public interface PanelBindCallback {
    }

    /** Told when an export finished: the written file's path, or null when it failed. */
    public interface ExportCallback {
        void onImageExported(@Nullable String outputPath);
    }

    /**
     * The crop rectangle's ratio control: a chosen ratio (width / height of the rotated image) fits the
     * largest centred rectangle of that ratio; a ratio of 0 or less frees it (the whole image).
     */
    public final class CropOverlay {
        /**
         * -1 means a free ratio: fitAspect then spans the whole image, and onTouchEvent lets
         * single edges be dragged.
         */
        public float aspectRatio = -1.0f;

        public final void setAspectRatio(@NonNull ImageItem.ImageSettings settings) {
            // getScale is taken as the ratio as it is. fitAspect resets all edges at once, so any
            // earlier drag is lost.
            this.aspectRatio = settings.getScale();
            fitAspect();
            invalidate();
        }

        public final float getCurrentRotationBasedAspect() {
            return this.aspectRatio;
        }

        public final void fitAspect() {
            Drawable drawable = getDrawable();
            float left = 0f, top = 0f, right = 1f, bottom = 1f;
            // Guards against no drawable and zero sizes, which would divide by zero below.
            if (this.aspectRatio > 0 && drawable != null && drawable.getIntrinsicWidth() > 0
                    && drawable.getIntrinsicHeight() > 0) {
                float imageRatio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                // Example: a 1600x900 drawable (ratio about 1.78) with ratio 1 gives w = 0.5625,
                // so left = 0.21875 and right = 0.78125, while top and bottom stay 0 and 1. A
                // 900x1600 drawable gives the same numbers for top and bottom instead.
                if (imageRatio > this.aspectRatio) {
                    float w = this.aspectRatio / imageRatio;
                    left = (1f - w) / 2f;
                    right = left + w;
                } else {
                    float h = imageRatio / this.aspectRatio;
                    top = (1f - h) / 2f;
                    bottom = top + h;
                }
            }
            CoordinateBounds.LEFT.setCoordinate(left);
            CoordinateBounds.TOP.setCoordinate(top);
            CoordinateBounds.RIGHT.setCoordinate(right);
            CoordinateBounds.BOTTOM.setCoordinate(bottom);
        }
    }

    public final EditorOperator operations = new EditorOperator(this);
    public final CropOverlay cropOverlay = new CropOverlay();
    public int imageWidth;
    public int imageHeight;
    public boolean previewReady;
    public boolean cropMode;
    @Nullable
    public ExportCallback exportCallback;
    @Nullable
    public PanelBindCallback panelBindCallback;
    @Nullable
    public ImageItem.ImageEffect transformation;

    /**
     * Translucent black laid over the image outside the crop; framePaint outlines the crop itself.
     */
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Edge grabbed at ACTION_DOWN, or null when the touch moves the whole rectangle or nothing.
     */
    private CoordinateBounds dragEdge;
    private boolean dragAll;
    /**
     * Position of the previous touch event, so each move applies only the change since then.
     */
    private float lastX;
    private float lastY;

    public EditorPreview(Context context) {
        this(context, null);
    }

    public EditorPreview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER keeps the whole image visible at its own ratio, which getImageBounds measures
        // through the image matrix.
        setScaleType(ScaleType.FIT_CENTER);
        this.shadePaint.setColor(0x99000000);
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, scaled to this screen.
        this.framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public final void setPanelBindCallback(@Nullable PanelBindCallback callback) {
        this.panelBindCallback = callback;
    }

    public final EditorOperator getOperator() {
        return this.operations;
    }

    /** Redraws the preview after a change of the filter or another step. */
    public final void update() {
        this.operations.runPreviewOperations();
    }

    public final void setCropMode(boolean cropMode) {
        this.cropMode = cropMode;
        // Reruns the operator's preview steps for the new mode; invalidate then makes onDraw add
        // or drop the overlay.
        this.operations.runPreviewOperations();
        invalidate();
    }

    @NonNull
    public final RectF getCropRectState() {
        // Fractions of the image from 0 to 1, the form toView expects.
        return this.operations.getCropOperation();
    }

    /** Where the image is drawn inside this view, in view pixels; null without an image. */
    @Nullable
    public final RectF getImageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Example: a 2000x1000 drawable in a 1000x800 view without padding is scaled by 0.5 and
        // centred, giving 0, 150, 1000, 650.
        getImageMatrix().mapRect(bounds);
        // The image matrix works inside the padding, so the padding is added to get view
        // coordinates.
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF image = getImageBounds();
        if (!this.cropMode || image == null) {
            return;
        }
        RectF crop = toView(image);
        // Four shade bands: full width above and below the crop, then left and right only between
        // its top and bottom, so no area is shaded twice.
        canvas.drawRect(image.left, image.top, image.right, crop.top, this.shadePaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, this.shadePaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, this.shadePaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, this.shadePaint);
        canvas.drawRect(crop, this.framePaint);
    }

    private RectF toView(RectF image) {
        RectF crop = this.operations.getCropOperation();
        // Example: an image spanning x from 100 to 1100 with a crop left of 0.25 puts the crop's
        // left side at 100 + 0.25 * 1000 = 350.
        return new RectF(image.left + crop.left * image.width(), image.top + crop.top * image.height(),
                image.left + crop.right * image.width(), image.top + crop.bottom * image.height());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF image = getImageBounds();
        // The size checks also keep the move step from dividing by a zero image width or height.
        if (!this.cropMode || image == null || image.width() <= 0 || image.height() <= 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF crop = toView(image);
                // Touch tolerance of 24 dp around each edge.
                float slop = 24 * getResources().getDisplayMetrics().density;
                this.dragEdge = null;
                // Single edges can be grabbed only with a free ratio, so a fixed-ratio rectangle
                // can only be moved whole. Each test checks one coordinate only, in the order
                // left, right, top, bottom. A touch within the slop of crop.left's x grabs the
                // left edge at any height.
                if (this.cropOverlay.aspectRatio <= 0) {
                    if (Math.abs(x - crop.left) < slop) this.dragEdge = CoordinateBounds.LEFT;
                    else if (Math.abs(x - crop.right) < slop) this.dragEdge = CoordinateBounds.RIGHT;
                    else if (Math.abs(y - crop.top) < slop) this.dragEdge = CoordinateBounds.TOP;
                    else if (Math.abs(y - crop.bottom) < slop) this.dragEdge = CoordinateBounds.BOTTOM;
                }
                // A touch neither near an edge nor inside the crop starts no drag, so later moves
                // change nothing.
                this.dragAll = this.dragEdge == null && crop.contains(x, y);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Pixel movement becomes an image fraction: 50 px across a 1000 px wide image
                // gives 0.05.
                float dx = (x - this.lastX) / image.width();
                float dy = (y - this.lastY) / image.height();
                if (this.dragEdge != null) {
                    // Left and right edges follow horizontal movement; top and bottom follow
                    // vertical movement.
                    moveEdge(this.dragEdge, this.dragEdge == CoordinateBounds.LEFT || this.dragEdge == CoordinateBounds.RIGHT ? dx : dy);
                } else if (this.dragAll) {
                    // Clamps the shift so the rectangle stays inside 0 to 1 without changing size.
                    // With left at 0.1 and dx = -0.3, the rectangle moves only by -0.1.
                    dx = Math.max(-CoordinateBounds.LEFT.getCoordinate(), Math.min(1f - CoordinateBounds.RIGHT.getCoordinate(), dx));
                    dy = Math.max(-CoordinateBounds.TOP.getCoordinate(), Math.min(1f - CoordinateBounds.BOTTOM.getCoordinate(), dy));
                    // Every CoordinateBounds constant is shifted: left and right take dx, and
                    // every other constant takes dy.
                    for (CoordinateBounds edge : CoordinateBounds.values()) {
                        edge.setCoordinate(edge.getCoordinate() + (edge == CoordinateBounds.LEFT || edge == CoordinateBounds.RIGHT ? dx : dy));
                    }
                }
                invalidate();
                break;
            }
            // Up, cancel and any other action end the drag.
            default:
                this.dragEdge = null;
                this.dragAll = false;
        }
        // Stored for every event, down included, so the first move measures from the touch-down
        // point.
        this.lastX = x;
        this.lastY = y;
        // In crop mode every event is consumed, so the drag keeps receiving the gesture.
        return true;
    }

    /** Moves one edge, keeping it inside the image and at least a tenth away from the opposite edge. */
    private static void moveEdge(CoordinateBounds edge, float delta) {
        // Example: left at 0.2, right at 0.5 and a delta of 0.35 give 0.55, which is clamped to
        // 0.4.
        float value = edge.getCoordinate() + delta;
        switch (edge) {
            case LEFT:
                value = Math.max(0f, Math.min(value, CoordinateBounds.RIGHT.getCoordinate() - 0.1f));
                break;
            case RIGHT:
                value = Math.min(1f, Math.max(value, CoordinateBounds.LEFT.getCoordinate() + 0.1f));
                break;
            case TOP:
                value = Math.max(0f, Math.min(value, CoordinateBounds.BOTTOM.getCoordinate() - 0.1f));
                break;
            // Covers BOTTOM and any constant not listed above.
            default:
                value = Math.min(1f, Math.max(value, CoordinateBounds.TOP.getCoordinate() + 0.1f));
        }
        edge.setCoordinate(value);
    }
}
