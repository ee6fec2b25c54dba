// Stand-in for the app's own backend: the create flow's place search (app.example/expresso/fetchLocations.php) and a
// picked place's details (expresso/fetchLocationDetails.php), as SelectLocationPresenterImpl asks them.
// State: "places" (a list of place maps: place_id, name, address, lat, lng). A search answers the places whose name or
// address holds the query (case-insensitive), nearest to the sent latitude/longitude first; details answer one
// place's coordinates as result.geometry.location.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaceRoutes implements Backend.Routes {
    @Override
    public void register(Backend b) {
        List<Map<String, Object>> places = new CopyOnWriteArrayList<>();
        b.state.put("places", places);

        b.route("POST", "*", "/expresso/fetchLocations.php", req -> {
            String query = req.param("query") == null ? "" : req.param("query").trim().toLowerCase(Locale.ROOT);
            double lat = number(req.param("latitude")), lng = number(req.param("longitude"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : places) {
                String text = (p.get("name") + " " + p.get("address")).toLowerCase(Locale.ROOT);
                if (text.contains(query)) found.add(map("place_id", p.get("place_id"), "name", p.get("name"), "address", p.get("address")));
            }
            found.sort(Comparator.comparingDouble(p -> distance(find(places, p.get("place_id")), lat, lng)));
            return Response.json(map("status", found.isEmpty() ? "failure" : "Success",
                    "message", found.size() + " places", "data", found));
        });

        b.route("POST", "*", "/expresso/fetchLocationDetails.php", req -> {
            Map<String, Object> p = find(places, req.param("place_id"));
            if (p == null) return Response.json(404, map("status", "failure", "message", "no such place"));
            Map<String, Object> location = map("lat", p.get("lat"), "lng", p.get("lng"));
            return Response.json(map("place_id", p.get("place_id"), "name", p.get("name"), "address", p.get("address"),
                    "result", map("geometry", map("location", location))));
        });
    }

    private static Map<String, Object> find(List<Map<String, Object>> places, Object id) {
        for (Map<String, Object> p : places) if (String.valueOf(p.get("place_id")).equals(String.valueOf(id))) return p;
        return null;
    }

    private static double distance(Map<String, Object> p, double lat, double lng) {
        double dLat = number(String.valueOf(p.get("lat"))) - lat, dLng = number(String.valueOf(p.get("lng"))) - lng;
        return dLat * dLat + dLng * dLng;
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
