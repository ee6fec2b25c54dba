// Stand-in for the AdButler ad server the app asks for ads (adserver.example/api/v1/adButler, AdButlerService): an
// ad service shows nothing paid, so every zone answers with no placements ({"success": true, "data": {"status":
// "NO_ADS", "placements": []}}). The zone set ids the app asked for are kept in state "adRequests", in order.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdsRoutes implements Backend.Routes {
    @Override
    public void register(Backend b) {
        List<Object> adRequests = new CopyOnWriteArrayList<>();
        b.state.put("adRequests", adRequests);

        b.route("POST", "adserver.example", "/api/v1/adButler", req -> {
            Map<?, ?> body = req.json(Map.class);
            adRequests.add(body == null ? null : body.get("setID"));
            return Response.json(StartRoutes.map("success", true,
                    "data", StartRoutes.map("status", "NO_ADS", "placements", new ArrayList<>())));
        });
    }
}
