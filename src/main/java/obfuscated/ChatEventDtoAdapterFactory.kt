/*
 * Moshi factory that returns a ChatEventDtoAdapter, built with the requesting Moshi, only when the
 * raw type is ChatEventDto. Returning null otherwise lets Moshi fall through to other factories.
 */
package obfuscated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import java.lang.reflect.Type

public class ChatEventDtoAdapterFactory : JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        return when (rawType) {
            ChatEventDto::class.java -> ChatEventDtoAdapter(moshi)
            else -> null
        }
    }
}
