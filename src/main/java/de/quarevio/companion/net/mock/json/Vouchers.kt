/*
 * Provides a canned voucher-list response as a raw JSON constant: a booking's voucher codes, each
 * with a euro value, plus a count.
 */
package de.quarevio.companion.net.mock.json

import org.intellij.lang.annotations.Language

/**
 * The valueInEur entries are JSON decimals, for example 29.99 and 25.00, so the field that reads
 * them needs a fractional numeric type.
 */
@Language("JSON")
const val testingVouchersListJson = """
{
    "correlationId": "smth",
    "response": {
        "count": 2,
        "bookingId": 1,
        "array": [
            {
                "code": "YHGT-JKUY-NHGT-KJHY",
                "valueInEur": 29.99
            },
            {
                "code": "WEHGYTHJNKLGDTS",
                "valueInEur": 25.00
            }
        ]
    }
}
"""
