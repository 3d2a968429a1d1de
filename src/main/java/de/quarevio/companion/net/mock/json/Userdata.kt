/*
 * Provides a canned user-profile response as raw JSON: name, salutation, contact details and a
 * nested address object inside the meta, correlationId and response envelope.
 */
package de.quarevio.companion.net.mock.json

import org.intellij.lang.annotations.Language

/**
 * The raw string keeps the blank lines before and after the JSON object, since nothing here trims
 * it.
 */
@Language("JSON")
val testingUserData = """

{
  "meta": {
    "executionTime": 0.009
  },
  "correlationId": "string",
  "response": {
    "firstName": "Max",
    "lastName": "Mockstermann",
    "salutation": "Herr",
    "company": "SampleCompany",
    "phone": "089123456789",
    "email": "noreply@mail.example",
    "userId": "",
    "address": {
      "street": "Teststrasse",
      "streetNumber": "1",
      "zip": "80331",
      "city": "München",
      "country": "DE",
      "region": ""
    }
  }
}

"""
