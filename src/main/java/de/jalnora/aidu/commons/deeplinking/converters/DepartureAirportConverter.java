/*
 * Turns the "depAirport" deep-link parameter into Airport objects by matching comma-separated keys
 * against the airport list given to the constructor; outgoing links reuse SearchParams' stored
 * departure airport string.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converter for the departure airport IDs.
 */
public class DepartureAirportConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  /**
   * The constructor keeps this reference rather than a copy, and the lookup map is rebuilt from it
   * on every parse.
   */
  List<Airport> allAirports;

  public DepartureAirportConverter(List<Airport> allAirports) {
    super("depAirport");
    this.allAirports = allAirports;
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getDepAirport();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    if (parameterValue == null) {
      return;
    }

    try {
      Map<String, Airport> airportsByIdMap = createAirportsByIdMap(allAirports);
      // Decoding here lets an encoded comma such as "%2C" act as a separator in the split below.
      String decodedEncodedAirportIds = URLDecoder.decode(parameterValue, "UTF-8");
      String[] airportIds = decodedEncodedAirportIds.split(",");
      ArrayList<Airport> departureAirports = new ArrayList<Airport>(airportIds.length);
      for (String airportId : airportIds) {
        Airport airport = airportsByIdMap.get(airportId);
        // Unknown keys are dropped silently: with only "A" known, "A,ZZZ" yields [A], and no
        // matches yields an empty list.
        if (airport != null) {
          departureAirports.add(airport);
        }
      }
      searchParams.setDepartureAirports(new ArrayList<>(), departureAirports);
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java runtime must support, so this branch only logs and leaves
      // searchParams untouched.
      e.printStackTrace();
    }
  }

  private Map<String, Airport> createAirportsByIdMap(List<Airport> allAirports) {
    Map<String, Airport> airportById = new HashMap<String, Airport>();
    for (Airport airport : allAirports) {
      // A later airport with the same key replaces an earlier one in the map.
      airportById.put(airport.getKey(), airport);
    }
    return airportById;
  }
}
