/*
 * Holds a global report level, an optional migration level and a per-annotation map that is always
 * empty here, with value-style equality and a readable text form.
 */
package obfuscated

class Jsr305Settings(
        val globalLevel: vo6,
        val migrationLevel: vo6?
) {
        val userDefinedLevelForSpecificAnnotation: Map<ln2, vo6> = emptyMap()
        /**
         * The initializer from t54 runs only on the first read of value, not during construction,
         * under lazy's default synchronized mode.
         */
        val lazyReportLevel = lazy(t54(this))

        // True when every level is IGNORE
        val isDefault: Boolean =
                this.globalLevel == vo6.IGNORE &&
                        this.migrationLevel == vo6.IGNORE &&
                        this.userDefinedLevelForSpecificAnnotation.isEmpty()

        override fun toString(): String {
                return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevelForSpecificAnnotation + ')'
        }

        /**
         * Compares the same three fields that toString prints and hashCode mixes; lazyReportLevel
         * and isDefault take no part.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) {
                        return true
                }
                if (other !is Jsr305Settings) {
                        return false
                }
                if (globalLevel != other.globalLevel) {
                        return false
                }
                if (migrationLevel != other.migrationLevel) {
                        return false
                }
                if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                var result: Int = globalLevel.hashCode()
                // A null migrationLevel counts as 0; with it null and the empty map (hash 0), the
                // result is globalLevel.hashCode() × 961.
                result = result * 31 + (migrationLevel?.hashCode() ?: 0)
                result = result * 31 + userDefinedLevelForSpecificAnnotation.hashCode()
                return result
        }
}
