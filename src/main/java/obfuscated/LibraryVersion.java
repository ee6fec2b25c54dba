/*
 * Immutable value that pairs a library name with a version string, both required to be non-null.
 * Equality is by value against any LibraryVersionBase, read through its accessors.
 */
package obfuscated;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionBase {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null argument fails here with NullPointerException, which lets equals and hashCode use
        // both fields without null checks.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersionBase)) {
            return false;
        }
        LibraryVersionBase opacityMaskFilter = (LibraryVersionBase) obj;
        // Compares through the other object's accessors, so any LibraryVersionBase implementation
        // with the same name and version counts as equal.
        if (!this.libraryName.equals(opacityMaskFilter.libraryName()) || !this.version.equals(opacityMaskFilter.version())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes with the constant 1000003, so objects equal by name and
        // version always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(StringBuilders.newBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }

    @Override
    @Nonnull
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String version() {
        return this.version;
    }
}
