/*
 * Prepares an AddAudioThumbnailFragment for dependency injection: on attach it builds a fragment
 * context wrapper, lazily creates a FragmentComponentManager, and asks the resulting component to
 * inject the fragment a single time. getContext, inflation and the default ViewModel factory all
 * go through that manager, so the fragment, its inflated views and its ViewModels draw on one
 * component. The wrapper field is typed as ViewComponentManager.FragmentContextWrapper, so the
 * value returned by createContextWrapper is cast to that type.
 */
package app.lanravo.scene.chat.messagelist.attachment;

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
import obfuscated.AddAudioThumbnailFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddAudioThumbnailFragment extends Fragment implements ComponentProvider {
   /**
    * Created at most once, by initializeComponentContext, and then returned by getContext for the
    * life of this instance.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixed;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * The component comes from a manager tied to this fragment; it must implement
    * AddAudioThumbnailFragmentComponent for the casts in onAttach to hold.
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
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // The cast of this to AddAudioThumbnailFragment requires the concrete class to be that
      // subclass; otherwise injection fails with ClassCastException.
      if(!this.injected) {
         this.injected = true;
         ((AddAudioThumbnailFragmentComponent)this.generatedComponent()).injectAddAudioThumbnailFragment((AddAudioThumbnailFragment)this);
      }

   }

   /**
    * Each call clones the inflater with a new wrapper around the inflater's context, so views
    * inflated by this fragment get a context tied to it; the wrapper is not stored.
    */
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
      if(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         ((AddAudioThumbnailFragmentComponent)this.generatedComponent()).injectAddAudioThumbnailFragment((AddAudioThumbnailFragment)this);
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
