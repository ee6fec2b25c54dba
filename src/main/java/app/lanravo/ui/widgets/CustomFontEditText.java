/*
 * EditText that loads a typeface from assets under fonts, named by index 0 of the CustomTextView
 * styleable, which is the same set the text view reads rather than one of its own. The
 * one-argument constructor skips applyFont, which has the same effect as passing null, since
 * nothing is read without attributes. A font file that fails to load is caught and ignored.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import app.lanravo.R;

public class CustomFontEditText extends EditText {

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
            customFont.recycle();
        }
    }

    public CustomFontEditText(Context context) {
        super(context);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }
}
