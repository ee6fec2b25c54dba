/*
 * Groups base URLs and endpoints, each defaulting to its own no-argument instance.
 */
package app.selravo.handshake.app.model

data class Api(
    val baseUrls: BaseUrls = BaseUrls(),
    val endpoints: Endpoints = Endpoints()
)
