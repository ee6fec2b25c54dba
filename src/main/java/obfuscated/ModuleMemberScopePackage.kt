/*
 * A package fragment for a module and name whose member scope is always the empty holder.
 */
package obfuscated

class ModuleMemberScopePackage(
    module: TreeNode,
    fqName: ClassRequestKey
) : PackageFragment(module, fqName) {

    override fun getMemberScope(): ClassDescriptorHolder {
        return ClassDescriptorHolder.Empty
    }
}
