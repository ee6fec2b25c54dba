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

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import obfuscated.a54;
import obfuscated.b54;
import obfuscated.e54;
import obfuscated.g98;
import obfuscated.la3;
import obfuscated.s44;
import obfuscated.z44;

public class HomeStaggeredApiDeserializer implements a54<HomeApiParsing> {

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
                        // With non-array data, 26 falls through 7 into 23. Its break then sends
                        // the loop on to the next item.
                        case 26:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeFeaturedNearByCard.class);
                            }
                        case 7:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, PeopleMayFollow.class);
                            }
                        // Case 23, and anything that reaches it, breaks without building a result.
                        case 23:
                            boolean dataIsArray = ((e54) json).i("data") instanceof s44;
                            break;
                        // From 3 onward, non-array data falls all the way to the TypeTitle return
                        // under 27.
                        case 3:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, TypeNearBy.class);
                            }
                        // Type 5 builds TypeStaggeredTrailsData here, where HomeApiDeserializer
                        // builds TypeTrailsData.
                        case 5:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeStaggeredTrailsData.class);
                            }
                        case 24:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, TypeSuggestions.class);
                            }
                        case 8:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, PeopleFollow.class);
                            }
                        case 2:
                            if (((e54) json).i("data") instanceof s44) {
                                return la3.a_5.c(json, PeopleFollow.class);
                            }
                        case 15:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTrailsData.class);
                            }
                        case 27:
                            if (((e54) json).i("data") instanceof s44) {
                                return (HomeApiParsing) ((g98.a_2) context).a(json, TypeNearByPostsData.class);
                            }
                            return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTitle.class);
                        case 28:
                            return (HomeApiParsing) ((g98.a_2) context).a(json, TypeTitle.class);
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
