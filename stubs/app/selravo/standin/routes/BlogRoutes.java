// Stand-in for the app's own backend (blog): the blog editor's image upload
// (expresso/uploadBlogImage.php: the "image" file part; answers its public URL) and publishing
// (expresso/publishBlog.php: the cover "image" part with user_id, title, html, lang_id, category_id and
// custom_tags[]). State: "blogImages" (the uploaded file names, in order) and "blogs" (the published posts,
// each with its fields and cover file name, newest last). A request without its image part is refused.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlogRoutes implements Backend.Routes {
    static final Pattern FILE = Pattern.compile("name=\"image\"; filename=\"([^\"]*)\"");
    static final Pattern TAG = Pattern.compile("name=\"custom_tags\\[\\]\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)\\r\\n");

    @Override
    public void register(Backend b) {
        List<String> images = new CopyOnWriteArrayList<>();
        List<Map<String, Object>> blogs = new CopyOnWriteArrayList<>();
        b.state.put("blogImages", images);
        b.state.put("blogs", blogs);

        b.route("POST", "*", "/expresso/uploadBlogImage.php", req -> {
            String file = fileName(req);
            if (file == null) {
                return Response.json(StartRoutes.map("success", false, "url", "", "imageUrl", "", "videoUrl", ""));
            }
            images.add(file);
            String url = "https://assets.example/blog/" + images.size() + "-" + file;
            return Response.json(StartRoutes.map("success", true, "url", url, "imageUrl", url, "videoUrl", ""));
        });

        b.route("POST", "*", "/expresso/publishBlog.php", req -> {
            String cover = fileName(req);
            if (cover == null || req.param("title") == null) {
                return Response.json(400, StartRoutes.map("status", "Failure", "message", "cover and title needed"));
            }
            Map<String, Object> blog = new LinkedHashMap<>();
            blog.put("blogId", String.valueOf(blogs.size() + 1));
            for (String key : new String[]{"user_id", "source", "title", "html", "lang_id", "category_id"}) {
                blog.put(key, req.param(key));
            }
            List<String> tags = new ArrayList<>();
            Matcher m = TAG.matcher(req.text());
            while (m.find()) tags.add(m.group(1));
            blog.put("custom_tags", tags);
            blog.put("cover", cover);
            blogs.add(blog);
            return Response.json(StartRoutes.map("status", "Success", "message", "Blog will be published",
                    "blogId", blog.get("blogId")));
        });
    }

    static String fileName(Backend.Request req) {
        Matcher m = FILE.matcher(req.text());
        return m.find() ? m.group(1) : null;
    }
}
