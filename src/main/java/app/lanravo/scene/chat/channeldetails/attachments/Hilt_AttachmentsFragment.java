/*
 * Ties the attachments fragment to a Hilt fragment component. The first attach wraps the host
 * context, builds the component on demand and runs injection once. getContext and the inflater
 * hand out the wrapper rather than the host context. The inject flag, the wrapper and the
 * component manager are shared by both onAttach overloads, so setup happens in whichever runs
 * first. ViewModel lookups use Hilt's default factory layered over the inherited one.
 */
package app.lanravo.scene.chat.channeldetails.attachments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.ProfileEntryPoint;

public abstract class Hilt_AttachmentsFragment extends Fragment implements ComponentProvider {

    /**
     * Made once and never replaced. The Activity attach verifies that a stored wrapper belongs to
     * the same activity.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read when wrapping. When true, the wrapper stays reachable through getContext after the host
     * context becomes null.
     */
    public boolean fragmentContextFixed;
    /**
     * Volatile so the double-checked initialisation publishes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents repeated injection when both attach callbacks run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check, under the
        // lock, keeps creation to a single instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For example, a detached fragment with the flag false returns null, while one with the
        // flag true returns the wrapper kept from its attach.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only on first wrapping, so it reflects the first host context.
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection goes through the ProfileEntryPoint interface, which the component must
        // implement for this cast to succeed.
        if (!injected) {
            injected = true;
            ProfileEntryPoint injector = (ProfileEntryPoint) generatedComponent();
            // Throws ClassCastException if the concrete fragment is not an AttachmentsFragment.
            AttachmentsFragment fragment = (AttachmentsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater bound to a Hilt wrapper, so inflated views can look up
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Since the wrapper is never rebuilt, a wrapper from an earlier attach must belong to this
        // activity. Attaching to another activity throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProfileEntryPoint injector = (ProfileEntryPoint) generatedComponent();
            AttachmentsFragment fragment = (AttachmentsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so ViewModels needing injection are built from
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
