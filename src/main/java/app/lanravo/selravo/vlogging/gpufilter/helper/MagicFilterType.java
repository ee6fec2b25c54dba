package app.lanravo.selravo.vlogging.gpufilter.helper;

/**
 * The preview's filter types; the code names only NONE (no filter).
 */
public enum MagicFilterType {
    NONE
}
