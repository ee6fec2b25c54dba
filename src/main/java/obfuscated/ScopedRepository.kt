/*
 * Source info that can also return its repository as a TypeReference.
 */
package obfuscated

public interface ScopedRepository: SourceInfo {

    public fun getRepository(): TypeReference
}
