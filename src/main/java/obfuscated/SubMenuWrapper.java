/*
 * Adapts an ExtendedSubMenu to the platform SubMenu interface by forwarding each call to the
 * target. The setters return this wrapper instead of the target's return value, so chained calls
 * stay on the wrapper. getItem wraps the target's item through wrapMenuItem. The same object is
 * also passed to the superclass, which serves the Menu side.
 */
package obfuscated;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo
public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * The same object given to super, kept with its own type to reach the SubMenu-only methods.
     */
    public final ExtendedSubMenu target;

    public SubMenuWrapper(Context context, ExtendedSubMenu extendedSubMenu) {
        super(context, extendedSubMenu);
        this.target = extendedSubMenu;
    }

    @Override // android.view.SubMenu
    public final void clearHeader() {
        this.target.clearHeader();
    }

    @Override // android.view.SubMenu
    public final MenuItem getItem() {
        // Wrapping returns the item as a wrapped item rather than the target's raw item.
        return wrapMenuItem(this.target.getItem());
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(int i) {
        this.target.setHeaderIcon(i);
        // Returning this rather than the target keeps chained calls going through the wrapper.
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(int i) {
        this.target.setHeaderTitle(i);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderView(View view) {
        this.target.setHeaderView(view);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(int i) {
        this.target.setIcon(i);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.target.setHeaderIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.target.setHeaderTitle(charSequence);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(Drawable drawable) {
        this.target.setIcon(drawable);
        return this;
    }
}
