/*
 * Click listener that, for type 0, opens the language bottom sheet from a TagsFragment. The sheet
 * is pre-set with a trail_publish source and the fragment's selected language. Any other type does
 * nothing.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;
import app.lanravo.revamp.tags.TagsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TagsAndChatClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    
    @Override
    public final void onClick(View view) {
        // Type 0 expects a TagsFragment; a mismatched target fails the cast. (The message input
        // field's listener that shared this class under the other types stands in
        // MessageInputClickListener.)
        switch (type) {
            case 0:
                TagsFragment fragment = (TagsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LanguageBottomSheetDialog dialog = new LanguageBottomSheetDialog();
                // The bundle starts with src set to trail_publish, and then the fragment's current
                // language is added as the default choice.
                Bundle bundle = BooleanFormatter.createBundle("src", "trail_publish");
                bundle.putString("defaultLanguageId", fragment.getSelectedLanguageId());
                dialog.setArguments(bundle);
                dialog.setDismissListener(ChatMessageBinder.INSTANCE);
                // Shown through the child fragment manager, so the sheet belongs to the tags
                // fragment rather than to its activity.
                dialog.show(fragment.getChildFragmentManager(), "LanguageBottomSheet");
                break;
        }
    }

    public TagsAndChatClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
