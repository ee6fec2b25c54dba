/*
 * Kotlin function-reference object that calls equalTypes on a Comparator2 receiver with two
 * ValueKey arguments.
 */
package obfuscated

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Callable reference to [Comparator2.equalTypes].
 */
public class EqualTypesFunction(receiver: Any) : FunctionReference(2, receiver), TwoArgFunction<ValueKey, ValueKey, Boolean> {
    public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Comparator2::class.java)
    /**
     * The receiver is cast on each call, so a receiver that is not a Comparator2 fails with
     * ClassCastException.
     */
    public override fun invoke(p0: ValueKey, p1: ValueKey): Boolean = (receiver as Comparator2).equalTypes(p0, p1)
    public override fun getName(): String = "equalTypes"
    public override fun getSignature(): String =
            "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)" + "Z"
}
