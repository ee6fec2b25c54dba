/*
 * Gives the rewards web-view fragment its Hilt dependency injection: a component built lazily on
 * first request, a host context wrapped with that component, and one injection on the first
 * attach. Both onAttach overloads build the wrapped context and then inject through
 * RewardsWebViewInjector. They share the injected flag, so whichever runs first does the work.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups resolve
 * against this fragment's component.
 */
package app.lanravo.scene.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import obfuscated.RewardsWebViewInjector;

public abstract class Hilt_RewardsWebViewFragment extends Fragment implements ComponentProvider {
    /**
     * Built once, on the first attach or on a getContext call while a host context exists, and
     * reused after that.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null once the host context is gone, instead of the old wrapper.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentHolder;
    public boolean injected = false;

    public Hilt_RewardsWebViewFragment() {
        super();
    }

    /**
     * Does nothing once a wrapper exists, so a later host context never replaces the first one.
     */
    private void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), ((Fragment)this));
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock. The second check inside the lock
        // stops two threads from each creating a manager.
        if(this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(((Fragment)this));
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        if(super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // The flag is set before injecting, so a second attach on the same instance skips
        // injection.
        if(!this.injected) {
            this.injected = true;
            // The cast holds only when the runtime object is a RewardsWebViewFragment.
            RewardsWebViewFragment fragment = (RewardsWebViewFragment)this;
            ((RewardsWebViewInjector)this.generatedComponent()).inject(fragment);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity. Attaching a
        // reused instance to a different activity fails here.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            RewardsWebViewFragment fragment = (RewardsWebViewFragment)this;
            ((RewardsWebViewInjector)this.generatedComponent()).inject(fragment);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses the wrapped context, so views inflated by this fragment can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, ((Fragment)this)));
    }
}
