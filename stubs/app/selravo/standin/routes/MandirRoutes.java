// Stand-in for the mandir calendar's analytics host (mandir-metrics.example, named after the call
// ApiClient.getClientMandirMetrics): each event the mandir screens log (Events.postAnalytics) is posted as one JSON
// object and kept, in order, in state "mandirEvents".
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MandirRoutes implements Backend.Routes {
    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
        b.state.put("mandirEvents", events);
        b.route("POST", "mandir-metrics.example", "/postAnalyticsCalendar", req -> {
            Map<String, Object> event = req.json(Map.class);
            if (event == null || !event.containsKey("landing_page")) {
                return Response.text(400, "no event");
            }
            events.add(event);
            return new Response(204, "text/plain", new byte[0]);
        });
    }
}
