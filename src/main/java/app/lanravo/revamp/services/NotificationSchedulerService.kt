/*
 * Holds one mutable notification id that is shared across the whole process.
 */
package app.lanravo.revamp.services

object NotificationSchedulerService {

    var notificationId = 54321

}
