package co.selravo.video.export

import obsfuctaed.UiHelper

object Utils {
    /**
     * All folders are relative paths nested under rootFolder.
     */
    val rootFolder =
        "Selravo/"
    val mediaFolder =
        UiHelper.joinPath(
            rootFolder,
            "selravoMedia"
        )
    val sharedFolder =
        UiHelper.joinPath(
            rootFolder,
            "selravoShared"
        )

    val tempFolder =
        UiHelper.joinPath(
            rootFolder,
            "selravoTemp"
        )
}
