package obfuscated;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.lanravo.revamp.model.ExplorePeopleSearch;

/**
 * Delivers the people search response (detailedSearchNewV2.php, searchType users) to its listener under task 7.
 */
public final class PeopleSearchCallback implements Callback<ExplorePeopleSearch> {

    public final ActivityResultListener view;

    public PeopleSearchCallback(ActivityResultListener view) {
        this.view = view;
    }

    @Override
    public final void onResponse(Call<ExplorePeopleSearch> call, Response<ExplorePeopleSearch> response) {
        // Every outcome reports 7 to the view. Only HTTP 200 with a status of "Success", in any
        // case, passes 1 and the HTTP code. Every other outcome passes 0 and 0.
        if (response.raw().code() == 200) {
            ExplorePeopleSearch responseParsing = response.body();
            if (responseParsing != null) {
                if (responseParsing.getStatus().equalsIgnoreCase("Success")) {
                    view.onResult(7, 1, response.raw().code(), responseParsing);
                } else {
                    view.onResult(7, 0, 0, responseParsing);

                }
            } else {
                view.onResult(7, 0, 0, "");

            }
        } else {
            view.onResult(7, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call<ExplorePeopleSearch> call, Throwable t) {
        view.onResult(7, 0, 0, t.getMessage());
    }


}
