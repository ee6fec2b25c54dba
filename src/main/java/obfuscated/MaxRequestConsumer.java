/*
 * Stateless singleton that requests Long.MAX_VALUE items from each subscription, which Reactive
 * Streams treats as unbounded demand.
 */
package obfuscated;

import org.reactivestreams.Subscription;

public enum MaxRequestConsumer implements io.reactivex.functions.Consumer<Subscription> {
   INSTANCE;

   @Override
   public void accept(Subscription subscription) {
      subscription.request(Long.MAX_VALUE);
   }

}
