package obfuscated;

import com.google.gson.reflect.TypeToken;

import app.lanravo.revamp.watch.model.CommentsModel;

import java.util.List;

/**
 * The subclass keeps the full type for Gson, which erasure would otherwise lose (TrailDaoImpl reads
 * trail_model_table's JSON columns with it).
 */
public final class CommentListTypeToken extends TypeToken<List<CommentsModel>> {
}
