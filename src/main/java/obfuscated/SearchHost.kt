package obfuscated

/**
 * The type of the people-and-trails search screen (UsersAndTrailsSearchFragment) that its host
 * activity opens; it declares no members of its own.
 */
interface SearchHost
