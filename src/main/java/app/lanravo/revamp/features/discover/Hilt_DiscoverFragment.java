/*
 * Base class that gives DiscoverFragment dependency injection. On attach it wraps the host context
 * in a component-aware wrapper and injects the fragment once through
 * DiscoverFragment_GeneratedInjector. The component comes from a FragmentComponentManager created
 * on first use under a lock. getContext, the layout inflater and the default view-model factory
 * all go through this wrapper or component, so views and view models built from the fragment can
 * be injected too.
 */
package app.lanravo.revamp.features.discover;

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

public abstract class Hilt_DiscoverFragment extends Fragment implements ComponentProvider {
  /**
   * The ContextWrapper for this fragment. null if the fragment isn't added to a parent.
   */
  private ContextWrapper componentContext;

  /**
   * Read once along with the wrapper; when true, getContext keeps returning the wrapper after the
   * fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated attach calls, including both onAttach overloads firing in
   * one attach, inject only once.
   */
  private boolean injected = false;

  public Hilt_DiscoverFragment() {
  }

  public Hilt_DiscoverFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment reattached to a different activity would keep a wrapper for the old one, so this
    // throws instead of reusing it.
    Preconditions.checkArgument(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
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
    // Built only on the first attach; later attaches reuse the same wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Giving Fragments their own ComponentManager (lazily created, so no memory is wasted otherwise)
    // allows them to independently cache/return components, retained components, and view models.
    return componentManagerLazy().generatedComponent();
  }

  public final FragmentComponentManager componentManagerLazy() {
    // Double-checked locking on a private lock; the volatile field lets the unlocked read see a
    // manager that another thread built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManagerLazy calls it at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public FragmentComponentManager componentManager() {
    return componentManagerLazy();
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null like a plain Fragment, unless the fix flag is disabled, in
    // which case the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper tied to it, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DiscoverFragment_GeneratedInjector) generatedComponent()).injectDiscoverFragment(
          (DiscoverFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the standard factory so that Hilt builds view models registered in its key set, such
    // as DiscoverVM, while other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
