/*
 * Makes new Analytics objects that copy every field of an existing one through the full
 * constructor, each overload replacing exactly one value: the sync flag or the id. The source
 * object is never modified, and string fields are shared by reference.
 */
package app.lanravo.revamp.model.analyticsmodel;

public class AnalyticsUtils {


    // copy with the same id and the given sync flag
    public static Analytics clone(Analytics analytic, boolean syncPending){
        // The timestamp is copied, so a copy made with syncPending false still carries the
        // original creation time.
        return new Analytics(analytic.getId(),
                analytic.getUserId(),
                analytic.getSessionId(),
                analytic.getDeviceType(),
                analytic.getOs(),
                analytic.getDeviceName(),
                analytic.getOsVersion(),
                analytic.getEpoch(),
                analytic.getAppVersion(), analytic.getLatitude(), analytic.getLongitude(),
                analytic.getLandingPage(), analytic.getCardEvents(), analytic.getAppEvents(), analytic.getUserEvents(), analytic.getE1(),
                analytic.getE2(), analytic.getE3(), analytic.getE4(), analytic.getE5(), analytic.getE6(),
                analytic.getTimestamp(),
                syncPending);
    }

    // copy with the given id
    public static Analytics clone(Analytics analytic, long id){
        // Overload choice follows the second argument's type: clone(a, 5) widens the int to long
        // and lands here, while clone(a, false) picks the sync-flag version above.
        return new Analytics(id,
                analytic.getUserId(),
                analytic.getSessionId(),
                analytic.getDeviceType(),
                analytic.getOs(),
                analytic.getDeviceName(),
                analytic.getOsVersion(),
                analytic.getEpoch(),
                analytic.getAppVersion(), analytic.getLatitude(), analytic.getLongitude(),
                analytic.getLandingPage(), analytic.getCardEvents(), analytic.getAppEvents(), analytic.getUserEvents(), analytic.getE1(),
                analytic.getE2(), analytic.getE3(), analytic.getE4(), analytic.getE5(), analytic.getE6(),
                analytic.getTimestamp(),
                analytic.isSyncPending());
    }

}
