package de.jalnora.aidu.search;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.WebServiceProxy;
import de.jalnora.commons.android.ConnectionManager;

import java.util.List;

/**
 * Proxy, um die AutoComplete-Abfragen via AIDU Service durchfuehren zu koennen
 */
public class AutoCompleteProxy extends WebServiceProxy {

	protected AiduClientWrapper aiduClient;
	
	protected ConnectionManager connectionManager;
	
	DestinationListMerger destinationListMerger;
	
	AutoCompleteWebServiceExceptionHandler autoCompleteExceptionHandler;
	
	/**
	 * Triggert die Abfrage der AutoComplete-Elemente basierend auf dem Suchstring. Dabei werden alle noetigen Arrival-Typen
	 * abgefragt und die Ergebnisse zusammengefuehrt.
	 * @param searchTerm der eingegebene Suchstring
	 */
	public void getAutoCompleteItems(String searchTerm) {

		// Called before registerRunningTask, so the task for this search is registered only after
		// earlier tasks are cancelled.
		cancelAll();
		final long taskUid = registerRunningTask();
		// Without a connection no request is made. The error is reported with the uid of this
		// task.
		if(!connectionManager.isConnected()) {
			onError(R.string.no_network_error, taskUid);
		} else {
			doFetchAutoCompleteItems(searchTerm, taskUid);
		}
	}

	/**
	 * In dieser Methode werden die AutoComplete-Requests an den Server durchgefuehrt.
	 * 
	 * @param searchTerm der eingegebenen Suchstring
	 * @param taskUid die ID des Tasks, um bei Bedarf mehrere parallele Instanzen zu unterstuetzen.
	 */
	protected void doFetchAutoCompleteItems(String searchTerm, long taskUid) {
		try {
			// The two requests run one after the other, one per arrival mode. If the first fails,
			// the second request and the merge are skipped.
			final List<Destination> destinationsIncludingFlights = fetchAutoCompleteItems(searchTerm, ArrivalMode.INCLUDING_FLIGHT);
			final List<Destination> ownArrivalDestinations = fetchAutoCompleteItems(searchTerm, ArrivalMode.OWN_ARRIVAL);
			// Flight destinations come first, and own arrival entries with the same name are
			// folded into them.
			List<Destination> allDestinations = destinationListMerger.mergeByName(destinationsIncludingFlights, ownArrivalDestinations);
			onFinished(allDestinations, taskUid);
		} catch (Exception e) {
			// Any exception from either request ends here and is reported with this task uid
			// instead of a result.
			onError(autoCompleteExceptionHandler.createDisplayableException(e).getMessageResourceId(), taskUid);
		}
	}

	/**
	 * Fuehrt das Autocomplete abhaengig vom uebergebenen arrivalmode: nix, flug, oder eigene Anreise 
	 * @param searchTerm Suchstring
	 * @param arrivalMode niemals null
	 * @return Liste der Ergebnisse
	 */
	private List<Destination> fetchAutoCompleteItems(String searchTerm, ArrivalMode arrivalMode) {
		// The wrapper types the response as List<Destination>; its elements are not checked.
		// arrivalMode must not be null.
		return aiduClient.getAutoCompleteItems(searchTerm, arrivalMode.autoCompleteTypeParam).getResponse();
	}

}
