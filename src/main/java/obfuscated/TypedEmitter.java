/*
 * Merges the QueueSubscription and Disposable contracts into one type and adds no members.
 */
package obfuscated;

public interface TypedEmitter<T> extends QueueSubscription<T>, Disposable {
}
