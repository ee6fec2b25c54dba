/*
 * Inflates the rewards page layout into a binding whose concrete Impl does nothing at bind time,
 * because the layout has no variables or observed fields. Callers only use the root view it holds.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_selravo_cash_web_view, the full-screen rewards page: a frame (R.id.container)
 * that RewardsWebViewActivity fills with the rewards fragment. No variables to bind.
 */
public abstract class SelravoCashWebViewBinding extends ViewDataBinding {

    public SelravoCashWebViewBinding(Object bindingComponent, View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SelravoCashWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // itself.
        return new Impl(inflater.inflate(R.layout.activity_selravo_cash_web_view, null, false));
    }

    private static final class Impl extends SelravoCashWebViewBinding {
        Impl(View root) {
            super(null, root);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returning false reports every variable id as unknown to this layout.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
