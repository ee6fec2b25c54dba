/*
 * An ArrayList of Item2, presized to the given capacity, that also satisfies ItemCollection. Each
 * override only forwards to the ArrayList implementation, so both views of the list behave
 * identically.
 */
package obfuscated

import java.util.ArrayList

internal class ItemList(i: Int) : ArrayList<Item2>(i), ItemCollection {
    override operator fun contains(element: Item2): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Item2): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Item2): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Item2): Boolean {
        return super.remove(element)
    }

}
