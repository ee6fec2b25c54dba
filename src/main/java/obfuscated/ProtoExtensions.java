/*
 * Declares extensions for the protobuf lite runtime under kotlin.reflect, each tying a containing
 * message type to a field number, wire type and value type. All are created on first class
 * initialization, the int32 one in its field initializer and the rest in the static block. Most
 * attach a repeated list of nc6 messages, and zc6 carries four extensions on distinct numbers, one
 * of them a single nested message.
 */
package obfuscated;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

// Protobuf extensions on the message types, keyed by field numbers 150 to 153.
public final class ProtoExtensions {
    /**
     * Singular int32 extension on xc6 at 151 with default 0; the null arguments mean it has no
     * message prototype and no enum map.
     */
    public static final GeneratedMessageLite.GeneratedExtension<xc6, Integer> xcIntExtension = GeneratedMessageLite.newSingularGeneratedExtension(xc6.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
    public static final GeneratedMessageLite.GeneratedExtension<oc6, List<nc6>> oc6NodesExtension;
    public static final GeneratedMessageLite.GeneratedExtension<pc6, List<nc6>> pc6NodesExtension;
    public static final GeneratedMessageLite.GeneratedExtension<uc6, List<nc6>> uc6NodesExtension;
    public static final GeneratedMessageLite.GeneratedExtension<zc6, List<nc6>> zc6ItemsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<zc6, List<nc6>> zc6OptionalItems;
    public static final GeneratedMessageLite.GeneratedExtension<zc6, List<nc6>> zc6ExtraItems;
    public static final GeneratedMessageLite.GeneratedExtension<zc6, nc6.b.c> zc6SingleItemExtension;
    public static final GeneratedMessageLite.GeneratedExtension<sc6, List<nc6>> sc6ItemsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<gd6, List<nc6>> gd6ItemsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<cd6, List<nc6>> cd6ItemsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ed6, List<nc6>> ed6ItemsExtension;

    static {
        // The false argument marks the list as not packed, so each element is written as its own
        // tagged field; reusing 150 across oc6, pc6 and the others works because numbers only need
        // to be unique within one containing type.
        oc6NodesExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(oc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        pc6NodesExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(pc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        uc6NodesExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(uc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        zc6ItemsExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(zc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        // zc6 holds extensions at 150, 151, 152 and 153, so a new zc6 extension needs a number
        // distinct from all four.
        zc6OptionalItems = GeneratedMessageLite.newRepeatedGeneratedExtension(zc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 152, WireFormat.FieldType.MESSAGE, false, nc6.class);
        zc6ExtraItems = GeneratedMessageLite.newRepeatedGeneratedExtension(zc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 153, WireFormat.FieldType.MESSAGE, false, nc6.class);
        // Singular message extension: the default instance of nc6.b.c is both the value returned
        // when the field is absent and the prototype used to parse it.
        zc6SingleItemExtension = GeneratedMessageLite.newSingularGeneratedExtension(zc6.getDefaultInstance(), nc6.b.c.getDefaultInstance(), nc6.b.c.getDefaultInstance(), null, 151, WireFormat.FieldType.MESSAGE, nc6.b.c.class);
        sc6ItemsExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(sc6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        gd6ItemsExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(gd6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        cd6ItemsExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(cd6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
        // Parsing fills these only when they are added to the extension registry passed to the
        // parser; otherwise their bytes stay as unknown fields.
        ed6ItemsExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ed6.getDefaultInstance(), nc6.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, nc6.class);
    }
}
