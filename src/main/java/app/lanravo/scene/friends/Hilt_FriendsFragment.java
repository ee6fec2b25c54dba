/*
 * Sits between FriendsContactsBaseFragment and FriendsFragment to inject the latter. Attaching
 * creates a wrapped context, a FragmentComponentManager is created on first demand, and the
 * component, cast to FriendsFragmentComponent, injects the fragment once. Context lookup, layout
 * inflation and the default ViewModel factory are all routed through that manager. The class is
 * abstract and its overrides are final, so subclasses keep this attach order and cannot replace
 * it.
 */
package app.lanravo.scene.friends;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import obfuscated.FriendsFragmentComponent;
import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FriendsFragment extends FriendsContactsBaseFragment implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * True when the library's fragment getContext fix is disabled for this context; then getContext
    * keeps returning the wrapper instead of null.
    */
   public boolean contextFixed;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   public final void initializeComponentContext() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         // The cast requires createContextWrapper to hand back a FragmentContextWrapper, matching
         // the field's type.
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      // super.onAttach runs first, so the fragment has a base context before the wrapper is built
      // from it.
      super.onAttach(context);
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((FriendsFragmentComponent)this.generatedComponent()).injectFriendsFragment((FriendsFragment)this);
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
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // Example: a first attach to activity A passes with a null wrapper; a later onAttach with
      // activity B on the same instance fails the check below.
      if(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((FriendsFragmentComponent)this.generatedComponent()).injectFriendsFragment((FriendsFragment)this);
      }

   }

   /**
    * ViewModels obtained with the default factory go through DefaultViewModelFactories, which is
    * given the base class factory.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
