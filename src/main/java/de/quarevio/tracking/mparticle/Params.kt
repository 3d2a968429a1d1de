/*
 * Collects shared key names for tracking maps; the hotel map builder stores the hotel name and id
 * under NAME and ID.
 */
package de.quarevio.tracking.mparticle

class Params {
  companion object {
    const val ID = "id"
    const val NAME = "name"
    const val LINK_NAME = "linkName"
    const val SCREEN_NAME = "screenName"
    const val STARS = "stars"
    const val PROMOTION_NAME = "promotionName"
    const val URL = "url"
  }
}
