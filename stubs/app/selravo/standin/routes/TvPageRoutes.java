// Stand-in for the app's own backend (the Selravo TV page): api/v3/home answers the page's home content
// from the in-memory state "tvHome" (section name -> list): the spotlight items and the series of the trending-now,
// ready-to-binge and coming-soon rows, and the content languages. Tests and the start command fill the lists.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvPageRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> home = new ConcurrentHashMap<>();
        for (String section : List.of("spotlight", "trendingNow", "readyToBinge", "comingSoon", "languageList")) {
            home.put(section, new CopyOnWriteArrayList<>());
        }
        b.state.put("tvHome", home);

        b.route("GET", "*", "/api/v3/home", req -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("currentServerDateTime", "2026-12-15 10:00:00");
            body.put("spotlight", home.get("spotlight"));
            body.put("languageList", home.get("languageList"));
            for (String row : List.of("trendingNow", "readyToBinge", "comingSoon")) {
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("seriesList", home.get(row));
                body.put(row, list);
            }
            return Response.json(body);
        });
    }
}
