/*
 * View action that looks up the popup_img ImageView inside the given view and stores it as the
 * owning adapter's anchorView.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class PopupImageViewBinder implements ViewAction {

    public final MediaAdapter2 owner;

    @Override
    public final void perform(View v) {
        MediaAdapter2 this$0 = this.owner;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // If the view has no such child, findViewById returns null and null is stored.
        ImageView imageView = (ImageView) v.findViewById(R.id.popup_img);
        this$0.anchorView = imageView;
    }

    public PopupImageViewBinder(MediaAdapter2 mediaAdapter2) {
        this.owner = mediaAdapter2;
    }
}
