/*
 * Converts AtomicLong values to and from JSON through a Number adapter; reading wraps the parsed
 * number's long value in a new AtomicLong, and writing passes on the current value.
 */
package obfuscated;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends JsonAdapter2<AtomicLong> {
  public final JsonAdapter2<Number> delegate;

  public AtomicLongAdapter(JsonAdapter2<Number> delegate) {
    this.delegate = delegate;
  }

  @Override public AtomicLong read(JsonReader reader) throws IOException {
    Number value = delegate.read(reader);
    return new AtomicLong(value.longValue());
  }

  @Override public void write(JsonWriter writer, AtomicLong value) throws IOException {
    delegate.write(writer, value.get());
  }
}
