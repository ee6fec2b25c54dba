package obfuscated;

import app.lanravo.scene.games.list.GetBestScoreRequest;
import app.lanravo.scene.games.list.GetBestScoreResponse;
import app.lanravo.scene.games.list.MultiplayerScoreNotifierRequest;
import app.lanravo.scene.games.list.MultiplayerScoreNotifierResponse;
import app.lanravo.scene.games.list.UpdateScoreRequest;
import app.lanravo.scene.games.list.UpdateScoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service built by ApiHolder from the handshake's base URL (HandshakeConfig.settings.getBaseUrl()).
 */
public interface ApiService {
    /** The user's best score in a game (scores.example, full URL from the caller). */
    @POST
    Call<GetBestScoreResponse> fetchBestScore(@Url String url, @Body GetBestScoreRequest request);

    /** Tells the other players of a multiplayer room the scores. */
    @POST
    Call<MultiplayerScoreNotifierResponse> fetchMultiplayerScoreNotifier(@Url String url, @Body MultiplayerScoreNotifierRequest request);

    /** Posts a finished game's score. */
    @POST
    Call<UpdateScoreResponse> updateScore(@Url String url, @Body UpdateScoreRequest request);
}
