/*
 * Concrete binding for the game over layout that turns three string fields of ItemTextBinding into
 * text. Each setter stores its value, sets one bit in dirtyFlags under the lock and requests a
 * rebind. executeBindings takes and clears the flags under the same lock, then writes only the
 * text views whose bits are set. invalidateAll sets all three bits, so the first pass writes every
 * text view.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.selravo.R;

/**
 * Binding of activity_game_over (GameOverActivity's ItemTextBinding): the play-again and explore buttons, the
 * close icon, the current score (subtitle), the best score (title) and the game's name (description).
 */
public final class ActivityGameOverBinding extends ItemTextBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is title, bit 2 is subtitle and bit 4 is description; 7 marks all three as pending.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_game_over_play_again, 1);
        viewIds.put(R.id.tv_game_over_explore, 2);
        viewIds.put(R.id.iv_game_over_close, 3);
        viewIds.put(R.id.tv_game_over_score, 4);
        viewIds.put(R.id.tv_game_over_best, 5);
        viewIds.put(R.id.tv_game_over_name, 6);
    }

    /**
     * Seven slots: the LinearLayout root at 0 and the six ids at 1 to 6, which are handed to the
     * superclass in table order.
     */
    public ActivityGameOverBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private ActivityGameOverBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Starts with every bit set, and invalidateAll below then narrows it to 7 before any pass
        // runs.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // OR-ing in one bit keeps the other pending changes: with subtitle pending (2),
            // setting title gives 3, and the next pass writes both.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the three typed setters are the only way values get in.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets a fresh bit and gets written by the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags 5 (1 | 4) write title into rightView and description into footerView, and
        // leftView keeps its current text.
        if ((flags & 1) != 0) TextViewBindingAdapter.setText(rightView, title);
        if ((flags & 2) != 0) TextViewBindingAdapter.setText(leftView, subtitle);
        if ((flags & 4) != 0) TextViewBindingAdapter.setText(footerView, description);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 7;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
