package obfuscated

/**
 * One shared key object for registering and looking up that provider.
 */
public object ResolutionAnchors {
    /**
     * Key under which the resolution anchor provider is registered.
     */
    @JvmField
    public val resolutionAnchorKey: NamedKey<ValueProvider> = NamedKey("ResolutionAnchorProvider")
}
