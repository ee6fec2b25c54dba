package obfuscated

// Marker interface; adds no members of its own.
interface ExtendedTypeMarker : TypeMarker
