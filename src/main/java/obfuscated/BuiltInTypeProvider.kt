/*
 * A null constant whose built-in type is the module schema's nothing type made nullable.
 */
package obfuscated

class BuiltInTypeProvider : ConstantValue<Nothing?>(null) {
    override fun getBuiltInType(module: TreeNode): ValueKey =
        module.schema.nothingType.withNullability(true)
}
