/*
 * Base class for the sign-up boarding bottom sheet that connects it to Hilt injection. The first
 * attach wraps the host context once, builds the fragment's component lazily under a lock, and
 * injects the concrete fragment. getContext and the layout inflater both return fragment-bound
 * wrappers, so code and inflated views reach this fragment's component. Attaching again to a
 * different activity is rejected.
 */
package app.selravo.login.features.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.SignUpEntryPoint;

public abstract class Hilt_SignUpBoardingBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean contextFixNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs only while no wrapper exists, so the first attach fixes both the wrapper and the flag;
     * contextFixNeeded can only become true here, after the wrapper is set.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the dedicated lock stops two threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and this returns null unless the flag says to
        // keep serving the old wrapper; that wrapper already exists then, so a null context is
        // never wrapped.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before injecting, so whichever onAttach overload reaches this first
        // injects and every later call skips it.
        if (!this.injected) {
            this.injected = true;
            ((SignUpEntryPoint) generatedComponent()).injectSignUpBoardingBottomSheetFragment((SignUpBoardingBottomSheetFragment) this);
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
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkArgument throws IllegalArgumentException with this message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SignUpEntryPoint) generatedComponent()).injectSignUpBoardingBottomSheetFragment((SignUpBoardingBottomSheetFragment) this);
        }
    }
}
