/*
 * Contract for receiving integer progress updates and a completion notification.
 */
package app.lanravo

interface VlogProCompileListener  {

    fun onProgress(progress  : Int )
    fun onComplete()
}
