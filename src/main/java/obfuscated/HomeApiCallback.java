package obfuscated;

import app.lanravo.revamp.model.base.HomeApiParsing;

public final class HomeApiCallback implements ApiCallback<HomeApiParsing> {

    public final ViewPresenter view;

    public HomeApiCallback(ViewPresenter view) {
        this.view = view;
    }

    @Override
    public final void onResponse(Call2<HomeApiParsing> call, ApiResponse<HomeApiParsing> response) {
        // Every outcome reports 8 to the view. Only HTTP 200 with a status of "Success", in any
        // case, passes 1 and the HTTP code. Every other outcome passes 0 and 0.
        if (response.rawResponse.code == 200) {
            HomeApiParsing responseParsing = response.body;
            if (responseParsing != null) {
                if (responseParsing.getStatus().equalsIgnoreCase("Success")) {
                    view.showResult(8, 1, response.rawResponse.code, responseParsing);
                } else {
                    view.showResult(8, 0, 0, responseParsing);

                }
            } else {
                view.showResult(8, 0, 0, "");

            }
        } else {
            view.showResult(8, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call2<HomeApiParsing> call, Throwable t) {
        view.showResult(8, 0, 0, t.getMessage());
    }


}
