package obfuscated;

import android.content.Intent;

import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.model.AppManagerDownloadDataModel;
import app.lanravo.revamp.model.DownloadModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the share request of a DOWNLOAD_TRAIL notification. There is no screen to show a popup
 * on, so the download record of the trail is saved and the download service is started with it
 * (the VIDEO_PREPARED path of ShareDownloadCallback). Unsuccessful responses and null bodies are
 * ignored.
 */
public final class ShareResponseCallback implements Callback<AppManagerDownloadDataModel> {
    public final TrailShareHelper presenter;
    public final String trailId;

    public ShareResponseCallback(TrailShareHelper presenter, String trailId) {
        this.presenter = presenter;
        this.trailId = trailId;
    }

    @Override
    public void onResponse(Call<AppManagerDownloadDataModel> call, Response<AppManagerDownloadDataModel> response) {
        AppManagerDownloadDataModel body = response.body();
        if (response.isSuccessful() && body != null) {
            DownloadModel downloadModel = body.getDownloadModel(trailId, false, "notification");
            presenter.downloadDatabase.insertDownload(downloadModel);
            Intent intent = new Intent(presenter.context, DownloadIntentService.class);
            intent.putExtra("download_model", downloadModel);
            presenter.context.startService(intent);
        }
    }

    @Override
    public void onFailure(Call<AppManagerDownloadDataModel> call, Throwable error) {
    }
}
