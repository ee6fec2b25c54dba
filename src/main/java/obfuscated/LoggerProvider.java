/*
 * Wraps a deferred logger source. Reads go through the delegate reference, and while it is null
 * they fall back to the no-op logger or to false. Writes never touch the delegate: each log call
 * wraps its arguments in a SaveCallback and registers it with the deferred source's whenAvailable.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class LoggerProvider implements ValueHolder3 {
      public static final NoOpLogger EMPTY_LOGGER = new NoOpLogger();
      /**
       * Starts as null, and no method in this class writes it. The constructor hands this object
       * to an OnValueChangedListener that is registered on the source.
       */
      public final AtomicReference<ValueHolder3> delegate = new AtomicReference<>(null);
      public final Deferred<ValueHolder3> sourceProvider;

      public LoggerProvider(Deferred<ValueHolder3> sourceProvider) {
            this.sourceProvider = sourceProvider;
            // The listener is registered during construction, so the deferred source holds a
            // reference to this provider from then on.
            OnValueChangedListener listener = new OnValueChangedListener(this);
            ((DeferredProvider) sourceProvider).whenAvailable(listener);
      }

      @Override
      @NonNull
      public final ConstantValue getTagLogger(@NonNull String name) {
            ValueHolder3 holder = this.delegate.get();
            return holder == null ? EMPTY_LOGGER : holder.getTagLogger(name);
      }

      @Override
      public final boolean isReady() {
            ValueHolder3 holder = this.delegate.get();
            return holder != null && holder.isReady();
      }

      @Override
      public final boolean isEnabled(@NonNull String name) {
            ValueHolder3 holder = this.delegate.get();
            return holder != null && holder.isEnabled(name);
      }

      @Override
      public final void log(@NonNull String name, @NonNull String value, long timestamp, @NonNull AppConfig config) {
            Deferred<ValueHolder3> provider = this.sourceProvider;
            SaveCallback event = new SaveCallback(name, value, timestamp, config);
            ((DeferredProvider) provider).whenAvailable(event);
      }

      public static final class NoOpLogger implements ConstantValue {
      }
}
