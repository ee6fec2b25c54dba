/*
 * Converter that casts its input to an OkHttp ResponseBody and hands it to the wrapped converter,
 * returning that converter's result unchanged.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class ConverterDelegate implements Converter
{
    public final Converter originalConverter;
    
    @Override
    public final Object convert(final Object o) throws IOException {
        final Converter originalConverter = this.originalConverter;
        // Any input that is not a ResponseBody fails here with a ClassCastException.
        final ResponseBody body = (ResponseBody)o;
        Intrinsics.checkNotNullParameter(originalConverter, "$originalConverter");
        return originalConverter.convert((Object)body);
    }

    public ConverterDelegate(final Converter originalConverter) {
        this.originalConverter = originalConverter;
    }
}
