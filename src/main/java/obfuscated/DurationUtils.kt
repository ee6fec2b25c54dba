package obfuscated

import kotlin.time.Duration

/**
 * The exit ad's countdown arithmetic on durations: how many whole [end] spans fit in [start]
 * (e.g. 5 s over 1 s gives 5.0) and a duration in whole milliseconds.
 */
object DurationUtils {
    fun secondsBetween(start: Duration, end: Duration): Double = start / end

    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
