package obfuscated

/**
 * Has no members of its own; it only tags types as TypeArgumentMarker.
 */
interface IrInplaceArgumentMarker : TypeArgumentMarker
