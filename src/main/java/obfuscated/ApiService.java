package obfuscated;

import app.lanravo.scene.games.list.GameLogsRequest;
import app.lanravo.scene.games.list.GameLogsResponse;
import app.lanravo.scene.games.list.GetBestScoreRequest;
import app.lanravo.scene.games.list.GetBestScoreResponse;
import app.lanravo.scene.games.list.MultiplayerScoreNotifierRequest;
import app.lanravo.scene.games.list.MultiplayerScoreNotifierResponse;
import app.lanravo.scene.games.list.UpdateScoreRequest;
import app.lanravo.scene.games.list.UpdateScoreResponse;
import app.selravo.login.features.profile.model.UserProfile;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service built by ApiHolder from the handshake's base URL (HandshakeConfig.settings.getBaseUrl()).
 */
public interface ApiService {
    /** A user's profile (userId, viewerUserId, version), as the profile tab reads it; UserProfileFetcher. */
    @FormUrlEncoded
    @POST("https://go-users.example/api/v2/geoNoteUserProfile")
    Observable<UserProfile> getUserProfile(@FieldMap Map<String, String> params);

    /** The user's best score in a game (scores.example, full URL from the caller). */
    @POST
    Call<GetBestScoreResponse> fetchBestScore(@Url String url, @Body GetBestScoreRequest request);

    /** Tells the other players of a multiplayer room the scores. */
    @POST
    Call<MultiplayerScoreNotifierResponse> fetchMultiplayerScoreNotifier(@Url String url, @Body MultiplayerScoreNotifierRequest request);

    /** Logs the game URL loaded with its room details (games.example, full URL from the caller); GamePlayActivity. */
    @POST
    Call<GameLogsResponse> sendGameLog(@Url String url, @Body GameLogsRequest request);

    /** Posts a finished game's score. */
    @POST
    Call<UpdateScoreResponse> updateScore(@Url String url, @Body UpdateScoreRequest request);

    /** Saves the user's gender and age group (apiType "postUserInfo"), with the device details and the session headers; the onboarding age step. */
    @FormUrlEncoded
    @POST("expresso/api/user/")
    Call<ResponseBody> postUserInfo(@Header("Manufacturer-Details") String deviceDetails, @Header("selravo-auth-token") String authToken,
            @Header("selravo-auth-key") String authKey, @Header("contact-sync") boolean contactSync, @FieldMap Map<String, String> params);
}
