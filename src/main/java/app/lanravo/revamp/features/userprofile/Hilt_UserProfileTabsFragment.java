/*
 * Base class for UserProfileTabsFragment that injects the fragment exactly once on attach and
 * hands out context wrappers bound to it. Attaching builds the wrapper from the host context and
 * then casts the fragment component to UserProfileTabsFragment_GeneratedInjector to inject the
 * fragment. getContext, the layout inflater and the default ViewModel factory all go through Hilt.
 * The component manager is built lazily under a lock, and componentManager() returns it typed as
 * GeneratedComponentManager.
 */
package app.lanravo.revamp.features.userprofile;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserProfileTabsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created from the first base context and never rebuilt, so onAttach(Activity) can compare
     * later attaches against the activity it wraps.
     */
    private ContextWrapper componentContext;

    /**
     * Captured when the wrapper is built. If true, getContext returns the wrapper even when the
     * base context has become null.
     */
    private boolean disableGetContextFix;

    /**
     * Makes inject() run its body once, although both onAttach overloads invoke it on every
     * attach.
     */
    private boolean injected = false;

    /**
     * volatile so that a thread seeing a non-null value in the unlocked check also sees the
     * manager fully constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_UserProfileTabsFragment() {
    }

    public Hilt_UserProfileTabsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager obtainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return obtainComponentManager();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on first attach, when no wrapper exists yet. After that, findActivity of the kept wrapper
        // must equal this activity, because the wrapper is never rebuilt.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), ("onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            UserProfileTabsFragment_GeneratedInjector injector = ((UserProfileTabsFragment_GeneratedInjector) generatedComponent());
            injector.injectUserProfileTabsFragment((UserProfileTabsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater whose context is wrapped with this fragment, so views
        // inflated for it see that wrapper.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, the base context is null, and unless the fix is disabled this returns
        // null rather than the cached wrapper.
        if ((super.getContext()) == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered with Hilt are built from the
        // component, while others use the supplied factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
