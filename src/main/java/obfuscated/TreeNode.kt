/*
 * An interface for tree nodes extending DescriptorVisibility. Implementations supply typed
 * attribute lookup, children, containment checks and schema-record queries.
 */
package obfuscated

public interface TreeNode : DescriptorVisibility {
    fun <T> getAttribute(name: NamedKey<T>): T?
    fun getChildren(): List<TreeNode>
    fun contains(other: TreeNode): Boolean
    fun findMatching(schemaRecord: SchemaRecord, fuzziness: Transform<in EntryName, Boolean>): Collection<SchemaRecord>
    fun getNode(schemaRecord: SchemaRecord): RecordView
    fun getSchema(): Schema
}
