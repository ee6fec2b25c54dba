/*
 * Empty marker interface that requires opting in to Stream Chat's experimental API.
 */
package obfuscated

import io.getstream.chat.android.core.ExperimentalStreamChatApi

@ExperimentalStreamChatApi
public interface ExperimentalChatFeature
