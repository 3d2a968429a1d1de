/*
 * Defines string keys: up_-prefixed names for booking, payment type, prices, book type, expiry and
 * get parameters, plus key, hash, encoding and proxy cookie names.
 */
package de.quarevio.aidu.payment

const val UP_BOOKINGID = "up_bookingid"
const val UP_PAYMENTTYPE = "up_paymenttype"
const val UP_PRICE = "up_price"
const val UP_ERVPRICE = "up_ervprice"
const val UP_BOOKTYPE = "up_booktype"
const val UP_EXPIRY = "up_expiry"
const val UP_GETPARAM = "up_getparams"
const val KEY = "key"
const val AUTH_HASH = "authHash"
const val ENCODED = "encoded"
const val UPAY_PROXY_COOKIES = "UPAY_PROXY_COOKIES"
