package app.selravo.handshake.onboarding

/**
 * Category data model
 * @property id The category id
 * @property name Name of category
 * @property img Category image
 */
public data class Category(public val id: String? = null, public val name: String? = null, public val img: String? = null)
