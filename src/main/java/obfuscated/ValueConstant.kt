/*
 * getType returns projection.type, whatever module argument is passed.
 */
package obfuscated

class ValueConstant(value: Stateful) : ValueBase<Stateful>(value) {

    override fun getType(module: TreeNode): ValueKey {
        return projection.type
    }

}
