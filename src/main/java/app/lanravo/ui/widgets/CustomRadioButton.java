/*
 * AppCompatRadioButton with a typeface loaded from assets/fonts, the file named by index 0 of the
 * CustomRadioButton styleable. Constructors call applyFont after super; null attributes skip the
 * read and keep the default typeface.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.lanravo.R;

public class CustomRadioButton extends AppCompatRadioButton {

    public final void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray customFont = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
            String fontName = customFont.getString(0);

            if (fontName != null) {
                try {
                    // The path is fonts/ plus the name exactly as written, so the name must
                    // include the file extension; any failure to load leaves the current typeface
                    // in place.
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {

                }

            }
            customFont.recycle();
        }
    }

    public CustomRadioButton(Context context) {
        super(context);
        applyFont(null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }
}
