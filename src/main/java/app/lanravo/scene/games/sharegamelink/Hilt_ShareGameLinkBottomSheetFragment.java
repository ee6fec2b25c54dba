/*
 * Ties a bottom-sheet dialog fragment to its dependency-injection component and injects it once it
 * attaches. generatedComponent builds one shared component manager on first use, and the wrapped
 * context is built on first attach or first getContext call and then reused. Either onAttach
 * overload can inject the ShareGameLinkBottomSheetFragment subclass, and the injected flag stops a
 * second injection. The layout inflater and the ViewModel factory are wrapped so that views and
 * ViewModels reach the same component.
 */
package app.lanravo.scene.games.sharegamelink;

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

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.ShareGameLinkFragmentInjector;

public abstract class Hilt_ShareGameLinkBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the check inside the lock stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached, super.getContext() is null, so this returns null unless
        // contextFixApplied was set true when the wrapper was first built.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // The body runs once, so the wrapper and the flag keep the values taken from the first
        // context seen, even across later attaches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before inject runs, so when both overloads run for one attach only
            // one of them injects, and a failed inject is not retried.
            this.injected = true;
            ShareGameLinkFragmentInjector injector = (ShareGameLinkFragmentInjector) generatedComponent();
            ShareGameLinkBottomSheetFragment fragment = (ShareGameLinkBottomSheetFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentContext;
        boolean sameActivity = true;
        // Example: attached first to activity A and later to activity B, the wrapper still
        // resolves to A, which differs from B, so sameActivity is false and checkState throws
        // IllegalStateException; on a first attach there is no wrapper and the check passes.
        if (existingContext != null && FragmentComponentManager.findActivity(existingContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ShareGameLinkFragmentInjector) generatedComponent()).inject((ShareGameLinkBottomSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
