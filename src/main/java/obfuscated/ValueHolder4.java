/*
 * Empty generic class that only declares the type parameter T.
 */
package obfuscated;

public class ValueHolder4<T> {

}
