/*
 * Supplies Hilt injection to a bottom sheet dialog fragment whose runtime class must be
 * LanguageBottomSheetDialog, since both onAttach overloads cast this to it. The component manager
 * is created lazily on the first generatedComponent call, and the context wrapper is created on
 * attach. Injection runs once, guarded by the injected flag. getContext and onGetLayoutInflater
 * hand out component-wrapped contexts, and the view model factory is wrapped by Hilt's default
 * factories.
 */
package app.lanravo.revamp.languageselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import obfuscated.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import obfuscated.LanguageEntryPoint;

public abstract class Hilt_LanguageBottomSheetDialog extends BottomSheetDialogFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the first null check skip the lock once
        // the manager is set, and the second check inside the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless contextFixApplied is true;
        // in that case the cached wrapper is still returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the host context's setting for the
            // get-context fix.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag limits injection to the
        // first call.
        if (!injected) {
            injected = true;
            ((LanguageEntryPoint) generatedComponent())
                .injectLanguageBottomSheetDialog(((LanguageBottomSheetDialog) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to this same activity; attaching to a
        // different one fails with IllegalStateException.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LanguageEntryPoint) generatedComponent())
                .injectLanguageBottomSheetDialog(((LanguageBottomSheetDialog) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
