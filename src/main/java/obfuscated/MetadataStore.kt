package obfuscated

import kotlin.jvm.JvmField

interface MetadataStore {

        companion object {
                @JvmField
                val EMPTY = ChatMessageUtils()
        }

        /**
         * Returns the cookies for `url`.
         */
        fun load(url: HttpUrl): List<Cookie>

        /**
         * Saves `cookies` for `url`.
         */
        fun save(url: HttpUrl, cookies: List<Cookie>)
}
