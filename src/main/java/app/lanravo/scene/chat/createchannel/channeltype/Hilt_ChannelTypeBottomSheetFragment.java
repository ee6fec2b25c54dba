/*
 * Injects a bottom-sheet dialog fragment through its own lazily created component and wraps its
 * host Context. The class extends BottomSheetDialogFragment but performs the same attach-time
 * steps as a plain fragment. super.onAttach runs first, then the wrapper is made once, then
 * ChannelTypeBottomSheetFragment is injected through generatedComponent(). Both onAttach overloads
 * share componentContext and the injected flag. getContext, the layout inflater and the ViewModel
 * factory all resolve through this component.
 */
package app.lanravo.scene.chat.createchannel.channeltype;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.ChannelTypeBottomSheetFragmentComponent;

public abstract class Hilt_ChannelTypeBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
    public android.content.ContextWrapper componentContext;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager; it is final so every thread locks the same object.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        // Later calls keep the first wrapper, so a reattach is compared against the original
        // activity in onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // obfuscated.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a host context and with the flag false, null is returned rather than a wrapper
        // around a missing context.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach sets the host context that initializeComponentContext reads through
        // super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChannelTypeBottomSheetFragmentComponent) generatedComponent()).inject((ChannelTypeBottomSheetFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper bound to this fragment, so views inflated in the
        // sheet can use its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Accepts a first attach or a reattach to the same activity; for example, a sheet retained
        // while its activity is recreated reaches a different activity here and causes an
        // IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChannelTypeBottomSheetFragmentComponent) generatedComponent()).inject((ChannelTypeBottomSheetFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the stock factory for ViewModels the component does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
