/*
 * Wraps another KeyListener and intercepts only key-downs for DEL and FORWARD_DEL, passing them to
 * androidx.emoji2.text.c.a with a flag for the direction. Every other call, and any key the helper
 * does not handle, is forwarded unchanged to the wrapped listener.
 */
package obfuscated;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.util.Objects;

@RequiresApi
@RestrictTo
public final class EmojiKeyListener implements KeyListener {
    public final KeyListener mKeyListener;
    public final Guard mGuard;

    public static final class Guard {
    }

    /**
     * The Guard is created here and is never replaced, since both fields are final.
     */
    public EmojiKeyListener(KeyListener keyListener) {
        Guard guard = new Guard();
        this.mKeyListener = keyListener;
        this.mGuard = guard;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.mKeyListener.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.mKeyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        Objects.requireNonNull(this.mGuard);
        Object ignored = EmojiCompat.i;
        boolean handled;
        // DEL (67) deletes backwards, FORWARD_DEL (112) deletes forwards
        if (i == 67) {
            handled = androidx.emoji2.text.c.a(editable, keyEvent, false);
        } else if (i == 112) {
            handled = androidx.emoji2.text.c.a(editable, keyEvent, true);
        } else {
            handled = false;
        }
        // When the helper consumed the key, meta state is adjusted the way a normal key press
        // would adjust it.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Short-circuits: the wrapped listener sees the key only when the helper returned false,
        // for example for key code 66 or for a DEL the helper did not handle.
        return handled || this.mKeyListener.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.mKeyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.mKeyListener.onKeyUp(view, editable, i, keyEvent);
    }
}
