/*
 * Ties the links fragment to a Hilt fragment component. The first attach wraps the host context,
 * builds the component lazily and injects the fragment a single time. getContext and the layout
 * inflater hand out the wrapper rather than the host context. Both onAttach overloads use the same
 * inject flag, wrapper and component manager, so whichever runs first performs the setup.
 * ViewModel lookups go through Hilt's default factory, wrapped around the inherited one.
 */
package app.lanravo.scene.chat.channeldetails.attachments.links;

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
import obfuscated.LinksFragmentInjector;

public abstract class Hilt_LinksFragment extends Fragment implements ComponentProvider {

    /**
     * Created once and then reused. A later Activity attach must match the activity behind it.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is made. When true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean fragmentContextFixed;
    /**
     * Volatile so the lock-free first read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run even though both attach overloads check it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller takes the lock and builds the manager. The second check stops a
        // concurrent caller from building another one.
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
        // For example, a fragment whose host is gone and whose flag is false gets null. With the
        // flag true, it gets the saved wrapper.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only on the first wrapping, then left unchanged.
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless the component implements LinksFragmentInjector
            // and the subclass is LinksFragment.
            LinksFragmentInjector injector = (LinksFragmentInjector) generatedComponent();
            injector.injectLinksFragment((LinksFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment reach
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Because the wrapper is kept for good, reattaching to a different activity fails here
        // rather than reusing the wrong context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LinksFragmentInjector injector = (LinksFragmentInjector) generatedComponent();
            injector.injectLinksFragment((LinksFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the inherited one, so injected ViewModels resolve through
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
