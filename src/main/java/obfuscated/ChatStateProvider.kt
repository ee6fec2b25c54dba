/*
 * Declares four getters, one of them nullable, for implementers to supply alongside two inherited
 * interfaces.
 */
package obfuscated

public interface ChatStateProvider : yx4,
    eh1 {

    public fun getCurrentChannel(): zp1?
    public fun getUserProfile(): StringResolver
    public fun getConfig(): om8
    public fun getExtensionRegistry(): kotlin.reflect.jvm.internal.impl.protobuf.i

}
