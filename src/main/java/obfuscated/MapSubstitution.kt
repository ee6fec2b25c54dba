package obfuscated

/**
 * Substitutes type constructors by direct map lookup, so any key without an entry gives null.
 * isTrivial reports the flag passed to the constructor and does not inspect the map.
 */
public class MapSubstitution(
        public val entries: Map<TypeConstructorMarker, TypeProjection>,
        public val flag: Boolean
) : TypeSubstitutionBase() {

    public override fun isTrivial(): Boolean = flag

    public override fun isEmptySubstitution(): Boolean = entries.isEmpty()

    public override fun findSubstitution(key: TypeConstructorMarker): TypeProjection? = entries[key]
}
