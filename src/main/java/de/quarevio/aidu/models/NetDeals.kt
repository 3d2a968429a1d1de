/*
 * Top-level deals payload holding its NetDeal entries under offers.
 */
package de.quarevio.aidu.models

data class NetDeals(val offers: List<NetDeal>) {
}
