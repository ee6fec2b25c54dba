/*
 * Shows an EditText and a LinearLayout whenever the radio group's checked option changes. The
 * checked id is ignored, so any choice reveals both views, and nothing in this listener hides them
 * again.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

public final class RadioVisibilityListener implements RadioGroup.OnCheckedChangeListener
{
    public final EditText editText;
    public final LinearLayout layout;
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final EditText $editText = this.editText;
        final LinearLayout $layout = this.layout;
        $editText.setVisibility(View.VISIBLE);
        $layout.setVisibility(View.VISIBLE);
    }
    
    public RadioVisibilityListener(final EditText editText, final LinearLayout layout) {
        this.editText = editText;
        this.layout = layout;
    }
}
