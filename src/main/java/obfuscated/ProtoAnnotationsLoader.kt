/*
 * Lazily yields a list of xj, which is empty when either lookup in invoke returns null.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.protobuf.i

class ProtoAnnotationsLoader(
    val kmClass: ay4,
    val proto: i,
    val kind: oj
) : () -> List<xj> {
    override fun invoke(): List<xj> {
        val signature = kmClass.a(kmClass.a.c) ?: return emptyList()
        return kmClass.a.a.e.b(signature, proto, kind) ?: emptyList()
    }
}
