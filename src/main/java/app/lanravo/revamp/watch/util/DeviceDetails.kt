/*
 * Declares an empty class whose companion object holds no members.
 */
package app.lanravo.revamp.watch.util

class DeviceDetails {


    companion object {

    }

}
