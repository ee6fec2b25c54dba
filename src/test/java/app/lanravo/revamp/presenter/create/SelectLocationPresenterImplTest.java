/*
 * Checks SelectLocationPresenterImpl against places seeded into the Backend's state.
 * loadLocationInfo reports the matches for a query under request id 13, and fetchLocationByPlaceId
 * reports one place's details under request id 14. A BaseView that queues each onResult call as
 * {result, status, requestId} lets the test wait for and inspect each answer in turn.
 */
package app.lanravo.revamp.presenter.create;

import static org.junit.Assert.assertEquals;

import app.lanravo.revamp.model.CreateLocationInfo;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post flow's location step: a place search answers the matching places nearest first; a picked place gives its coordinates. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationPresenterImplTest {
    /**
     * A LinkedHashMap keeps the keys in insertion order, and every seeded place gets the same
     * address.
     */
    private static Map<String, Object> place(String id, String name, double lat, double lng) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("place_id", id);
        p.put("name", name);
        p.put("address", "Pune");
        p.put("lat", lat);
        p.put("lng", lng);
        return p;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void searchesPlacesNearestFirstAndFetchesThePicked() throws Exception {
        Backend backend = Device.start("u1");
        List<Map<String, Object>> places = (List<Map<String, Object>>) backend.state.get("places");
        // The search point is (18.5, 73.8). "near" is 0.02 and 0.05 degrees away, while "far" is
        // about 3 degrees south. "Museum" sits at the same spot as "near" but does not match
        // "cafe", so two results are expected, with "near" first.
        places.add(place("far", "Cafe Goa", 15.49, 73.82));
        places.add(place("near", "Cafe Pune", 18.52, 73.85));
        places.add(place("other", "Museum", 18.52, 73.85));
        // Capacity is 4. A fifth queued result would make add throw IllegalStateException on the
        // callback's thread.
        BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(4);
        BaseView view = new BaseView() {
            @Override public void onResult(Object result, int status, int requestId) {
                results.add(new Object[]{result, status, requestId});
            }
        };
        SelectLocationPresenterImpl presenter = new SelectLocationPresenterImpl(view);

        presenter.loadLocationInfo("cafe", new double[]{18.5, 73.8}, null);
        Device.waitUntil(() -> !results.isEmpty(), 10_000); // the answers come on the main looper, as on a phone
        Object[] search = results.poll();
        assertEquals(13, search[2]);
        List<CreateLocationInfo.LocationInfo> found = ((CreateLocationInfo) search[0]).getDataList();
        assertEquals(2, found.size());
        // Nearest first: "near" leads even though "far" was inserted earlier.
        assertEquals("near", found.get(0).getPlaceId());

        presenter.fetchLocationByPlaceId("near", "Cafe Pune", "Pune");
        Device.waitUntil(() -> !results.isEmpty(), 10_000);
        Object[] details = results.poll();
        assertEquals(14, details[2]);
        CreateLocationInfo.LocationInfo picked = (CreateLocationInfo.LocationInfo) details[0];
        assertEquals("Cafe Pune", picked.getPlaceName());
        // The latitude comes back as the string "18.52", not as a double.
        assertEquals("18.52", picked.getResult().getGeometry().getLocation().getLatitude());
    }
}
