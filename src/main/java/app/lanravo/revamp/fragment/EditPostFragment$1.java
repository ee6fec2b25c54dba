/*
 * Once a blur finishes, opens PostDescriptionActivity for one trail detail. It holds the host
 * fragment and the list index, reads trailDetails at that index only when called, and starts the
 * activity for a result with request code 222.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;

import app.lanravo.revamp.activity.PostDescriptionActivity;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;

public class EditPostFragment$1 implements OnBlurCompleteListener {
    public final EditPostFragment this$0;
    public final int position;

    public EditPostFragment$1(EditPostFragment editPostFragment, int position) {
        this.this$0 = editPostFragment;
        this.position = position;
    }

    @Override
    public void onBlurComplete() {

        Intent intent = new Intent(this.this$0.activity, PostDescriptionActivity.class);
        intent.putExtra("geo_chat", this.this$0.trailDetails.get(this.position));
        this.this$0.activity.startActivityForResult(intent, 222);
    }
}
