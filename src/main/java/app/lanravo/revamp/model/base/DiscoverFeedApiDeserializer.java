/*
 * deserialize walks the entries reached through json.a().j() and skips them when that is null. For
 * each entry it calls i("type"), then calls c() on any non-null result. It returns null for every
 * input that does not throw.
 */
package app.lanravo.revamp.model.base;

import app.lanravo.revamp.model.Discover;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import obfuscated.a54;
import obfuscated.b54;
import obfuscated.e54;
import obfuscated.s44;
import obfuscated.z44;

public class DiscoverFeedApiDeserializer implements a54<Discover> {

    @Override
    public Discover deserialize(b54 json, Type typeOfT, z44 context) throws JsonParseException {
        s44 entryArray = json.a().j();
        if (entryArray != null) {
            for (b54 obj : entryArray) {
                JsonTypeRead:
                {
                    // An entry that is not an e54 fails this cast with ClassCastException.
                    b54 jsonNode1 = ((e54) obj).i("type");
                    if (jsonNode1 != null) {
                        // The type is read, but nothing is built from it
                        jsonNode1.c();
                    }
                }
            }
        }

        return null;
    }
}
