/*
 * Wires SuccessfulReferralFragment into dependency injection: a lazily made fragment component, a
 * context wrapper on the host context, and Hilt's view-model factory. Attaching creates the
 * wrapper and then injects, in that order, since injection goes through the component reached from
 * the wrapper's activity. getContext and onGetLayoutInflater expose contexts bound to this
 * fragment, so views and lookups reach the fragment component. The wrapper is built and the fields
 * are injected at most once per instance; reattaching reuses what the first attach made.
 */
package app.lanravo.scene.referral.successfulReferral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import obfuscated.SuccessfulReferralEntryPoint;

/**
 * Hilt base of SuccessfulReferralFragment: builds the fragment component on first use and injects the fragment once,
 * on its first attach.
 */
public abstract class Hilt_SuccessfulReferralFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Mirrors the base class returning null before attach, unless the fix was read as
        // disabled. In that case the wrapper built during an earlier attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against a second attach to a different activity. The stored wrapper, and
        // everything injected through it, belong to the first activity, so continuing would mix
        // two hosts.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs once: the first host context becomes the wrapper's base, and the fix flag is
            // captured from that same context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone see a context carrying the fragment, which lets them
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without a lock on the fast path, and
        // rechecked under componentManagerLock before building the single manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The injected flag makes repeated attach calls skip injection after the first.
        if (!injected) {
            injected = true;
            ((SuccessfulReferralEntryPoint) generatedComponent()).inject((SuccessfulReferralFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
