/*
 * On construction, records received and transmitted byte counters for the uid of each installed
 * application. Packages sharing a uid collapse into one entry, and the last package name seen is
 * kept.
 */
package app.selravo.network

import android.content.Context

open class TrafficSnapshot(context: Context) {
    var recordsByUid: HashMap<Int, TrafficRecord> = HashMap()

    init {
        TrafficRecord()

        //collect all installed apps data usage
        val pm = context.packageManager
        val packs = pm.getInstalledApplications(0)
        val uidPkg = HashMap<Int, String>()
        for (pi in packs) {
            uidPkg[pi.uid] = pi.packageName
        }

        for (uid in uidPkg.keys) {
            recordsByUid.put(uid,
                TrafficRecord(
                    uid,
                    uidPkg[uid]
                )
            )
        }
    }
}
