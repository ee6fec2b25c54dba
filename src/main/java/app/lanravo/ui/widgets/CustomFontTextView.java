/*
 * AppCompatTextView that sets a typeface from assets/fonts, choosing the file by index 0 of the
 * CustomTextView styleable. Every constructor runs applyFont after super; with null attributes
 * nothing is read and the default typeface stays.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.lanravo.R;

public class CustomFontTextView extends AppCompatTextView {

    public final void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray customFont = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            String fontName = customFont.getString(0);

            if (fontName != null) {
                try {
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {

                }

            }
            // Runs whether or not a font name was found; the try covers only loading and setting
            // the typeface.
            customFont.recycle();
        }
    }

    public CustomFontTextView(Context context) {
        super(context);
        applyFont(null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }
}
