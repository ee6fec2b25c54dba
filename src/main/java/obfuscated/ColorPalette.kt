package obfuscated

import app.selravo.core.R
import java.util.Random

/**
 * A utility object that provides a list of predefined color resource IDs and a function to
 * retrieve a random one from the palette.
 *
 */
public object ColorPalette {
    /**
     * Returns a random color resource ID from the [colors] list.
     *
     * @return A random color resource ID from the palette.
     */
    public val randomColor: Int
        get() = colors[Random().nextInt(colors.size)]

    /**
    A list of color resource IDs of the palette.
     */
    public val colors: List<Int> =
        listOf(
            R.color.mellow_purple_shade_1,
            R.color.mellow_purple_shade_2,
            R.color.mellow_purple_shade_3,
            R.color.fuzzy_peach_1,
            R.color.fuzzy_peach_2,
            R.color.fuzzy_peach_3,
            R.color.sweet_pink_1,
            R.color.sweet_pink_2,
            R.color.sweet_pink_3,
            R.color.cool_teal_1,
            R.color.cool_teal_2,
            R.color.cool_teal_3,
            R.color.soothing_green_1,
            R.color.soothing_green_2,
            R.color.soothing_green_3,
            R.color.soft_yellow_1,
            R.color.soft_yellow_2,
            R.color.soft_yellow_3,
            R.color.tart_orange_1,
            R.color.tart_orange_2,
            R.color.tart_orange_3,
        )
}
