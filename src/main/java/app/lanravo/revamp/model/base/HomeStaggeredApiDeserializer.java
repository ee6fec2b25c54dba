/*
 * Picks a HomeApiParsing subtype for a staggered home-feed JSON object from a numeric "type" code.
 * If the top-level "data" is an array, items are read in order. The first item whose code hits a
 * returning case decides the class, and the whole input object is deserialized into it; code 5
 * maps to TypeStaggeredTrailsData. If "data" is absent, only the object's own "type" is inspected.
 * Any path that does not return earlier gives null.
 */
package app.lanravo.revamp.model.base;

import app.lanravo.revamp.model.PeopleFollow;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.TypeFeaturedNearByCard;
import app.lanravo.revamp.model.TypeNearBy;
import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.TypeTitle;
import app.lanravo.revamp.model.TypeTrailsData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;


public class HomeStaggeredApiDeserializer implements JsonDeserializer<HomeApiParsing> {

    @Override
    public HomeApiParsing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Null here means "data" is absent, which selects the else branch. A "data" that is
        // present but not an array throws ClassCastException.
        JsonArray jsonArray = json.getAsJsonObject().getAsJsonArray("data");
        if (jsonArray != null) {
            for (JsonElement item : jsonArray) {
                // Each item is cast to JsonObject, so an item of any other kind throws
                // ClassCastException.
                JsonElement jsonNode1 = ((JsonObject) item).get("type");
                if (jsonNode1 != null) {
                    // A non-numeric code such as "x" makes parseInt throw NumberFormatException,
                    // which ends the whole parse rather than skipping the item.
                    String type = jsonNode1.getAsString();
                    // Cases fall through: each one builds its type only when "data" is an array
                    switch (Integer.parseInt(type)) {
                        case 1:
                            return (HomeApiParsing) context.deserialize(json, TypeTitle.class);
                        case 26:
                            // In this branch "data" is known to be an array, so every such test
                            // passes and the matching case returns directly, without falling
                            // through.
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeFeaturedNearByCard.class);
                            }
                        case 7:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, PeopleMayFollow.class);
                            }
                        case 23:
                            // Type 23 only computes a flag and breaks, so the loop goes on to the
                            // next item instead of returning.
                            boolean dataIsArray = ((JsonObject) json).get("data") instanceof JsonArray;
                            break;
                        case 3:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                // A fresh Gson uses default settings and ignores the adapters
                                // registered on context. PeopleFollow, TypeNearBy and
                                // TypeSuggestions must be HomeApiParsing subtypes for these
                                // returns to compile.
                                return new Gson().fromJson(json, TypeNearBy.class);
                            }
                        case 5:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeStaggeredTrailsData.class);
                            }
                        case 24:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return new Gson().fromJson(json, TypeSuggestions.class);
                            }
                        case 8:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return new Gson().fromJson(json, PeopleFollow.class);
                            }
                        case 2:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return new Gson().fromJson(json, PeopleFollow.class);
                            }
                        case 15:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeTrailsData.class);
                            }
                        case 27:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeNearByPostsData.class);
                            }
                            return (HomeApiParsing) context.deserialize(json, TypeTitle.class);
                        case 28:
                            return (HomeApiParsing) context.deserialize(json, TypeTitle.class);
                        // Codes with no case, 29 among them, land here, and the loop moves on to
                        // the next item. A "data" array whose items all miss ends with null.
                        default:
                            break;
                    }
                }
            }
        } else {
            // Reached when "data" is absent; getAsJsonObject above already showed that json is an
            // object.
            JsonObject jsonObject = (JsonObject) json;
            JsonElement jsonNode1 = jsonObject.get("type");
            if (jsonNode1 != null) {
                String type1 = jsonNode1.getAsString();
                // Type and data are only inspected, nothing is built
                switch (Integer.parseInt(type1)) {
                    case 100: {
                        boolean dataIsArray = jsonObject.get("data") instanceof JsonArray;
                    }
                    case 22: {
                        boolean dataIsArray = jsonObject.get("data") instanceof JsonArray;
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return null;
    }
}
