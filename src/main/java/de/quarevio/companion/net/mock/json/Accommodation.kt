/*
 * Mock accommodation reply in the ResponseWrapper and ListResponse shape, holding one hotel with
 * rooms, price, coordinates and address.
 */
package de.quarevio.companion.net.mock.json

/**
 * count 1 matches the single array element, and a JSON parser ignores the raw string's leading
 * newline and indentation as whitespace.
 */
val testingAccommodationData = """
{
  "correlationId": "string",
  "response": {
    "bookingId": 0,
    "count": 1,
    "array": [
      {
       "checkin": "2018-07-22T17:00:00-04:00",
        "checkout": "2018-07-29T10:00:00-04:00",
        "reservationNumber": "RN01",
        "rooms": [
          {
          "roomName": "Doppelzimmer",
            "mealType": "AI"
          }
        ],
        "accommodationId": 4715195,
        "iff": 55303,
        "supplier": "MayBeReisen",
        "name": "Continental",
        "value": 150.99,
        "currency": "Euro",
        "category": 4.5,
        "latitude": 39.573849409241,
        "longitude": 2.6398502290249,
        "address": {
          "street": "Carre Industria",
          "streetNumber": "10",
          "zip": "07013",
          "city": "Palma de Mallorca",
          "country": "Spanien",
          "region": "Palma de Mallorca"
        },
        "image": "http://kb4images.com/images/hotel-images/36063855-hotel-images.jpg"
      }
    ]
  }
}
"""
