package obfuscated

import app.lanravo.scene.games.list.GameResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The games server (games-api.example): the game feed. Callers pass the full URL.
 */
interface GameApi {
    /** The feed of all, popular and recently played games; accessToken is the user's id. */
    @GET
    fun fetchGames(@Url url: String, @Header("accessToken") accessToken: String): Call<GameResponse>
}
