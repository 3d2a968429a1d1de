/*
 * Holds one fixed hotline response, a code and its expiry, without meta.
 */
package de.quarevio.companion.net.mock.json

const val testingPremiumHotlineCode = """
{
  "correlationId": "string",
  "response": {
    "code": "1T35T0",
    "expires": "2018-08-29T10:00:00-04:00"
  }
}
"""
