// Stand-in for Stream Chat's io.getstream.chat.android.core.internal.InternalStreamChatApi (client
// SDK, not served): the marker annotation on the SDK's internal API.
package io.getstream.chat.android.core.internal

@Retention(AnnotationRetention.BINARY)
annotation class InternalStreamChatApi
