/*
 * Builds a ChatApi on demand. Each call to invoke creates one service per endpoint interface
 * through buildRetrofit and bundles the services into a ChatApiSet, together with a user id source
 * and the component's concurrency plugin. The set is then wrapped in layers: a call adapter, a
 * Retrofit wrapper that pairs it with a logger, and finally the client wrapper that is returned.
 * All eight endpoints share the same config and base URL. Only the client options differ, chosen
 * by the endpoint's class.
 */
package obfuscated

import io.getstream.chat.android.client.api2.endpoint.ChannelApi
import io.getstream.chat.android.client.api2.endpoint.ConfigApi
import io.getstream.chat.android.client.api2.endpoint.DeviceApi
import io.getstream.chat.android.client.api2.endpoint.GeneralApi
import io.getstream.chat.android.client.api2.endpoint.GuestApi
import io.getstream.chat.android.client.api2.endpoint.MessageApi
import io.getstream.chat.android.client.api2.endpoint.ModerationApi
import io.getstream.chat.android.client.api2.endpoint.UserApi

/**
 * Works as a factory function. Nothing is cached, so every invoke builds a fresh set of services
 * and wrappers.
 */
class ChatClientProvider2(private val component: ChatClientComponent) : () -> ChatApi {
    override fun invoke(): ChatApi {
        val cfg = component.config
        // userId uses customImplementation when it is non-null and falls back to
        // defaultImplementation's value otherwise. Each endpoint gets its own buildRetrofit call
        // with a fresh httpClient() result.
        val submodules = ChatApiSet(
            userId = component.customImplementation ?: component.defaultImplementation.value,
            userEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(UserApi::class.java)).create(UserApi::class.java),
            guestEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(GuestApi::class.java)).create(GuestApi::class.java),
            messageEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(MessageApi::class.java)).create(MessageApi::class.java),
            channelEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(ChannelApi::class.java)).create(ChannelApi::class.java),
            deviceEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(DeviceApi::class.java)).create(DeviceApi::class.java),
            moderationEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(ModerationApi::class.java)).create(ModerationApi::class.java),
            generalEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(GeneralApi::class.java)).create(GeneralApi::class.java),
            configEndpoint = component.buildRetrofit(cfg.httpUrl, cfg, component.httpClient(), component.clientOptions(ConfigApi::class.java)).create(ConfigApi::class.java),
            concurrencyPlugin = component.concurrencyPlugin
        )

        // Layering order: ChatCallAdapter wraps the endpoint set, ChatRetrofitWrapper adds a
        // logger built from the same config, and ChatClientWrapper is what callers receive.
        return ChatClientWrapper(
            chatRetrofitWrapper = ChatRetrofitWrapper(
                chatApi = ChatCallAdapter(
                    submodules
                ),
                logger = ChatLogger(cfg)
            )
        )
    }
}
