/*
 * A float constant whose type is the schema's float primitive class.
 */
package obfuscated

class FloatLiteralExpression(value: Float) : ConstantValue<Float>(value) {
    override fun getType(module: TreeNode): ValueKey {
        // This throws IllegalStateException when the schema has no float class.
        return module.getSchema().findPrimitiveClass(PrimitiveType.FLOAT)
                ?: throw IllegalStateException("Failed requirement.".toString())
    }

    /**
     * For example, 1.5 renders as "1.5.toFloat()".
     */
    override fun toString(): String = "$value.toFloat()"
}
