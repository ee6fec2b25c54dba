/*
 * Makes a fragment injectable: it wraps the fragment's context, builds a per-fragment component
 * lazily and injects the InviteContactsFragment subclass once when the fragment attaches. Each
 * attach calls initializeComponentContext to create the wrapper, which getContext and later
 * callers then share. It then pulls the component from generatedComponent to run the injection.
 * Layout inflation and the default ViewModel factory are also routed through the component
 * manager, so views and ViewModels built for this fragment reach the same bindings.
 */
package app.lanravo.scene.chat.messagelist.addmember.invitecontacts;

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
import obfuscated.InviteContactsComponent;

public abstract class Hilt_InviteContactsFragment extends Fragment implements ComponentProvider {
   public ContextWrapper contextWrapper;
   public boolean contextFixed;
   /**
    * Volatile together with componentLock gives double-checked creation: concurrent first calls to
    * generatedComponent build only one manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting, so whichever onAttach overload runs first injects and the other skips.
    */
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
      // Null only while the fragment has no context and contextFixed is false; once contextFixed
      // is true, the stored wrapper is returned even after the fragment's own context is gone.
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
         // Read once, when the wrapper is first made, and never updated after that.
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
         ((InviteContactsComponent)this.generatedComponent()).injectInviteContactsFragment((InviteContactsFragment)this);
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
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      if(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      // Throws IllegalStateException if an existing wrapper belongs to a different activity, for
      // example when one fragment instance is kept and attached to a newly created activity.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((InviteContactsComponent)this.generatedComponent()).injectInviteContactsFragment((InviteContactsFragment)this);
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
