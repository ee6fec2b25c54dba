/*
 * Makes a dialog fragment injectable. It keeps a context wrapper, a lazily created
 * FragmentComponentManager and an injected flag, and on attach it casts the manager's component to
 * FriendsGameNotificationInjector to inject the FriendsGameNotificationDialog subclass once.
 * getContext, layout inflation and the default ViewModel factory reuse the same manager, so the
 * dialog, its views and its ViewModels share one component. The order inside each onAttach is
 * fixed: the superclass call, then the context wrapper, then injection.
 */
package app.lanravo.scene.friends.gameinvitedialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import obfuscated.ComponentProvider;
import obfuscated.FriendsGameNotificationInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FriendsGameNotificationDialog extends DialogFragment implements ComponentProvider {
   /**
    * Null until the first initializeComponentContext call; from then on it is the value getContext
    * hands out.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixed;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * The double null check keeps the lock off the common path once the manager exists.
    */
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
      // Returns null when the fragment has no context and contextFixed is unset; otherwise it
      // makes sure the wrapper exists and returns it.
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
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((FriendsGameNotificationInjector)this.generatedComponent()).injectFriendsGameNotificationDialog((FriendsGameNotificationDialog)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // super.onGetLayoutInflater yields the inflater the dialog fragment would use; cloning it
      // with a wrapper leaves that inflater itself unchanged.
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The check uses the wrapper from an earlier attach, so it can only fail on a second attach
      // to a different activity.
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      if(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((FriendsGameNotificationInjector)this.generatedComponent()).injectFriendsGameNotificationDialog((FriendsGameNotificationDialog)this);
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
