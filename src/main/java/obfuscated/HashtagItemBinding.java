/*
 * Binds a hashtag string and a click listener to a row. The setters record dirty bit 1 for the
 * hashtag and bit 2 for the listener, and invalidateAll sets bit 4. executeBindings shows the text
 * with a leading '#' and attaches one shared click handler. A click reads the current hashtag and
 * listener fields and forwards the hashtag to the listener. dirtyFlags is guarded by synchronizing
 * on the binding.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.hashtag.HashtagsAdapter;

public final class HashtagItemBinding extends HashtagItemBaseBinding implements ClickCallback.Listener {
    @Nullable
    public final ClickCallback clickHandler;
    public long dirtyFlags;

    public HashtagItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private HashtagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.hashtagText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The handler is created once, with this binding and id 1. Clicks read the fields when
        // they happen, so the handler never needs replacing when the listener changes.
        this.clickHandler = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        String str = this.hashtag;
        HashtagsAdapter.HashtagClickListener listener = this.clickListener;
        boolean hasListener = false;
        if (listener != null) {
            hasListener = true;
        }
        if (hasListener) {
            listener.onHashTagClick(str);
        }
    }

    @Override
    public final void setHashtag(@Nullable String str) {
        this.hashtag = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable HashtagsAdapter.HashtagClickListener hashtagClickListener) {
        this.clickListener = hashtagClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 33 goes to setHashtag and id 48 to setClickListener; any other id returns false so
        // another binding can claim it.
        if (33 == i) {
            setHashtag((String) obj);
            return true;
        } else if (48 != i) {
            return false;
        } else {
            setClickListener((HashtagsAdapter.HashtagClickListener) obj);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = null;
        String hashtag = this.hashtag;
        // Mask 5 covers the hashtag bit and the invalidateAll bit. Example: the hashtag "run"
        // gives "#run", while a null hashtag gives "#null", because stringPlus concatenates the
        // string form of its argument.
        if ((dirty & 5) != 0) {
            text = Intrinsics.stringPlus("#", hashtag);
        }
        if ((dirty & 5) != 0) {
            TextAdapters.setText(this.hashtagText, text);
        }
        // The handler is attached only on a full pass (bit 4). A listener change alone (bit 2)
        // updates no view, since the handler looks up clickListener when clicked.
        if ((dirty & 4) != 0) {
            this.hashtagText.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are tracked, so only the setters cause rebinds.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
