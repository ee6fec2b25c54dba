/*
 * Loads and updates the user's app language for a BaseView, and both paths end in resultCallback.
 * For fetchLanguages, this class calls resultCallback itself. For updateLanguage, ApiUtils
 * receives this presenter as the callback target.
 */
package app.lanravo.revamp.presenter.language;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Languages;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obfuscated.ResultChecker;
import obsfuctaed.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the language list (request 48) and sends the chosen language (request 49), and routes
 * their results, which need a Languages payload for resultID 1.
 */
public class LanguagePresenterImpl implements HttpCallback {

    public BaseView view;

    public LanguagePresenterImpl(BaseView view) {
        this.view = view;
    }

    /** The language endpoint without a languageId answers with the list (LanguagesRepo's call). */
    public void fetchLanguages() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        // The service is built with apiVersion "2.0.7" passed alongside the params map and base
        // URL. Before that call the map holds only userId, so no languageId is sent.
        ApiInterface service = (ApiInterface) UiHelper.putAndCreateService(params, "apiVersion", "2.0.7", "https://app.example/", ApiInterface.class);
        service.sendSelectedLanguage(params).enqueue(new Callback<Languages>() {
            @Override
            public void onResponse(Call<Languages> call, Response<Languages> response) {
                Languages languages = response.body();
                // Success needs all three of these: HTTP 200, a parsed body, and a status of
                // "Success" in any letter case. For example, a 200 with status "failed" still
                // reports resultID 0 with an empty-string result.
                if (response.code() == 200 && languages != null && "Success".equalsIgnoreCase(languages.getStatus())) {
                    resultCallback(48, 1, 1, response.code(), languages);
                } else {
                    resultCallback(48, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<Languages> call, Throwable t) {
                // Network failures also report resultID 0, carrying the exception message, which
                // may be null.
                resultCallback(48, 1, 0, 0, t.getMessage());
            }
        });
    }

    public void updateLanguage(String languageId) {
        ApiUtils.sendSelectedLanguage2(this, languageId);
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        // The error check does not return, so the reqId check below still runs for the same
        // result.
        if (ResultChecker.isError(result)) {
            view.onResult(result, resultID, reqId);
        }
        if (reqId == 48 || reqId == 49) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof Languages) {
                view.onResult((Languages) result, resultID, reqId);
            }
        }
    }
}
