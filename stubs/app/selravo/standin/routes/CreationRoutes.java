// Stand-in for the app's own backend (video editor module endpoints): the creation configs that the
// capture screen and the editor read from the config servers (config, go-config, config.api) (api/v1/fontConfig, captionConfig,
// animationConfig, filterConfig, templateConfig, stickerConfig, audioConfig) and the asset files they
// name (any GET on assets.example). Answers come from in-memory state that tests and the start command
// fill: "creationConfigs" (config name -> the config's data object), "creationConfigVersion" (the
// version sent with every config) and "creationAssets" (asset path -> bytes).
// The capture screen's trending hashtags (api.example/expresso/api/creation/trending-hashtags/index.php, a form POST
// of userId and languageId) answer with the hashtags in "cameraHashtags" (each: id, name, color, imageUrl,
// countOfPosts).
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class CreationRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        Map<String, Object> configs = new ConcurrentHashMap<>();
        Map<String, byte[]> assets = new ConcurrentHashMap<>();
        b.state.put("creationConfigs", configs);
        b.state.put("creationAssets", assets);
        b.state.put("creationConfigVersion", "1");

        // POST api/v1/<name>Config on either config server: {"code":200,"data":<the config's data>,"version":...};
        // 404 for a config nobody has set.
        for (String host : new String[]{"config.example", "go-config.example", "config.api.example"}) {
            for (String name : new String[]{"fontConfig", "captionConfig", "animationConfig", "filterConfig",
                    "templateConfig", "stickerConfig", "audioConfig"}) {
                b.route("POST", host, "/api/v1/" + name, req -> {
                    Object data = configs.get(name);
                    if (data == null) return Response.json(404, map("code", 404, "message", "no " + name));
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("code", 200);
                    body.put("data", data);
                    body.put("version", b.state.get("creationConfigVersion"));
                    return Response.json(body);
                });
            }
        }

        List<Map<String, Object>> hashtags = new CopyOnWriteArrayList<>();
        b.state.put("cameraHashtags", hashtags);
        b.route("POST", "api.example", "/expresso/api/creation/trending-hashtags/index.php",
                req -> Response.json(map("status", "success", "message", "", "data", hashtags)));

        b.route("GET", "assets.example", "/*", req -> {
            byte[] bytes = assets.get(req.path);
            return bytes == null ? Response.text(404, "no asset " + req.path)
                    : new Response(200, "application/octet-stream", bytes);
        });
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
