/*
 * Wraps an event list with its size, a random id, and descending set to the inverse of ascending.
 */
package obfuscated

import kotlin.math.abs
import kotlin.random.Random

internal class SortedEventList(val sortedEvents: List<Event>, ascending: Boolean) {
    val randomId = abs(Random.nextInt())
    val eventCount = sortedEvents.size
    val descending = !ascending
}
