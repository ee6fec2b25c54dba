/*
 * Returns the caption screen's result when its confirm view is clicked. The image URI and the
 * typed caption go into a result Intent, then the activity reports RESULT_OK and finishes.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddCaptionConfirmListener implements View.OnClickListener {
    public final AddCaptionActivity activity;

    public AddCaptionConfirmListener(AddCaptionActivity addCaptionActivity) {
        this.activity = addCaptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddCaptionActivity addCaptionActivity = this.activity;
        AddCaptionActivity.Companion companion = AddCaptionActivity.Companion;
        Intrinsics.checkNotNullParameter(addCaptionActivity, "this$0");
        Intent intent = new Intent();
        // The URI is stored in its string form under "uri". A null image URI would throw here,
        // before any result is set.
        intent.putExtra("uri", addCaptionActivity.getImageUri().toString());
        EditTextIconBinding editTextIconBinding = addCaptionActivity.binding;
        String str = null;
        if (editTextIconBinding != null) {
            Editable text = editTextIconBinding.editText.getText();
            if (text != null) {
                str = text.toString();
            }
            // Null editor text is stored as "", so a successful result always carries a "caption"
            // extra.
            if (str == null) {
                str = "";
            }
            intent.putExtra("caption", str);
            // The result has to be set before finish(), or the caller would not receive this
            // Intent.
            addCaptionActivity.setResult(Activity.RESULT_OK, intent);
            addCaptionActivity.finish();
            return;
        }
        // Reached only while binding is unset. It throws, so no result is set and the activity
        // stays open.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
