/*
 * Gson-style type adapter that applies a custom tree serializer (Provider3) and/or deserializer
 * (JsonValueDeserializer) to one type. A direction with no custom handler falls back to the
 * adapter that the mapper returns from getAdapterAfter for the registering factory. That adapter
 * is looked up on first use and cached in delegateAdapter. Custom handlers work on JsonNode trees:
 * read parses the stream into a node first, and write builds a node and streams it out.
 * AdapterFactory decides, per requested type, whether to produce such an adapter.
 */
package obfuscated;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapter that uses the given serializer and/or deserializer and otherwise delegates to the
 * adapter that the mapper finds after the given factory.
 */
public final class DelegatingTypeAdapter<T> extends JsonAdapter2<T> {

  public final class SerializationContext implements JsonContext {


    @Override
    public final <R> R deserialize(JsonNode json, Type type) throws JsonParseException {
      return gson.fromTree(json, type);
    }
  }

  public final Provider3<T> serializer;
  public final JsonValueDeserializer<T> deserializer;
  public final JsonMapper gson;
  public final TypeRef<T> typeToken;
  public final JsonAdapterFactory factory;
  public final SerializationContext context = new SerializationContext();
  /**
   * Filled lazily by read or write and shared by both directions.
   */
  public JsonAdapter2<T> delegateAdapter;

  public DelegatingTypeAdapter(Provider3<T> serializer, JsonValueDeserializer<T> deserializer,
      JsonMapper gson, TypeRef<T> typeToken, JsonAdapterFactory factory) {
    this.serializer = serializer;
    this.deserializer = deserializer;
    this.gson = gson;
    this.typeToken = typeToken;
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T read(JsonReader3 in) throws IOException {

    if (deserializer == null) {
      if (delegateAdapter == null) {
        delegateAdapter = gson.getAdapterAfter(factory, typeToken);
      }
      return delegateAdapter.read(in);
    }

    // Stays true only if peek hits end of input, which separates an empty document from one cut
    // off mid-value.
    boolean isEmpty = true;
    JsonNode json;
    try {
      in.peek();
      isEmpty = false;
      json = JsonAdapters.JSON_NODE.read(in);
    } catch (EOFException e) {
      // an empty document reads as a null node
      if (!isEmpty) {
        throw new JsonSyntaxException(e);
      }
      json = NullJsonNode.INSTANCE;
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }

    // A JSON null, or empty input, returns null without reaching the deserializer.
    return (json instanceof NullJsonNode)
        ? null
        : deserializer.deserialize(json, typeToken.getType(), context);
  }

  @Override
  public void write(JsonWriter3 out, T value) throws IOException {
    if (serializer == null) {
      if (delegateAdapter == null) {
        delegateAdapter = gson.getAdapterAfter(factory, typeToken);
      }
      delegateAdapter.write(out, value);
      return;
    }

    // Null values are written as JSON null here, so the serializer never receives null.
    if (value == null) {
      out.writeNull();
    } else {

      Type type = typeToken.getType();

      JsonNode tree = serializer.toTree(value, type, context);

      JsonStreams.write(tree, out);
    }
  }

  public static final class AdapterFactory implements JsonAdapterFactory {
    public final TypeRef<?> typeToken;
    public final Class<?> rawType;
    public final boolean nullSafe;
    public final Provider3<?> serializer;
    public final JsonValueDeserializer<?> deserializer;

    public AdapterFactory(Object serializerOrDeserializer,
        TypeRef<?> type, boolean typeHierarchyRegistered) {

      // An object implementing both interfaces fills both fields.
      this.serializer =
          serializerOrDeserializer instanceof Provider3
          ? (Provider3<?>) serializerOrDeserializer :
          null;
      this.deserializer =
          serializerOrDeserializer instanceof JsonValueDeserializer
          ? (JsonValueDeserializer<?>) serializerOrDeserializer :
          null;

      // At least one of the two must be present; anything else is rejected.
      LoginModuleRouter.checkArgument(
          serializer != null || deserializer != null);

      typeToken = type;
      // rawType is set to null, so create relies on typeToken.
      rawType = null;
      nullSafe = typeHierarchyRegistered;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> JsonAdapter2<T> create(JsonMapper gson, TypeRef<T> type) {
      // A type matches when it equals typeToken, or, with nullSafe set, when typeToken's type is
      // the requested raw class. For example, a token for List matches a request for List<String>
      // only when nullSafe is true.
      boolean matches =
          (typeToken != null)
              ? (typeToken.equals(type)
              || (nullSafe && typeToken.getType() == type.getRawType()))
              : (rawType.isAssignableFrom(type.getRawType()));

      if (matches) {
        return new DelegatingTypeAdapter<T>(
            (Provider3<T>) serializer,
            (JsonValueDeserializer<T>) deserializer,
            gson,
            type,
            this);
      } else {

        // Null means this factory does not handle the requested type.
        return null;
      }
    }
  }

}
