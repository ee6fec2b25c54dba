/*
 * Turns HTML text into a Spannable whose links are drawn without underline in a chosen color and
 * whose taps go to Utils.handleDeepLinkUserTag. applyLinkStyle stores the color in the static
 * linkColor, which URLSpanline_none reads each time it draws, so a later call also recolors links
 * produced by earlier calls.
 */
package app.lanravo.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;

public final class SafeURLSpan
        extends URLSpan {

    public static String linkColor;

    public SafeURLSpan(String url) {
        super(url);
    }

    public static CharSequence applyLinkStyle(CharSequence text, String colorString) {
        linkColor = colorString;
        CharSequence cs = Html.fromHtml(text.toString());
        if (cs instanceof Spannable) {
            Spannable compatSpannable = (Spannable) cs;
            // Spans are fetched once before the loop, so the replacement spans added below are
            // never revisited.
            URLSpan[] spans = compatSpannable.getSpans(0, compatSpannable.length(), URLSpan.class);
            if (spans != null && spans.length > 0) {
                int i = spans.length;
                while (--i >= 0) {
                    URLSpan span = spans[i];
                    int start = compatSpannable.getSpanStart(span);
                    int end = compatSpannable.getSpanEnd(span);
                    int flags = compatSpannable.getSpanFlags(span);
                    compatSpannable.removeSpan(span);
                    URLSpan newSpan = new URLSpanline_none(span.getURL());
                    // For black, the tail after the last space is shrunk to 0.75 and recolored;
                    // with no space lastIndexOf gives -1, so the range starts at 0 and covers the
                    // whole text, and it is applied once per link.
                    if (linkColor.equalsIgnoreCase("#000000")) {
                        compatSpannable.setSpan(new RelativeSizeSpan(0.75f), cs.toString().lastIndexOf(" ") + 1, cs.toString().length(), 0);
                        compatSpannable.setSpan(new ForegroundColorSpan(Selravo.appContext.getResources().getColor(R.color.handleNameColor)), cs.toString().lastIndexOf(" ") + 1, cs.toString().length(), 0);
                    }
                    // Both new spans take the old span's range and flags: SafeURLSpan handles the
                    // tap and URLSpanline_none handles the drawing.
                    compatSpannable.setSpan(new SafeURLSpan(span.getURL()), start, end, flags);
                    compatSpannable.setSpan(newSpan, start, end, flags);
                }
            }
        }
        return cs;
    }

    @Override
    public void onClick(View widget) {
        // Any Throwable from the deep-link handling is swallowed, so a failing URL does nothing on
        // tap.
        try {
            getURL();
            Context context = widget.getContext();
            if (context != null) {
                app.lanravo.revamp.utils.Utils.handleDeepLinkUserTag(getURL(), context);
            }
        } catch (Throwable t) {
        }
    }

    public static class URLSpanline_none extends URLSpan {

        public URLSpanline_none(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // Color.parseColor throws IllegalArgumentException when linkColor is not a valid color
            // string.
            ds.setColor(Color.parseColor(linkColor));
        }
    }
}
