package obfuscated;

import android.util.Log;

import app.lanravo.scene.games.list.GameLogsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the game screen's game-log request: the outcome is only written to the debug log.
 */
public final class LogCallback implements Callback<GameLogsResponse> {
    @Override
    public final void onResponse(Call<GameLogsResponse> call, Response<GameLogsResponse> response) {
        Log.d("GameLog", "game log sent: " + response.code());
    }

    @Override
    public final void onFailure(Call<GameLogsResponse> call, Throwable t) {
        Log.d("GameLog", "game log failed: " + t.getMessage());
    }
}
