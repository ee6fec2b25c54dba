/*
 * API configuration that pairs base URLs with endpoints; both default to new instances, so neither
 * is ever null.
 */
package app.lanravo.revamp.watch.model

data class Api(
    val baseurls: BaseUrls = BaseUrls(),
    val endpoints: Endpoints = Endpoints()
)
