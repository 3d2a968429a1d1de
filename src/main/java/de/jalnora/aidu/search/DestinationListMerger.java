package de.jalnora.aidu.search;

import de.jalnora.aidu.search.model.Destination;
import de.jalnora.commons.android.Parcelables;

import java.util.List;
import java.util.ListIterator;

/**
 * Merge destinations with same name and combine the flat trip destination with the own arrival one.
 */
public class DestinationListMerger {

	/**
	 * Merge the list of flat trip destinations with the list of own arrival destinations.
	 * If they have the same name, combine them.
	 *
	 * @param flatTripDestinations the first list of destinations in the new list (responses for autocomplete with flat trip)
	 * @param ownArrivalDestinations the second list that will be appended (responses for autocomplete with own mobility)
	 * @return One list containing all destinations.
	 */
	public List<Destination> mergeByName(List<Destination> flatTripDestinations, List<Destination> ownArrivalDestinations) {
		// work on copies so the input lists stay unchanged
		List<Destination> resultDestinations = Parcelables.cloneList(flatTripDestinations, Destination.CREATOR);
		// The parameter is replaced by a copy, so the removals below never touch the caller's
		// list.
		ownArrivalDestinations = Parcelables.cloneList(ownArrivalDestinations, Destination.CREATOR);

		// combine the destinations with the flat trip
		for (Destination flatTripDestination : resultDestinations) {
			// mark the id's of the destinations
			flatTripDestination.setFlatTripId(flatTripDestination.getId());
			// combine if there is any match
			for (ListIterator<Destination> ownArrivalDestinationsItr = ownArrivalDestinations.listIterator(); ownArrivalDestinationsItr.hasNext(); ) {
				Destination ownArrivalDestination = ownArrivalDestinationsItr.next();
				// Names are compared exactly, so case matters. Each flat trip destination must
				// have a non-null name.
				if(flatTripDestination.getName().equals(ownArrivalDestination.getName()) ) {
					// A matched own arrival entry is removed, so it joins at most one flat trip
					// entry. With duplicate names, the first flat trip entry wins. For example,
					// flat [A, B] and own [B, C] give [A, B with both ids, C with its own arrival
					// id only].
					flatTripDestination.setOwnArrivalId(ownArrivalDestination.getId());
					// if we found the matching destination, no need to look further
					ownArrivalDestinationsItr.remove();
					break;
				}
			}
		}
		//now the remaining own arrival destinations
		for (Destination ownArrivalDestination : ownArrivalDestinations) {
			// mark the id of the destinations
			ownArrivalDestination.setOwnArrivalId(ownArrivalDestination.getId());
		}

		// add the remaining own arrival dests
		resultDestinations.addAll(ownArrivalDestinations);

		// All flat trip entries come first in their original order, followed by the unmatched own
		// arrival entries.
		return resultDestinations;
	}

}
