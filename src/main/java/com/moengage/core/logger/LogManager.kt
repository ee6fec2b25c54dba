/*
 * Declares a library-group-restricted class whose only public state is a mutable, nullable logcat
 * adapter reference.
 */
package com.moengage.core.logger

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LogManager private constructor() {

    companion object {
        private var instance: LogManager? = null
    }

    var logcatAdapter: LogcatLogAdapter? = null
}
