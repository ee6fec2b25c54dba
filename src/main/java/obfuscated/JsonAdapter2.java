package obfuscated;

import java.io.IOException;

/**
 * Reads and writes one T as JSON; either direction may fail with IOException.
 */
public abstract class JsonAdapter2<T> {
	public abstract T read(JsonReader3 jsonReader3) throws IOException;
	
	public abstract void write(JsonWriter jsonWriter, T t) throws IOException;
}
