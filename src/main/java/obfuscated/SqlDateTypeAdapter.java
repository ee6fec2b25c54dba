/*
 * Gson-style adapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy.
 * FACTORY creates it only for that exact type.
 */
package obfuscated;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends JsonAdapter2
{
    public static final JsonAdapterFactory FACTORY;
    public final SimpleDateFormat format;
    
    static {
        FACTORY = new JsonAdapterFactory() {
            @Override
            public final <T> JsonAdapter2<T> create(final Gson gson, final TypeToken<T> typeToken) {
                // Compares the raw type exactly, so java.util.Date and any subclass of
                // java.sql.Date get null.
                return typeToken.getRawType() == Date.class ? (JsonAdapter2<T>)new SqlDateTypeAdapter() : null;
            }
        };
    }
    
    public SqlDateTypeAdapter() {
        // Built with the default locale, so month names are parsed and written in that locale's
        // language.
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }
    
    @Override
    public final Object read(final JsonReader3 jsonReader3) throws IOException {
        Date date;
        // SimpleDateFormat keeps mutable state, so reads and writes lock the adapter instance in
        // order to share one format.
        synchronized (this) {
            // token 9 marks a JSON null
            if (jsonReader3.peek() == 9) {
                jsonReader3.nextNull();
                date = null;
            }
            else {
                try {
                    // Keeps only the parsed millisecond instant. A string that does not match the
                    // pattern becomes a JsonSyntaxException.
                    date = new Date(this.format.parse(jsonReader3.nextString()).getTime());
                }
                catch (ParseException ex) {
                    throw new JsonSyntaxException((Throwable)ex);
                }
            }
        }
        return date;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        final Date date = (Date)value;
        synchronized (this) {
            String format;
            // A null date passes null to the writer's value call.
            if (date == null) {
                format = null;
            }
            else {
                format = this.format.format(date);
            }
            jsonWriter.value(format);
        }
    }
}
