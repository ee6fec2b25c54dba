/*
 * The constructor reads the builder's fields once. ShapeDrawable fills the shape with the colour
 * set on its paint, and draw then writes the text over it with a separate, centre-aligned paint.
 */
package app.lanravo.revamp.view.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A letter avatar: the builder's shape filled with its colour, with its text drawn centred on it.
 */
public class TextDrawable extends ShapeDrawable {

    public static class Builder {
        public String text = "";
        public int color = 0xFF808080;
        public int textColor = 0xFFFFFFFF;
        /**
         * The -1 in width, height and fontSize means the value follows the bounds when drawing.
         */
        public int width = -1;
        public int height = -1;
        public int radius;
        public int fontSize = -1;
        public boolean isBold;
        public boolean toUpperCase;
        public Shape shape = new RectShape();
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final int fontSize;

    public TextDrawable(Builder builder) {
        super(builder.shape);
        // String.toUpperCase() with no argument uses the default locale.
        text = builder.toUpperCase ? builder.text.toUpperCase() : builder.text;
        width = builder.width;
        height = builder.height;
        fontSize = builder.fontSize;
        getPaint().setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setFakeBoldText(builder.isBold);
        textPaint.setTypeface(builder.isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int w = width < 0 ? r.width() : width;
        int h = height < 0 ? r.height() : height;
        // With no font size, the text is half the smaller side: bounds of 96 by 80 give 40 px.
        textPaint.setTextSize(fontSize < 0 ? Math.min(w, h) / 2f : fontSize);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred on h/2.
        float y = r.top + h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.left + w / 2f, y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // By Drawable's rule, -1 means no intrinsic size, so the view sizes the drawable to its
        // bounds.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
