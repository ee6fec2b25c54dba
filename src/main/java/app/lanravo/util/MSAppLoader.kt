package app.lanravo.util

import android.content.Context

/**
 * Declares one loading operation that implementers carry out given a Context.
 */
interface MSAppLoader {

    fun loadVeltatixApp(context: Context)


}
