package obfuscated

import android.content.Context

/** The application context, as Selravo.onCreate hands it to NetworkClientHolder. */
fun ctx(): Context = NetworkClientHolder.context
