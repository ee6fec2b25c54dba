// Stand-in for the app's own backend (legacy tryouts): a user's tryouts (check-ins) in the older
// tryouts page (expresso/myTryouts.php, as TryoutsPresenterImpl and TalesManager post it). State: "tryouts"
// (userId -> that user's tryouts, newest last, each as the page reads it: wishListId, lanraVoId, checkIn,
// lanraVoImage, isVideo, isVoice, lanraVoVideo, trailId, plus latitude/longitude of the place). "recent" answers the
// newest first, "nearby" the nearest to the sent coordinates first, each with its distance ("1.2 km"); nextToken is
// the offset of the next page ("" for the first).
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TryoutRoutes implements Backend.Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> tryouts = new ConcurrentHashMap<>();
        b.state.put("tryouts", tryouts);

        b.route("POST", "*", "/expresso/myTryouts.php", req -> {
            double lat = parse(req.param("latitude")), lng = parse(req.param("longitude"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> t : tryouts.getOrDefault(String.valueOf(req.param("userId")), new ArrayList<>())) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                double km = distanceKm(lat, lng, parse(String.valueOf(t.get("latitude"))), parse(String.valueOf(t.get("longitude"))));
                row.put("distanceKm", km);
                row.put("distance", String.format(java.util.Locale.US, "%.1f km", km));
                all.add(row);
            }
            if ("nearby".equals(req.param("sort"))) {
                all.sort(Comparator.comparingDouble(r -> (Double) r.get("distanceKm")));
            } else {
                Collections.reverse(all);
            }
            String token = req.param("nextToken");
            int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            int to = Math.min(all.size(), from + PAGE_SIZE);
            List<Map<String, Object>> page = new ArrayList<>(all.subList(Math.min(from, to), to));
            for (Map<String, Object> r : page) r.remove("distanceKm");
            return Response.json(StartRoutes.map("status", "Success", "message", page.size() + " tryouts",
                    "nextToken", to < all.size() ? String.valueOf(to) : "", "data", page));
        });
    }

    static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance between two points, in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
