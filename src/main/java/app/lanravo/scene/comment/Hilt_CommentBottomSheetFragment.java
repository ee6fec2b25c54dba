/*
 * Adds injection to a bottom-sheet dialog fragment. On first attach it wraps the fragment's
 * context, and the lazily built FragmentComponentManager supplies a component. That component,
 * used as a CommentBottomSheetFragment_GeneratedInjector, injects the CommentBottomSheetFragment
 * subclass. The same manager backs the inflater returned by onGetLayoutInflater and the factory
 * from getDefaultViewModelProviderFactory. Both onAttach overloads carry the same init-and-inject
 * steps, and the injected flag lets only the first one inject.
 */
package app.lanravo.scene.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import obfuscated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CommentBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
   public ContextWrapper contextWrapper;
   public boolean contextFixed;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Lazy and thread-safe: the first caller creates the manager inside componentLock, and later
    * callers see it through the volatile field without locking.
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

   /**
    * Does nothing once contextWrapper is set, so calling it from getContext and from both onAttach
    * overloads is harmless; contextFixed is decided at that first creation only.
    */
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
         // The component must implement CommentBottomSheetFragment_GeneratedInjector and this must
         // be a CommentBottomSheetFragment; otherwise these casts throw ClassCastException.
         CommentBottomSheetFragment_GeneratedInjector entryPoint = (CommentBottomSheetFragment_GeneratedInjector)this.generatedComponent();
         CommentBottomSheetFragment fragment = (CommentBottomSheetFragment)this;
         entryPoint.injectCommentBottomSheetFragment(fragment);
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
      // A null wrapper means this instance has not attached before, so any activity is accepted;
      // otherwise the activity found behind the wrapper must be this exact activity.
      if(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         CommentBottomSheetFragment_GeneratedInjector entryPoint = (CommentBottomSheetFragment_GeneratedInjector)this.generatedComponent();
         CommentBottomSheetFragment fragment = (CommentBottomSheetFragment)this;
         entryPoint.injectCommentBottomSheetFragment(fragment);
      }

   }

   /**
    * Hands the superclass factory to DefaultViewModelFactories, which returns the factory used for
    * this fragment's ViewModels built around it.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
