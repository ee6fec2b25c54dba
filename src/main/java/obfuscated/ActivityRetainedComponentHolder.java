/*
 * Supplies a component tied to a ComponentActivity through a ComponentHolder obtained from
 * viewModelProvider, which is built with an ActivityRetainedComponentFactory. generatedComponent
 * fetches the component from that holder on first use and caches it in a volatile field. When the
 * holder is cleared, it resolves the CleanupTaskSet through CleanupEntryPoint. It then calls
 * onComplete on each callback in that set, and refuses to do so off the main thread.
 */
package obfuscated;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import java.util.HashSet;
import java.util.Objects;

import javax.inject.Inject;

public final class ActivityRetainedComponentHolder implements ComponentProvider {
   @Nullable
   public volatile ActivityRetainedComponentDefinition cachedComponent;
   public final androidx.lifecycle.m viewModelProvider;
   public final Object lock = new Object();

   public ActivityRetainedComponentHolder(ComponentActivity activity) {
      this.viewModelProvider = new androidx.lifecycle.m(activity, new ActivityRetainedComponentFactory(activity));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. After the first call the unsynchronized read is the fast path. The
      // second check under lock keeps two racing threads from both fetching, and volatile makes
      // the stored reference visible to every thread.
      if (this.cachedComponent == null) {
         synchronized(this.lock) {
            if (this.cachedComponent == null) {
               this.cachedComponent = this.viewModelProvider.a(ComponentHolder.class).component;
            }
         }
      }

      return this.cachedComponent;
   }

   @ActivityRetainedScoped
   public static final class CleanupTaskSet implements Callbacks {
      /**
       * Raw set of callbacks. onCleared casts each element to Callbacks.Callback, so only that
       * type may be added. Duplicates collapse.
       */
      public final HashSet cleanupTasks = new HashSet<>();

      @Inject
      public CleanupTaskSet() {
      }
   }

   public static final class ComponentHolder extends ViewModel {
      public final ActivityRetainedComponentDefinition component;

      public ComponentHolder(ActivityRetainedComponentDefinition component) {
         this.component = component;
      }

      @Override
      public final void onCleared() {
         super.onCleared();
         // The cast assumes the entry point returns a CleanupTaskSet. requireNonNull stops before
         // any callback runs if it is null.
         CleanupTaskSet set = (CleanupTaskSet) ComponentHelper.resolveComponent(this.component, CleanupEntryPoint.class).getCleanupSet();
         Objects.requireNonNull(set);
         // The main thread is looked up once and kept in a static field.
         if (ThreadGuard2.mainThread == null) {
            ThreadGuard2.mainThread = Looper.getMainLooper().getThread();
         }

         // Cleanup listeners may only be notified on the main thread.
         if (Thread.currentThread() != ThreadGuard2.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
         }

         // Callbacks run in HashSet iteration order, which is unspecified.
         for (Callbacks.Callback callback : (HashSet<Callbacks.Callback>) set.cleanupTasks) {
            callback.onComplete();
         }
      }
   }

   @EntryPoint
   @InstallIn
   public interface CleanupEntryPoint {
      Callbacks getCleanupSet();
   }

   @EntryPoint
   @InstallIn
   public interface ComponentEntryPoint {
      ComponentBuilder getComponentBuilder();
   }
}
