/*
 * Groups a class proto with its string resolver, metadata version and source.
 */
package obfuscated

data class ClassData(
    val nameResolver: StringResolver,
    val classProto: ClassProto,
    val metadataVersion: SemanticVersion,
    val sourceElement: SourceInfo
)
