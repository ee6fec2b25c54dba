/*
 * Click listener that posts the bound post's id on the shared RxBus under the "editPost" tag, for
 * subscribers of that tag.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.RearrangePost;

import com.hwangjr.rxbus.RxBus;

public final class RearrangePostClickListener implements View.OnClickListener {
    public final RearrangePost post;

    public RearrangePostClickListener(RearrangePost post) {
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        RxBus.get().post("editPost", post.getLanraVoId());
    }
}
