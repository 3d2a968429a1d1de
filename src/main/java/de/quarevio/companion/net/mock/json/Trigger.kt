/*
 * Provides a canned trigger response as raw JSON: one flight segment of a booking with IATA codes,
 * airport names, offset begin and end times and a stop count.
 */
package de.quarevio.companion.net.mock.json

import org.intellij.lang.annotations.Language

/**
 * Unlike the list mocks this is a plain val, not const, and its envelope adds a meta block with
 * executionTime.
 */
@Language("JSON")
val testingTriggerJson = """
{
  "meta": {
    "executionTime": 0.001
  },
  "correlationId": "123",
  "response": {
    "bookingId": 1,
    "type": "flight",
    "fromIata": "LEJ",
    "toIata": "PMI",
    "fromAirport": "Leipzig/Halle",
    "toAirport": "Palma de Mallorca",
    "segment": 0,
    "begin": "2018-04-24T11:00:00+02:00",
    "end": "2018-04-24T13:00:00+02:00",
    "stops": 1
  }
}
"""
