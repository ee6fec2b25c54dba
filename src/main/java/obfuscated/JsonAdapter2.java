/*
 * Abstract Gson-stream adapter whose subclasses read a T from a JsonReader and write a T to a
 * JsonWriter, and either step may throw IOException.
 */
package obfuscated;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter2<T> {
	public abstract T read(JsonReader jsonReader3) throws IOException;
	
	public abstract void write(JsonWriter jsonWriter, T t) throws IOException;
}
