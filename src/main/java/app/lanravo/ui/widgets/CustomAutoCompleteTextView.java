/*
 * Autocomplete field whose suggestions are maps: choosing one fills the field with the map's "txt"
 * value, and a suggestion that is not a HashMap throws ClassCastException.
 */
package app.lanravo.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.HashMap;

public class CustomAutoCompleteTextView extends AutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final CharSequence convertSelectionToString(Object obj) {
        return (CharSequence) ((HashMap) obj).get("txt");
    }
}
