/*
 * Mock JSON shaped like the booking list reply: a meta block, a correlationId and a response
 * holding count and array. The file has a filled list, an empty list and a template for one bare
 * booking object. Tests can parse these strings in place of live responses.
 */
package de.quarevio.companion.net.mock.json

/**
 * Three bookings with ids 1 to 3, one "previous" and two "current", each with one destination and
 * one insurance. count 3 equals the array length. The destinations share an accommodationId but
 * differ in iff (123, 456, 789), name and region, which keeps them distinguishable.
 */
val testingBookingListJson = """
{
  "meta": {
    "executionTime": 0.011
  },
  "correlationId": "123",
  "response": {
    "count": 3,
    "array": [
      {
        "bookingId": 1,
        "bookingType": "previous",
        "beginDate": "2018-04-24T17:00:00-04:00",
        "endDate": "2018-05-01T10:00:00-04:00",
        "destination": [
          {
            "accommodationId": 4245016,
            "iff": 123,
            "name": "nhow Berlin 1",
            "country": "Spanien",
            "region": "Mallorca",
            "category": 3.5,
            "image": "https://www.bugbog.com/wp-content/uploads/beach-spain-penon-de-ifach-calpe-wyemji-900.jpg",
            "latitude": 52.5,
            "longitude": 12.5
          }
        ],
        "insurances": [
          {
            "name": "string",
            "value": 0,
            "currency": "string"
          }
        ],
        "lastChanged": "2018-05-01T10:00:00-04:00",
        "mvpActive": true
      },
      {
        "bookingId": 2,
        "bookingType": "current",
        "beginDate": "2018-05-29T17:00:00-04:00",
        "endDate": "2018-06-03T10:00:00-04:00",
        "destination": [
          {
            "accommodationId": 4245016,
            "iff": 456,
            "name": "nhow Berlin 2",
            "country": "Frankreich",
            "region": "Paris",
            "category": 2.5,
            "image": "https://www.bugbog.com/wp-content/uploads/beach-spain-penon-de-ifach-calpe-wyemji-900.jpg",
            "latitude": 52.5,
            "longitude": 12.5
          }
        ],
        "insurances": [
          {
            "name": "string",
            "value": 0,
            "currency": "string"
          }
        ],
        "lastChanged": "2018-05-26T10:00:00-04:00",
        "mvpActive": true
      },
      {
        "bookingId": 3,
        "bookingType": "current",
        "beginDate": "2018-06-30T17:00:00-04:00",
        "endDate": "2018-07-07T10:00:00-04:00",
        "destination": [
          {
            "accommodationId": 4245016,
            "iff": 789,
            "name": "nhow Berlin 3",
            "country": "Deutschland",
            "region": "Berlin",
            "category": 4.5,
            "image": "https://www.bugbog.com/wp-content/uploads/beach-spain-penon-de-ifach-calpe-wyemji-900.jpg",
            "latitude": 52.5,
            "longitude": 12.5
          }
        ],
        "insurances": [
          {
            "name": "string",
            "value": 0,
            "currency": "string"
          }
        ],
        "lastChanged": "2018-05-29T10:00:00-04:00",
        "mvpActive": true
      }
    ]
  }
}
"""

/**
 * Same envelope with count 0 and an empty array, for the case where the user has no bookings.
 */
val testingEmptyBookingListJson = """
{
  "meta": {
    "executionTime": 0.011
  },
  "correlationId": "123",
  "response": {
    "count": 0,
    "array": []
  }
}
"""

/**
 * Returns only a booking object without the envelope. id is inserted as a bare number, and type is
 * spliced in verbatim without quotes, so a string value must be passed already quoted, for example
 * "\"current\"", to produce valid JSON. All other fields are fixed and match the first booking in
 * the list.
 */
fun bookingJson(id: Int, type: String) = """
{
    "bookingId": $id,
    "bookingType": $type,
    "beginDate": "2018-04-24T17:00:00-04:00",
    "endDate": "2018-05-01T10:00:00-04:00",
    "destination": [
        {
            "accommodationId": 4245016,
            "iff": 123,
            "name": "nhow Berlin 1",
            "country": "Spanien",
            "region": "Mallorca",
            "category": 3.5,
            "image": "https://www.bugbog.com/wp-content/uploads/beach-spain-penon-de-ifach-calpe-wyemji-900.jpg",
            "latitude": 52.5,
            "longitude": 12.5
        }
    ],
    "insurances": [
          {
            "name": "string",
            "value": 0,
            "currency": "string"
          }
        ],
    "lastChanged": "2018-05-01T10:00:00-04:00",
    "mvpActive": true
}
"""
