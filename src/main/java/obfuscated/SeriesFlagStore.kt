package obfuscated

object SeriesFlagStore {
    @JvmField
    val seriesFlags = HashMap<String, Boolean>()

    // Fungsi untuk mendapatkan flag suatu seri
    @JvmStatic
    fun getSeriesFlag(seriesId: String): Boolean? {
        // Returns null for an id that was never set, which callers can tell apart from false.
        return seriesFlags[seriesId]
    }

    // Fungsi untuk mengubah flag suatu seri
    @JvmStatic
    fun setSeriesFlag(seriesId: String, flag: Boolean) {
        seriesFlags[seriesId] = flag
    }
}
