/*
 * Makes ChatRepositoryBase a RepositoryBase subtype without adding members.
 */
package obfuscated

internal interface ChatRepositoryBase : RepositoryBase
