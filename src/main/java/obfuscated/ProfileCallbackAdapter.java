package obfuscated;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a form post's answer to a ProfileRepository.Callback: the body as text (null when the answer has no body), or
 * onFailure when the call failed or its body could not be read.
 */
public final class ProfileCallbackAdapter implements Callback<ResponseBody> {
    public final ProfileRepository.Callback callback;

    public ProfileCallbackAdapter(ProfileRepository.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        try {
            this.callback.onResponse(body != null ? body.string() : null);
        } catch (IOException e) {
            this.callback.onFailure();
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        this.callback.onFailure();
    }
}
