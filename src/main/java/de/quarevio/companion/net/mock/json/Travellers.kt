/*
 * Supplies a canned traveller-list response as a raw JSON string, with a booking's participants
 * inside a correlationId and response envelope.
 */
package de.quarevio.companion.net.mock.json

import org.intellij.lang.annotations.Language

/**
 * The count field states the array's two entries, and each participant carries both a birthday and
 * an age.
 */
@Language("JSON")
const val testingTravellersListJson = """
{
  "correlationId": "string",
  "response": {
    "bookingId": 1,
    "count": 2,
    "array": [
      {
        "participantId": 1,
        "salutation": "Herr",
        "gender": "male",
        "firstName": "John",
        "lastName": "Smith",
        "birthday": "1954-06-03T00:00:00-00:00",
        "age": 64
      },
      {
        "participantId": 2,
        "salutation": "Frau",
        "gender": "female",
        "firstName": "Johanna",
        "lastName": "Smith",
        "birthday": "1955-06-03T00:00:00-00:00",
        "age": 63
      }
    ]
  }
}
"""
