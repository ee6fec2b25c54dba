/*
 * Text view that rewrites every run of digits through Utils.formatCount before display and then
 * upper-cases the whole text with the root locale.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lanravo.util.Utils;

public class ReadableCountTextView extends AppCompatTextView {

    public ReadableCountTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Replace every number in the text with its readable form
        if (charSequence == null) {
            // Null is passed through without any rewriting.
            super.setText(charSequence, bufferType);
            return;
        }
        Matcher matcher = Pattern.compile("[0-9]+").matcher(charSequence);
        StringBuffer stringBuffer = new StringBuffer(charSequence.length());
        while (matcher.find()) {
            // Long.parseLong throws for a digit run above Long.MAX_VALUE. The formatted text is
            // used as a replacement string, in which $ and backslash have special meaning.
            matcher.appendReplacement(stringBuffer, Utils.formatCount(Long.parseLong(matcher.group(0))));
        }
        matcher.appendTail(stringBuffer);
        // The text is turned into a String before it is set, so any spans in the input are
        // dropped, and the upper-casing covers the letters too, not only the numbers.
        super.setText(stringBuffer.toString().toUpperCase(Locale.ROOT), bufferType);
    }
}
