/*
 * Orders notifications newest first; compareValues ranks a null date lowest, so undated
 * notifications sort last.
 */
package obfuscated

import app.lanravo.scene.notification.Notification

class NotificationDateComparator : Comparator<Notification> {
    override fun compare(o1: Notification, o2: Notification): Int {
        return compareValues(o2.date, o1.date)
    }
}
