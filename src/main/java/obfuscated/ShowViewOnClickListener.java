/*
 * Click listener that reveals one fixed text view and ignores the view passed to onClick.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

public final class ShowViewOnClickListener implements View.OnClickListener {

    public final TextView textView;

    public ShowViewOnClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // A click only ever shows the text view.
        this.textView.setVisibility(View.VISIBLE);
    }
}
