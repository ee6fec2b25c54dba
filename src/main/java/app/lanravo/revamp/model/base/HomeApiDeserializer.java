/*
 * Turns a home-feed JSON object into a HomeApiParsing subtype chosen by a numeric "type" code.
 * When the top-level "data" is an array, the items are scanned in order and each item's "type" is
 * read. The first item whose code hits a returning case decides the class, and the whole input
 * object, not that item, is deserialized as that class. Items with other codes are skipped. When
 * "data" is absent, the object's own "type" is read but nothing is built, and every path that does
 * not return early ends with null.
 */
package app.lanravo.revamp.model.base;

import app.lanravo.revamp.model.AnnouncementCards;
import app.lanravo.revamp.model.PeopleFollow;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.TypeFeaturedNearByCard;
import app.lanravo.revamp.model.TypeNearBy;
import app.lanravo.revamp.model.TypeNearByPostsData;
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


public class HomeApiDeserializer implements JsonDeserializer<HomeApiParsing> {

    @Override
    public HomeApiParsing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonArray yields null when "data" is absent, which selects the else branch. A
        // "data" that is present but not an array throws ClassCastException, and a non-object
        // input throws IllegalStateException in getAsJsonObject.
        JsonArray jsonArray = json.getAsJsonObject().getAsJsonArray("data");
        if (jsonArray != null) {
            for (JsonElement item : jsonArray) {
                // Each item is cast to JsonObject, so an item of any other kind throws
                // ClassCastException.
                JsonElement jsonNode1 = ((JsonObject) item).get("type");
                if (jsonNode1 != null) {
                    // The code goes through getAsString and then parseInt: "5" gives 5, while a
                    // non-numeric code such as "five" throws NumberFormatException and ends the
                    // whole parse.
                    String type = jsonNode1.getAsString();
                    // Cases fall through: each one builds its type only when "data" is an array
                    switch (Integer.parseInt(type)) {
                        case 1:
                            // Codes 1 and 28 return TypeTitle with no test on "data".
                            return (HomeApiParsing) context.deserialize(json, TypeTitle.class);
                        case 2:
                            // Inside this branch "data" is already known to be an array, so each
                            // such test passes and its case returns at once. Type 23 only computes
                            // a flag and falls into case 24, so it yields TypeSuggestions.
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                // new Gson() has default settings and none of the adapters
                                // registered with context, unlike the context.deserialize calls.
                                // This return compiles only because PeopleFollow is a
                                // HomeApiParsing subtype.
                                return new Gson().fromJson(json, PeopleFollow.class);
                            }
                        case 3:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return new Gson().fromJson(json, TypeNearBy.class);
                            }
                        case 5:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeTrailsData.class);
                            }
                        case 7:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, PeopleMayFollow.class);
                            }
                        case 8:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return new Gson().fromJson(json, PeopleFollow.class);
                            }
                        case 15:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeTrailsData.class);
                            }
                        case 23:
                            boolean dataIsArray = ((JsonObject) json).get("data") instanceof JsonArray;
                        case 24:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return new Gson().fromJson(json, TypeSuggestions.class);
                            }
                        case 26:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeFeaturedNearByCard.class);
                            }
                        case 27:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, TypeNearByPostsData.class);
                            }
                            return (HomeApiParsing) context.deserialize(json, TypeTitle.class);
                        case 28:
                            return (HomeApiParsing) context.deserialize(json, TypeTitle.class);
                        case 29:
                            if (((JsonObject) json).get("data") instanceof JsonArray) {
                                return (HomeApiParsing) context.deserialize(json, AnnouncementCards.class);
                            }
                            break;
                        // Unlisted codes such as 4 end the switch, and the loop moves on to the
                        // next item. If no item returns, the method reaches the final null.
                        default:
                            break;
                    }
                }
            }
        } else {
            // Reached when "data" is absent; getAsJsonObject above already showed that json is an
            // object, so this cast holds.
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
