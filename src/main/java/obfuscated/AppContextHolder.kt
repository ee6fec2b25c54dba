/*
 * Holds the application-scoped Context, which Hilt supplies through constructor injection.
 */
package obfuscated

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

public class AppContextHolder
    @Inject
    constructor(@ApplicationContext val context: Context)
