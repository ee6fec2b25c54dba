/*
 * Implements two unrelated conversions. parse reads one JSON object into a Crashlytics model built
 * through n.a_2, taking the keys name, size, uuid and baseAddress and skipping any other key.
 * apply turns a ProtoMessage into a byte array sized to exactly its serialized size.
 * checkedArgument is a separate static helper that is not used by either conversion.
 */
package obfuscated;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CrashReportCodec implements ReportJsonTransform.ObjectParser, ValueMapper {
    /**
     * Both shared instances are constructed the same way and hold no state, so either one can be
     * used for parse or apply.
     */
    public static final CrashReportCodec jsonCodec = new CrashReportCodec();
    public static final CrashReportCodec protoCodec = new CrashReportCodec();

    // Validates the argument count for the command, then returns the requested argument.
    public static Object checkedArgument(zzbl command, int expectedCount, List list, int index) {
        zzh.zzh(command.name(), expectedCount, list);
        return list.get(index);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        JsonReportEncoder encoder = ReportJsonTransform.encoder;
        com.google.firebase.crashlytics.internal.model.n.a_2 builder = new com.google.firebase.crashlytics.internal.model.n.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // c starts at 65535, which matches no branch below, so any unknown key falls through
            // to skipValue. Each hash case re-checks with equals because different strings can
            // share a hash code.
            char c = 65535;
            switch (nextName.hashCode()) {
                case 3373707:
                    if (!nextName.equals("name")) {
                        break;
                    } else {
                        c = 0;
                        break;
                    }
                case 3530753:
                    if (!nextName.equals("size")) {
                        break;
                    } else {
                        c = 1;
                        break;
                    }
                case 3601339:
                    if (!nextName.equals("uuid")) {
                        break;
                    } else {
                        c = 2;
                        break;
                    }
                case 229794878:
                    if (!nextName.equals("baseAddress")) {
                        break;
                    } else {
                        c = 3;
                        break;
                    }
            }
            if (c == 0) {
                String nextString = jsonReader.nextString();
                // A null name aborts the parse with a NullPointerException reading "Null name".
                Objects.requireNonNull(nextString, "Null name");
                // The values land in single-letter builder fields: name goes to c, size to b, uuid
                // to d and baseAddress to a.
                builder.c = nextString;
            } else if (c == 1) {
                builder.b = jsonReader.nextLong();
            } else if (c == 2) {
                String nextString2 = jsonReader.nextString();
                // The uuid arrives Base64-encoded. Its decoded bytes become a String using the
                // charset held in CrashlyticsReport.a.
                byte[] decode = Base64.decode(nextString2, 2);
                builder.d = new String(decode, CrashlyticsReport.a);
            } else if (c != 3) {
                jsonReader.skipValue();
            } else {
                builder.a = jsonReader.nextLong();
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public Object apply(Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        Objects.requireNonNull(message);
        try {
            int serializedSize = message.getSerializedSize();
            // The buffer is exactly the serialized size, so the check below requires the message
            // to fill it completely.
            byte[] bytes = new byte[serializedSize];
            CodedOutputStream.b output = new CodedOutputStream.b(bytes, serializedSize);
            message.writeTo(output);
            // When the stream's e and f fields are equal, the array is returned. Any other outcome
            // is reported as not having written as much data as expected.
            if (output.e - output.f == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // A checked IOException from writeTo is rethrown unchecked, with a message the message
            // builds for the "byte array" target.
            throw new RuntimeException(message.getSerializingExceptionMessage("byte array"), e);
        }
    }
}
