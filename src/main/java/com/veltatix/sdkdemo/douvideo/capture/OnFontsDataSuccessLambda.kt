/*
 * Maps each font in the response's data.font list to a FontInfo row and passes the whole list in
 * one replaceFonts call on the activity's database DAO. It runs as a suspending block that takes a
 * coroutine scope argument.
 */
package com.veltatix.sdkdemo.douvideo.capture

import app.lanravo.revamp.db.entities.FontInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the fonts from the api response as FontInfo entries in the db.
 */

internal class OnFontsDataSuccessLambda(
    private val fontsResponse: FontsResponse,
    private val activity: SelravoVideoCaptureActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.appDatabase.locationDao().replaceFonts(fontsResponse.data.font.map {
            // The boolean backgroundType becomes an integer column: true stores 1 and false stores
            // 0.
            FontInfo(
                fontName = it.fontName,
                fontFile = it.fontFile,
                fontSelected = it.fontSelected,
                fontUnselected = it.fontUnselected,
                background_type = if (it.backgroundType) 1 else 0,
                radius = it.radius,
                opacity = it.opacity,
                lightBackground = it.lightBackground,
                darkBackground = it.darkBackground
            )
        })
    }
}
