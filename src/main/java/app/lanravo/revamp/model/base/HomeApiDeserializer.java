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

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import obfuscated.a54;
import obfuscated.b54;
import obfuscated.e54;
import obfuscated.g98;
import obfuscated.la3;
import obfuscated.s44;
import obfuscated.z44;

public class HomeApiDeserializer implements a54<HomeApiParsing> {

    /**
     * Returns from the first item whose type produces a result. Returns null if no item does, or
     * if j() gives null.
     */
    @Override
    public HomeApiParsing deserialize(b54 json, Type typeOfT, z44 context) throws JsonParseException {
        s44 jsonArray = json.a().j();
        if (jsonArray != null) {
            for (b54 item : jsonArray) {
                // Each item is cast to e54, so an item of any other kind throws
                // ClassCastException.
                b54 jsonNode1 = ((e54) item).i("type");
                if (jsonNode1 != null) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric type, which
                    // ends the whole parse.
                    String type = jsonNode1.c();
                    // Cases fall through: each one builds its type only when "data" is an array
                    switch (Integer.parseInt(type)) {
                        // Types 1 and 28 become TypeTitle whatever the data shape.
                        case 1:
                            return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTitle.class);
                        case 2:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, PeopleFollow.class);
                            }
                        case 3:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, TypeNearBy.class);
                            }
                        case 5:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTrailsData.class);
                            }
                        case 7:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, PeopleMayFollow.class);
                            }
                        case 8:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, PeopleFollow.class);
                            }
                        case 15:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTrailsData.class);
                            }
                        // Type 23 falls into 24, so with array data it is built as
                        // TypeSuggestions.
                        case 23:
                            boolean dataIsArray = ((e54) json).i("data") instanceof s44;
                        case 24:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, TypeSuggestions.class);
                            }
                        case 26:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeFeaturedNearByCard.class);
                            }
                        // If data is not an array here, type 27 returns TypeTitle. So does every
                        // case from 2 to 26, because they fall through to this point.
                        case 27:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeNearByPostsData.class);
                            }
                            return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTitle.class);
                        case 28:
                            return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTitle.class);
                        // With non-array data, 29 is the only case that breaks out of the switch,
                        // which lets the loop try the next item.
                        case 29:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, AnnouncementCards.class);
                            }
                            break;
                        // Unknown types are skipped, and the loop moves on to the next item.
                        default:
                            break;
                    }
                }
            }
        } else {
            // Reached only when j() gives null. The method then always returns null.
            e54 jsonObject = (e54) json;
            b54 jsonNode1 = jsonObject.i("type");
            if (jsonNode1 != null) {
                String type1 = jsonNode1.c();
                // Type and data are only inspected, nothing is built
                switch (Integer.parseInt(type1)) {
                    // Type 100 falls into 22, and both end at the break.
                    case 100: {
                        boolean dataIsArray = jsonObject.i("data") instanceof s44;
                    }
                    case 22: {
                        boolean dataIsArray = jsonObject.i("data") instanceof s44;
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
