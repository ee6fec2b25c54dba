/*
 * Constant boolean whose type is looked up as the BOOLEAN built-in in the module's schema.
 */
package obfuscated

class BooleanTypeProvider(value: Boolean) : ConstantValue<Boolean>(value) {

    override fun getBooleanType(module: TreeNode): ValueKey {
        val builtins: Builtins = module.schema
        val booleanType: AbstractAnnotatedType = builtins.getBuiltInType(PrimitiveType.BOOLEAN)
        return booleanType
    }
}
