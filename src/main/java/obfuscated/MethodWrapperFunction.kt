/*
 * Acts as a one-argument function that builds a MethodWrapper from a Method. For Kotlin reflection
 * it reports itself as MethodWrapper's constructor, with that name, owner and JVM signature.
 */
package obfuscated

import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object MethodWrapperFunction : FunctionReference(1),
    Function1<Method, MethodWrapper> {
    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MethodWrapper::class.java)

    override fun getSignature(): String = "<init>(Ljava/lang/reflect/Method;)V"

    override fun invoke(p1: Method): MethodWrapper {
        return MethodWrapper(p1)
    }
}
