/*
 * Inserts each item of a received clip into a TextView's editable text. The first item replaces
 * the selection and each later item follows on a new line. Returning null reports the whole
 * payload as consumed.
 */
package obfuscated;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextContentReceiver implements ReceiveContentListener {
    @Override
    @Nullable
    public final ContentInfoCompat onReceiveContent(@NonNull View view, @NonNull ContentInfoCompat payload) {
        if(Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(payload);
        }
        // When payload.a.f() returns 2, the payload comes back unchanged, which leaves all of it
        // unconsumed.
        if(payload.a.f() == 2) {
            return payload;
        }
        ClipData clip = payload.a.g();
        int flags = payload.a.h();
        TextView textView = (TextView)view;
        Editable editable = (Editable)textView.getText();
        Context context = textView.getContext();
        boolean insertedFirst = false;
        for(int index = 0; index < clip.getItemCount(); ++index) {
            ClipData.Item item = clip.getItemAt(index);
            CharSequence text;
            // Flag bit 1 asks for plain text, so toString drops any spans; otherwise styled text
            // is kept. Items that yield no text are skipped.
            if((flags & 1) != 0) {
                text = item.coerceToText(context);
                if(text instanceof Spanned) {
                    text = text.toString();
                }
            }
            else {
                text = item.coerceToStyledText(context);
            }
            if(text == null) {
                continue;
            }
            if(!insertedFirst) {
                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);
                // The bounds are ordered and clamped at 0, because the selection may be reversed
                // or missing, and a missing one gives -1. A selection from 7 back to 3 replaces
                // the range 3 to 7.
                int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                Selection.setSelection(editable, end);
                editable.replace(start, end, text);
                insertedFirst = true;
            }
            else {
                // Each later item is placed at the current selection end, after a newline.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), text);
            }
        }
        return null;
    }
}
