/*
 * Holds one Otto Bus shared by everything that uses this object.
 */
package app.selravo.network

import com.squareup.otto.Bus

object BusProvider {
    val bus = Bus()
}
