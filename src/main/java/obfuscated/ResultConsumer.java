/*
 * Generic single-method callback that receives one value of type T.
 */
package obfuscated;

public interface ResultConsumer<T> {
	public void accept(T t);
}
