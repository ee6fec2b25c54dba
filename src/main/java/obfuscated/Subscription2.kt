/*
 * A Subscription that also receives an onAction call carrying an Event.
 */
package obfuscated

public interface Subscription2 : Subscription {
  public abstract fun onAction(view: Event)
}
