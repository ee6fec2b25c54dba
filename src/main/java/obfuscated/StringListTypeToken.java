/*
 * A Gson TypeToken subclass that keeps the generic type ArrayList<String> at runtime, so it can be
 * read for deserialisation.
 */
package obfuscated;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
