/*
 * Two extensions that send a package or classifier lookup to a ScopeReporter, with the location's
 * file path and an unknown position. They send nothing for NoOpReporter or when the provider has
 * no location.
 */
package obfuscated

public fun ScopeReporter.recordPackageLookup(from: LocationProvider, scopeOwner: ScreenComponent, name: ChannelMember) {
    // Both strings are built before the no-op check, so they are computed even when nothing is
    // reported.
    val packageFqName = scopeOwner.fqName.asString()
    val nameString = name.asString()
    if (this != ScopeReporter.NoOpReporter) {
        val location = from.location
        if (location != null) {
            // reset() always runs directly before reportPosition.
            reset()
            reportPosition(location.filePath(), Position.UNKNOWN, packageFqName, ClassKind.PACKAGE, nameString)
        }
    }
}

public fun ScopeReporter.recordClassifierLookup(from: LocationProvider, scopeOwner: AudioElement, name: ChannelMember) {
    if (this != ScopeReporter.NoOpReporter) {
        val location = from.location
        if (location != null) {
            reset()
            reportPosition(location.filePath(), Position.UNKNOWN, DescriptorUtils.getFqName(scopeOwner).asString(), ClassKind.CLASSIFIER, name.asString())
        }
    }
}
