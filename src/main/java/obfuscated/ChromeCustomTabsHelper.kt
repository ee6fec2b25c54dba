/*
 * Bundles several roles in one class. Companion helpers find a Chrome Custom Tabs service package,
 * choose a redirect URI, copy collections into arrays and check arguments. Instance methods queue
 * pending uploads once a trail is created and send stored error reports. The Custom Tabs and
 * redirect helpers share one guard: once ExceptionShield has reported this class they return null
 * at once, and any throwable they hit is recorded there and becomes null. onTrailCreated reads the
 * mutable companion fields below, so they must be set before the trail result arrives.
 */
package obfuscated

import android.content.Intent
import android.content.pm.ResolveInfo
import android.util.Log
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb
import app.lanravo.revamp.model.CreateNewTrail
import app.lanravo.revamp.services.UploadIntentService
import app.lanravo.revamp.model.beans.LanraVo
import co.selravo.video.model.UploadModel
import com.facebook.FacebookSdk
import java.io.File
import java.util.ArrayDeque
import java.util.HashSet
import java.util.UUID
import org.json.JSONArray

class ChromeCustomTabsHelper : BodyWriter<Route>, ActivityResultListener,
    InstanceCreator3,FeatureManager.Companion {

    companion object {
        /**
         * When true, onTrailCreated stops after syncing and saving the trail id and queues no
         * uploads.
         */
        @JvmField
        var sentFlag=false
        /**
         * When true, each queued item gets its file as converted video URI and the
         * PROCESSING_COMPLETED marker instead of PENDING.
         */
        @JvmField
        var convertedFlag=false
        /**
         * Items that onTrailCreated tags with the new trail id, each becoming one upload row.
         */
        @JvmField
        var pendingChats: MutableList<LanraVo>? = null
        /**
         * When non-null, onTrailCreated starts a TrailIdSyncTask with it for the new trail id.
         */
        @JvmField
        var pendingRedirectUri:String?=null

        private val chromePackageNames: Array<String> = arrayOf("com.android.chrome", "com.chrome.beta", "com.chrome.dev")
        /**
         * Every empty result of collectionToArray is this one shared array instance.
         */
        private val EMPTY_ARRAY = arrayOf<Any>()
        @JvmField
        val instance = ChromeCustomTabsHelper()

        /**
         * A separate object from instance above, not an alias of it.
         */
        @JvmField
        val defaultInstance = ChromeCustomTabsHelper()

        @JvmField
        val emptyLogger = ObjectHelper(null as ByteArray?)

        /**
         * Asks the package manager for services that handle the Custom Tabs service action. It
         * returns the first package found in the Chrome set, taking packages in the order the
         * package manager lists them rather than the array order. It returns null if none matches.
         */
        @JvmStatic
        fun findCustomTabsPackage(): String? {
            if (ExceptionShield.isReported(ChromeCustomTabsHelper::class.java)) {
                return null
            } else {
                try {
                    val context = FacebookSdk.getApplicationContext()
                    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                    val resolveInfos: List<ResolveInfo>? =
                        context.packageManager.queryIntentServices(serviceIntent, 0)
                    if (resolveInfos != null) {
                        val chromePackageNames: Array<String> = this.chromePackageNames
                        val set = HashSet<String>(DimensionUtils.mapCapacity(3))
                        ArrayUtils.toCollection(chromePackageNames, set)
                        for (resolveInfo: ResolveInfo in resolveInfos) {
                            val serviceInfo = resolveInfo.serviceInfo
                            if (serviceInfo != null && set.contains(serviceInfo.packageName)) {
                                return serviceInfo.packageName
                            }
                        }
                    }

                    return null
                } catch (e: Throwable) {
                    ExceptionShield.recordException(e, ChromeCustomTabsHelper::class.java)
                    return null
                }
            }
        }

        /**
         * Returns redirectUri if some activity handles it, else the default URI if that is
         * handled, else an empty string; null comes only from the guard or a caught throwable.
         */
        @JvmStatic
        fun validateRedirectUri(redirectUri: String): String? {

            if (ExceptionShield.isReported(ChromeCustomTabsHelper::class.java)) {
                return null
            } else {
                try {

                    if (ButtonStateUtils.hasRedirectActivity(FacebookSdk.getApplicationContext(), redirectUri)) {
                        return redirectUri
                    } else if (ButtonStateUtils.hasRedirectActivity(FacebookSdk.getApplicationContext(), defaultRedirectUri())) {
                        return defaultRedirectUri()
                    } else {

                        return ""
                    }
                } catch (e: Throwable) {
                    ExceptionShield.recordException(e, ChromeCustomTabsHelper::class.java)
                    return null
                }

            }
        }

        @JvmStatic
        fun defaultRedirectUri(): String? {
            if (ExceptionShield.isReported(ChromeCustomTabsHelper::class.java)) {
                return null
            } else {
                try {

                    return "fbconnect://cct." + FacebookSdk.getApplicationContext().getPackageName()
                } catch (e: Throwable) {
                    ExceptionShield.recordException(e, ChromeCustomTabsHelper::class.java)
                    return null
                }

            }
        }

        /**
         * Copies by iterating instead of trusting size alone. It starts from an array of the
         * reported size, grows it if the iterator yields more, and trims it if the iterator yields
         * fewer.
         */
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var r: Array<Any?> = arrayOfNulls(size)
                    var i = 0

                    while(true) {
                        r[i++] = iterator.next()
                        if (i >= r.size) {
                            if (!iterator.hasNext()) {
                                return r
                            }

                            // The collection holds more elements than it reported: grow by half.
                            var cap = i * 3 + 1 ushr 1
                            // Example: i = 4 gives (4*3+1) ushr 1 = 6. If i*3+1 overflows so that
                            // cap is not above i, it jumps to 2147483645, and at that ceiling it
                            // throws OutOfMemoryError.
                            if (cap <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                cap = 2147483645
                            }
                            r = r.copyOf(cap)
                        } else if (!iterator.hasNext()) {
                            // The iterator ran out early; with size 5 but 3 elements, a length-3
                            // copy is returned.
                            return r.copyOf(i)
                        }
                    }
                }
            }
            return EMPTY_ARRAY as Array<Any?>
        }

        /**
         * A null array throws NullPointerException. If the collection fits, array itself is
         * filled; otherwise a new array of array's component type and the collection's size is
         * used.
         */
        @JvmStatic
        fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
            val size = collection.size
            var result: Array<Any?> = array ?: throw NullPointerException()
            if (size == 0) {
                if (result.size > 0) {
                    // With nothing to copy, only the first slot is nulled to mark the end, and the
                    // rest of array stays as it was.
                    result[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (!iterator.hasNext()) {
                    if (result.size > 0) {
                        result[0] = null
                    }
                } else {
                    var r = if (size <= result.size) result else
                        java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>

                    var i = 0
                    while(true) {
                        r[i++] = iterator.next()
                        if (i >= r.size) {
                            if (!iterator.hasNext()) {
                                // A completely filled array, including a passed one of exactly the
                                // right length, comes back with no null marker.
                                return r
                            }

                            var cap = i * 3 + 1 ushr 1
                            if (cap <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                cap = 2147483645
                            }
                            r = r.copyOf(cap)
                        } else if (!iterator.hasNext()) {
                            // Example: two elements put into a length-5 array fill slots 0 and 1
                            // and null slot 2, while slots 3 and 4 keep their old values; a new or
                            // grown array is trimmed to length i instead.
                            if (r === result) {
                                result[i] = null
                            } else {
                                result = r.copyOf(i)
                            }
                            break
                        }
                    }
                }
            }
            return result
        }

        /**
         * Example: checkPositive(0, count) throws with message count > 0 required but it was 0,
         * while 1 or more comes back unchanged.
         */
        @JvmStatic
        fun checkPositive(value: Int, name: String?): Int {
            return when {
                value > 0 -> value
                else -> throw IllegalArgumentException("$name > 0 required but it was $value")
            }
        }

        /**
         * A throwable is never attached to itself.
         */
        @JvmStatic
        fun Throwable.addSuppressedException(other: Throwable) {
            if (this !== other) {
                PlatformSupport.implementation.addSuppressed(this, other)
            }
        }

    }

    override fun writeTo(route: Route?, response: ResponseData) {

    }

    override fun construct(): Any = ArrayDeque<Any>()

    /**
     * Acts only when data is a CreateNewTrail; code, requestCode and resultCode are not read. The
     * sync task and the saved id come before the sentFlag check, so they run even when uploads are
     * skipped.
     */
    override fun onTrailCreated(code:Int,requestCode:Int,resultCode:Int,data: Any?) {

        if (data is CreateNewTrail) {

            val id = data.lastTrailId

            val trailId = id.toString()

            var trailIdNo = ""+id

            pendingRedirectUri?.let {

                TrailIdSyncTask(Selravo.helper.getContext(), id).execute(*arrayOf(pendingRedirectUri))
            }
            // Saves the id under last_selravo_id_2 without blocking this call.
            PrefsUtil.putValueAsync(Selravo.helper.getContext(),
                    "last_selravo_id_2", trailId)

            if (sentFlag) {
                return
            }

            pendingChats?.forEach {

                it.setUserTrails(trailIdNo)
            }

            AnalyticsLogger.logFbLevelAchieved()

            // The loop walks a copy made by toMutableList, so changes to pendingChats during the
            // loop do not change which items are queued.
            try {
                // A null pendingChats throws here and is logged by the catch below, so drafts
                // are then not cleared.
                pendingChats!!.toMutableList().forEachIndexed { i, it ->
                    it.setUserTrails(trailIdNo)
                    // videoPath and description get fresh random UUIDs per item.
                    val trailName = UUID.randomUUID().toString()

                    val vpath= UUID.randomUUID().toString()
                    val oModel = UploadModel()

                    oModel.videoPath = vpath
                    oModel.thumbnailPath = "PENDING"
                    oModel.title = Selravo.helper.getInstance3().getAppComponent().getAuthToken()
                    oModel.description = trailName
                    oModel.lanraVo = it
                    if(convertedFlag){
                        it.setConvertedVideoUri(it.file)
                        oModel.thumbnailPath="PROCESSING_COMPLETED"
                    }

                    // Each item gets its own row, whether or not the service is started for it.
                    SelravoDbHelper.getInstance(Selravo.helper.getContext()).insertUpload(oModel.videoPath,
                        oModel.thumbnailPath, oModel.lanraVo, oModel.title, oModel.description)
                    val isRunning = AppUtils2.isServiceRunning(
                        UploadIntentService::class.java)
                    // The service starts at most once, for the first item, and only if it is not
                    // running already; the same model goes in under both extras.
                    if (!isRunning&&i==0) {
                        val intent = Intent(Selravo.helper.getContext(), UploadIntentService::class.java)
                        intent.putExtra("upload_model", oModel)
                        intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", oModel)
                        Selravo.helper.getContext().startService(intent)
                    }
                }
                    // Reached only if every item was queued; any exception skips this and is only
                    // logged.
                    VlogDraftDb.getInstance(Selravo.helper.getContext()).clearDrafts()

            } catch (e: Exception) {
                Log.e("ChromeCustomTabsHelper", "Failed to queue pending uploads", e)
            }
        }
    }

    /**
     * Does nothing unless the app is started, automatic app-event logging is on and the app is not
     * in the background.
     */
    override fun uploadErrorReports(appIsStarted: Boolean) {

        if (!appIsStarted||!FacebookSdk.getAutoLogAppEventsEnabled()||SdkStateUtils.isAppBackgrounded()) {

        }
        else {

            val reportFolder = ShareUtils2.getReportDirectory()
            // A missing report directory gives an empty list, not null.
            val reportFiles = reportFolder?.listFiles(FileFilter2.INSTANCE) ?: arrayOf<File>()

            val validReports = ArrayList<PendingShare>()

            for (folder in reportFiles) {
                val log = PendingShare(folder)
                if (log.message != null && log.timestamp != null) {
                    validReports.add(log)
                }
            }

            validReports.sortWith(SortComparator.INSTANCE)

            val reports = JSONArray()

            // Only the first 1000 sorted reports are sent, but the handler gets the full list;
            // 1200 valid reports send 1000 and hand all 1200 to GraphCallbackHandler.
            for (i in 0 until validReports.size) {
                if (i >= 1000) {
                    break
                }
                reports.put(validReports[i])
            }

            ShareUtils2.sendReports("error_reports", reports, GraphCallbackHandler(validReports))
        }

    }

}
