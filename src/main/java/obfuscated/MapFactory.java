package obfuscated;

import java.util.HashMap;

/**
 * A mutable HashMap of the given key/value pairs, for request parameters. Written from its callers
 * (SelectNewTrailActivity's tag-friends search, TrailApi.createTrail2).
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static HashMap<String, Object> of(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
