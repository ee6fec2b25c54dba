/*
 * Holds a group of Event items with one timestamp, zero until assigned.
 */
package obfuscated

import java.util.ArrayList

public class Batch {
    public var timestamp: Long = 0
    public val items: ArrayList<Event> = ArrayList()
}
