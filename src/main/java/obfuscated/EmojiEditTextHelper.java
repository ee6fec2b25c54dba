/*
 * Adds emoji support to an EditText. The constructor rejects a null view through dl9.h. The impl
 * then registers an a12 text watcher on the view and installs the p02 editable factory, which is
 * shared by every helper.
 */
package obfuscated;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class EmojiEditTextHelper {
    public final EditTextEmojiHelperImpl mHelper;

    public static class HelperBase {
    }

    public EmojiEditTextHelper(@NonNull EditText editText) {
        dl9.h(editText, "editText cannot be null");
        this.mHelper = new EditTextEmojiHelperImpl(editText);
    }

    @RequiresApi
    public static final class EditTextEmojiHelperImpl extends HelperBase {
        public final EditText mEditText;
        public final a12 mTextWatcher;

        public EditTextEmojiHelperImpl(@NonNull EditText editText) {
            this.mEditText = editText;
            a12 textWatcher = new a12(editText);
            this.mTextWatcher = textWatcher;
            editText.addTextChangedListener(textWatcher);
            // Double-checked creation under the p02.a lock, so the factory is built once and then
            // reused by every later helper.
            if (p02.b == null) {
                synchronized (p02.a) {
                    if (p02.b == null) {
                        p02.b = new p02();
                    }
                }
            }
            editText.setEditableFactory(p02.b);
        }
    }
}
