/*
 * Standalone MenuItem that only stores what it is given: ids, order, title, condensed title, icon,
 * shortcuts, intent, click listener and a set of state bits. performClick offers the item to the
 * click listener first and, if that declines, starts the stored intent. Setting an action view,
 * action provider or expand listener, and reading the action provider, throw
 * UnsupportedOperationException. Tooltip, content description, tint, modifier and show-as-action
 * setters are accepted and discarded, and the matching getters return null or 0.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class StubMenuItem implements MenuItem {
    /**
     * Null until set; getTitleCondensed then falls back to title.
     */
    public CharSequence titleCondensed;
    public Intent intent;
    public char numericShortcut;
    public char alphabeticShortcut;
    public Drawable icon;
    public MenuItem.OnMenuItemClickListener clickListener;
    /**
     * State bits: 1 checkable, 2 checked, 8 hidden, 16 enabled; starting at 16 means enabled,
     * visible, unchecked and not checkable.
     */
    public int flags = 16;
    /**
     * Used to resolve title and icon resources and to start the stored intent.
     */
    public Context context;
    /**
     * Ids and order are fixed at construction; no setters change them.
     */
    public final int itemId;
    public final int groupId;
    public final int order;
    public CharSequence title;

    /**
     * Argument order is group id, then item id, then order.
     */
    public StubMenuItem(Context context, int groupId, int itemId, int order, CharSequence title) {
        this.context = context;
        this.itemId = itemId;
        this.groupId = groupId;
        this.order = order;
        this.title = title;
    }

    /**
     * Returns true when the listener consumed the click or an intent was started; a listener
     * returning false still lets the intent run, and with neither set the result is false.
     */
    public final boolean performClick() {
        MenuItem.OnMenuItemClickListener onMenuItemClickListener = this.clickListener;
        if (onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(this)) {
            return true;
        }
        Intent intent = this.intent;
        if (intent != null) {
            // Any exception from startActivity propagates to the caller.
            this.context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(View view) {
        // Both setActionView overloads throw, while getActionView returns null.
        throw new UnsupportedOperationException();
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        this.alphabeticShortcut = alphaChar;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(Drawable drawable) {
        this.icon = drawable;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char numericChar) {
        this.numericShortcut = numericChar;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        this.numericShortcut = numericChar;
        this.alphabeticShortcut = alphaChar;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(CharSequence charSequence) {
        this.title = charSequence;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(int iconRes) {
        // Resource ids of 0 or below leave the current icon in place rather than clearing it.
        if (iconRes > 0) {
            Context context = this.context;
            Object compatLock = p61.a;
            this.icon = p61.c.b(context, iconRes);
        }
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(int titleRes) {
        // Resolved once here, so the stored title is a plain string, not the resource id.
        this.title = this.context.getResources().getString(titleRes);
        return this;
    }

    @Override // android.view.MenuItem
    public final boolean collapseActionView() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean expandActionView() {
        return false;
    }

    @Override // android.view.MenuItem
    public final ActionProvider getActionProvider() {
        // Reading the provider throws, unlike getActionView, which returns null.
        throw new UnsupportedOperationException();
    }

    @Override // android.view.MenuItem
    public final View getActionView() {
        return null;
    }

    @Override // android.view.MenuItem
    public final int getAlphabeticModifiers() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }

    @Override // android.view.MenuItem
    public final CharSequence getContentDescription() {
        return null;
    }

    @Override // android.view.MenuItem
    public final int getGroupId() {
        return this.groupId;
    }

    @Override // android.view.MenuItem
    public final Drawable getIcon() {
        return this.icon;
    }

    @Override // android.view.MenuItem
    public final ColorStateList getIconTintList() {
        return null;
    }

    @Override // android.view.MenuItem
    public final PorterDuff.Mode getIconTintMode() {
        return null;
    }

    @Override // android.view.MenuItem
    public final Intent getIntent() {
        return this.intent;
    }

    @Override // android.view.MenuItem
    public final int getItemId() {
        return this.itemId;
    }

    @Override // android.view.MenuItem
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override // android.view.MenuItem
    public final int getNumericModifiers() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final char getNumericShortcut() {
        return this.numericShortcut;
    }

    @Override // android.view.MenuItem
    public final int getOrder() {
        return this.order;
    }

    @Override // android.view.MenuItem
    public final SubMenu getSubMenu() {
        // No submenu is ever attached: getSubMenu returns null and hasSubMenu false.
        return null;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitleCondensed() {
        CharSequence charSequence = this.titleCondensed;
        return charSequence == null ? this.title : charSequence;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTooltipText() {
        return null;
    }

    @Override // android.view.MenuItem
    public final boolean hasSubMenu() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isCheckable() {
        return (this.flags & 1) != 0;
    }

    @Override // android.view.MenuItem
    public final boolean isChecked() {
        return (this.flags & 2) != 0;
    }

    @Override // android.view.MenuItem
    public final boolean isEnabled() {
        return (this.flags & 16) != 0;
    }

    @Override // android.view.MenuItem
    public final boolean isVisible() {
        // Visibility is stored inverted: bit 8 set means hidden, so the default flags of 16 report
        // visible.
        return (this.flags & 8) == 0;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        // The modifier overloads ignore both the character and the modifiers; only the one- and
        // two-argument forms store shortcuts, and the modifier getters return 0.
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setCheckable(boolean checkable) {
        // Each setter ORs its bit into the flags after clearing that bit; -2 keeps every bit but
        // 1, -3 every bit but 2. Example: 16 after setChecked(true) is 18, and isChecked sees 18 &
        // 2 = 2.
        this.flags = (checkable ? 1 : 0) | (this.flags & (-2));
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setChecked(boolean checked) {
        this.flags = (checked ? 2 : 0) | (this.flags & (-3));
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setContentDescription(CharSequence charSequence) {
        // Content description and tooltip are not stored; their getters return null whatever was
        // set.
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setEnabled(boolean enabled) {
        // -17 clears only bit 16: flags of 18 after setEnabled(false) become 2.
        this.flags = (enabled ? 16 : 0) | (this.flags & (-17));
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIconTintList(ColorStateList colorStateList) {
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIconTintMode(PorterDuff.Mode mode) {
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        throw new UnsupportedOperationException();
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.clickListener = onMenuItemClickListener;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        return this;
    }

    /**
     * setShowAsAction and setShowAsActionFlags do nothing, so display placement cannot be stored
     * on this item.
     */
    @Override // android.view.MenuItem
    public final void setShowAsAction(int actionEnum) {
    }

    @Override // android.view.MenuItem
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        this.titleCondensed = charSequence;
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTooltipText(CharSequence charSequence) {
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setVisible(boolean visible) {
        // Hiding sets bit 8: flags of 18 after setVisible(false) become 26, and isVisible then
        // sees 26 & 8 = 8 and returns false.
        this.flags = (visible ? 0 : 8) | (this.flags & (-9));
        return this;
    }
}
