/*
 * Implements an action mode on top of an ActionBarContextView: titles, subtitles and the custom
 * view go straight to the view, while a MenuBuilder created in the constructor reports item
 * selections and mode changes back here for the action mode callback. invalidate asks the callback
 * to prepare, and the first finish asks it to destroy.
 */
package obfuscated;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

@RestrictTo
public final class SupportActionModeWrapper extends BaseActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView actionBarContextView;
    public BaseActionMode.Callback callback;
    /**
     * Held weakly, so getCustomView returns null once the view is collected, as well as when none
     * or null was set.
     */
    public WeakReference<View> customViewRef;
    /**
     * Set by the first finish and never cleared, so the callback gets onDestroyActionMode at most
     * once per wrapper.
     */
    public boolean finished;
    public MenuBuilder menuBuilder;

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarContextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarContextView.getTitle();
    }

    @Override
    public final void finish() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final Menu getMenu() {
        return this.menuBuilder;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call from the context view's context, which can differ
        // from the context field used for string resources.
        return new CompatMenuInflater(this.actionBarContextView.getContext());
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menuBuilder);
    }

    @Override
    public final boolean isTitleOptional() {
        // Reads the view's own flag, not the inherited titleOptionalHint that setTitleOptional
        // also stores.
        return this.actionBarContextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarContextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids are resolved with the context field and then go through the CharSequence
        // overload.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        this.actionBarContextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(@NonNull MenuBuilder menu) {
        // The callback re-prepares the menu first, and then the overflow menu opens if the context
        // view has a presenter.
        invalidate();
        ActionMenuPresenter actionMenuPresenter = this.actionBarContextView.mActionMenuPresenter;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.showOverflowMenu();
        }
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarContextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarContextView.setTitle(charSequence);
    }

    public SupportActionModeWrapper(Context context, ActionBarContextView actionBarContextView, BaseActionMode.Callback callback) {
        this.context = context;
        this.actionBarContextView = actionBarContextView;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(actionBarContextView.getContext());
        menu.mDefaultShowAsAction = 1;
        this.menuBuilder = menu;
        // Registering this as the menu callback routes item selections to onMenuItemSelected and
        // mode changes to onMenuModeChange.
        menu.mCallback = this;
    }
}
