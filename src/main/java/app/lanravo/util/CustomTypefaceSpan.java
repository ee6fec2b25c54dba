/*
 * A text span that draws and measures its characters with a given Typeface instead of a family
 * name. Both drawing and measuring go through one static helper, so layout width and rendered
 * glyphs use the same face. The helper imitates any bold or italic style the old paint had but the
 * new typeface lacks.
 */
package app.lanravo.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    public static void applyTypefaceStyle(Paint ds, Typeface newType) {

        Typeface old = ds.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // These are the style bits the old paint had that the new typeface lacks. With old
        // BOLD_ITALIC (3) and new NORMAL (0), fake is 3, so both bold and italic are imitated;
        // with old BOLD and new BOLD, fake is 0.
        int fake = oldStyle & ~newType.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // Italic is imitated by shearing the glyphs with a negative horizontal skew.
            ds.setTextSkewX(-0.25f);
        }

        ds.setTypeface(newType);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, typeface);
    }
}
