/*
 * Empty class with an empty companion object; it exposes no behaviour.
 */
package app.lanravo.revamp.watch.util

class Helper{

    companion object {
    }

}
