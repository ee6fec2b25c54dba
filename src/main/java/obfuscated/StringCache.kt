/*
 * Holds one string-to-string ConcurrentHashMap that threads can share without extra locking.
 */
package obfuscated

import java.util.concurrent.ConcurrentHashMap

class StringCache {

    val cache: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
}
