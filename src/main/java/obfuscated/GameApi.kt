package obfuscated

import app.lanravo.scene.games.list.GameResponse
import app.lanravo.scene.games.list.GetInviteFriendsDetailsRequest
import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The games servers (games-api.example, games.example): the game feed and the play-with-friends link.
 * Callers pass the full URL.
 */
interface GameApi {
    /** The feed of all, popular and recently played games; accessToken is the user's id. */
    @GET
    fun fetchGames(@Url url: String, @Header("accessToken") accessToken: String): Call<GameResponse>

    /** A room to play a game with friends, and the link that invites them to it. */
    @POST
    fun fetchInviteFriendsDetails(@Url url: String, @Body request: GetInviteFriendsDetailsRequest): Call<GetInviteFriendsDetailsResponse>
}
