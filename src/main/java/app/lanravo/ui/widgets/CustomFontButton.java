/*
 * Button whose typeface comes from a file under the assets fonts folder, named by index 0 of the
 * CustomFontButton styleable in the layout XML. Each constructor calls applyFont after the
 * superclass has built the view, so setTypeface replaces any typeface the style set. The code-only
 * constructor passes null and keeps the default font.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import app.lanravo.R;

public class CustomFontButton extends Button {

    public final void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray customFont = getContext().obtainStyledAttributes(attrs, R.styleable.CustomFontButton);
            String fontName = customFont.getString(0);

            if (fontName != null) {
                try {
                    // A name such as a.ttf loads fonts/a.ttf; a missing or unreadable file throws,
                    // the exception is swallowed, and the current typeface stays.
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {

                }

            }
            customFont.recycle();
        }
    }

    public CustomFontButton(Context context) {
        super(context);
        applyFont(null);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFont(attrs);
    }
}
