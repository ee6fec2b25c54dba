/*
 * Implementers supply an IntentResolver through the getDataSource method.
 */
package obfuscated;

public interface ModelProvider {
   IntentResolver getDataSource();
}
