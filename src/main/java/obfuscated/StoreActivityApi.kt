package obfuscated

import app.lanravo.revamp.model.AppManagerDownloadDataModel
import app.lanravo.revamp.model.AppManagerShareDetailsModel
import app.lanravo.revamp.model.AppOpenEventModel
import app.lanravo.revamp.model.SendProfileReportModel
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The launcher's activity report: user, device, open count, app version and platform posted as form
 * fields to the full URL given (backend expresso/storeUserActivity.php); the answer is read as an
 * AppOpenEventModel (ChatUtils is its callback).
 */
interface StoreActivityApi {
    @FormUrlEncoded
    @POST
    fun storeUserActivity(@Url url: String, @FieldMap params: HashMap<String, String>): Call<AppOpenEventModel>

    /** The trail share request (expresso/trail/share.php) from a DOWNLOAD_TRAIL notification. */
    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap params: HashMap<String, String>): Call<AppManagerDownloadDataModel>

    /** The same share request from the share flow (TrailShareHelper.requestShareLink). */
    @FormUrlEncoded
    @POST
    fun postShare(@Url url: String, @FieldMap params: HashMap<String, String>): Call<AppManagerDownloadDataModel>

    /** The post share screen's request for the trail and post share details (expresso/share.php). */
    @FormUrlEncoded
    @POST
    fun requestShare(@Url url: String, @FieldMap params: HashMap<String, String>): Call<AppManagerShareDetailsModel>

    /** The profile report request (expresso/reportUser.php) from the report dialog. */
    @FormUrlEncoded
    @POST
    fun reportUser(@Url url: String, @FieldMap params: HashMap<String, String>): Call<SendProfileReportModel>
}
