/*
 * Holds one reassignable XmlResourceParser that may be null and starts as null.
 */
package obfuscated;

import android.content.res.XmlResourceParser;

import androidx.annotation.Nullable;

public final class XmlParserHolder {

    @Nullable
    public XmlResourceParser parser;
}
