/*
 * Holds one fixed JSON response body that lists a booking's transport legs, grouped by kind into
 * flight, transfer and rental arrays inside response. Every leg has the same shape: type, segment,
 * number, begin and end times, duration, supplier, baggage info, and two locations, each with a
 * name, a nested address, coordinates and an iata code. Segment 0 holds the flights MUC to HAM to
 * PMI and segment 1 holds the flight from PMI back to MUC. The transfers run from PMI to a resort
 * with segment 0 and back with segment 1, and each array keeps its legs in travel order within a
 * segment.
 */
package de.quarevio.companion.net.mock.json

/**
 * Latitude and longitude come as strings such as "48" in the flight locations but as numbers like
 * 12.12345 in the resort location, so a parser must accept both forms for these fields. Empty
 * values also appear: PMI has an empty street and streetNumber, the resort has an empty iata, the
 * transfers have an empty baggageInfo, and rental is an empty array. The first flight's times span
 * 90 minutes, which matches its duration of 5400 if read as seconds. The transfers have equal
 * begin and end times and a duration of 0.
 */
val testingTransportListJson = """
{
    "meta": {
        "executionTime": 0.01
    },
    "correlationId":"141E7ADB-7718-468D-BFE0-3C19857B0262",
    "response":{
    "bookingId": 1,
    "flight": [
            {
                "type": "flight",
                "segment": 0,
                "number": "FLY-1111",
                "beginDate": "2018-08-01T11:00:00-04:00",
                "endDate": "2018-08-01T12:30:00-04:00",
                "duration": 5400,
                "supplier": "Fly321",
                "baggageInfo": "63 Kg",
                "fromLocation": {
                    "name": "Flughafen München",
                    "address": {
                        "street": "Nordallee",
                        "streetNumber": "25",
                        "zip": "85356",
                        "city": "München",
                        "country": "Deutschland"
                    },
                    "latitude": "48",
                    "longitude": "12",
                    "iata": "MUC"
                },
                "toLocation": {
                    "name": "Flughafen Hamburg",
                    "address": {
                        "street": "Flughafenstr.",
                        "streetNumber": "1-3",
                        "zip": "22335",
                        "city": "Hamburg",
                        "country": "Deutschland"
                    },
                    "latitude": "54",
                    "longitude": "10",
                    "iata": "HAM"
                }
            },
            {
                "type": "flight",
                "segment": 0,
                "number": "FLY-2222",
                "beginDate": "2018-08-01T13:30:00-04:00",
                "endDate": "2018-08-01T14:10:00-04:00",
                "duration": 5400,
                "supplier": "Fly321",
                "baggageInfo": "63 Kg",
                "fromLocation": {
                    "name": "Flughafen Hamburg",
                    "address": {
                        "street": "Flughafenstr.",
                        "streetNumber": "1-3",
                        "zip": "22335",
                        "city": "Hamburg",
                        "country": "Deutschland"
                    },
                    "latitude": "54",
                    "longitude": "10",
                    "iata": "HAM"
                },
                "toLocation": {
                    "name": "Flughafen Palma de Mallorca",
                    "address": {
                        "street": "",
                        "streetNumber": "",
                        "zip": "07611",
                        "city": "Palma de Mallorca",
                        "country": "Spanien"
                    },
                    "latitude": "40",
                    "longitude": "3",
                    "iata": "PMI"
                }
            },
            {
                "type": "flight",
                "segment": 1,
                "number": "FLY-3333",
                "beginDate": "2018-08-08T13:30:00-04:00",
                "endDate": "2018-08-08T14:10:00-04:00",
                "duration": 5400,
                "supplier": "Fly321",
                "baggageInfo": "63 Kg",
                "fromLocation": {
                    "name": "Flughafen Palma de Mallorca",
                    "address": {
                        "street": "",
                        "streetNumber": "",
                        "zip": "07611",
                        "city": "Palma de Mallorca",
                        "country": "Spanien"
                    },
                    "latitude": "40",
                    "longitude": "3",
                    "iata": "PMI"
                },
                "toLocation": {
                    "name": "Flughafen München",
                    "address": {
                        "street": "Nordallee",
                        "streetNumber": "25",
                        "zip": "85356",
                        "city": "München",
                        "country": "Deutschland"
                    },
                    "latitude": "48",
                    "longitude": "12",
                    "iata": "MUC"
                }
            }
        ],
    "transfer":[
      {
        "type":"transfer",
        "segment":0,
        "number":"AD1234",
        "beginDate":"2018-10-01T12:00:00+00:30",
        "endDate":"2018-10-01T12:00:00+00:30",
        "duration": 0,
        "supplier":"HotelTransfer",
        "baggageInfo":"",
        "fromLocation":{
                    "name": "Flughafen Palma de Mallorca",
                    "address": {
                        "street": "",
                        "streetNumber": "",
                        "zip": "07611",
                        "city": "Palma de Mallorca",
                        "country": "Spanien"
                    },
                    "latitude": "40",
                    "longitude": "3",
                    "iata": "PMI"
                },
        "toLocation":{
          "name":"Blau Punta Reina Resort",
          "address":{
            "street":"Passeig Federico Cracía Lorca",
            "streetNumber":"1",
            "zip":"07680",
            "city":"Manacor",
            "country":"Spanien"
          },
          "latitude":12.12345,
          "longitude":12.12345,
          "iata":""
        }
      },
      {
        "type":"transfer",
        "segment":1,
        "number":"AD1234",
        "beginDate":"2018-10-01T12:00:00+00:30",
        "endDate":"2018-10-01T12:00:00+00:30",
        "duration": 0,
        "supplier":"HotelTransfer",
        "baggageInfo":"",
        "fromLocation":{
          "name":"Blau Punta Reina Resort",
          "address":{
            "street":"Passeig Federico Cracía Lorca",
            "streetNumber":"1",
            "zip":"07680",
            "city":"Manacor",
            "country":"Spanien"
          },
          "latitude":12.12345,
          "longitude":12.12345,
          "iata":""
        },
        "toLocation":{
                    "name": "Flughafen Palma de Mallorca",
                    "address": {
                        "street": "",
                        "streetNumber": "",
                        "zip": "07611",
                        "city": "Palma de Mallorca",
                        "country": "Spanien"
                    },
                    "latitude": "40",
                    "longitude": "3",
                    "iata": "PMI"
                }
      }
    ],
    "rental":[

    ]
  }
}
"""
