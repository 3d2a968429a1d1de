/*
 * Stores an OfferDetailsResponseWrapper in a parcel as three values: the success flag as an int,
 * the nested OfferDetails through a Parcelable adapter, and the error list as a nullable list.
 * createFromParcel reads them in that same order and sets them on a new wrapper, so the two
 * methods must always change together.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.WebServiceResponseError;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

/**
 * Implementation of {@link Parcelable}.
 */
final class PaperParcelOfferDetailsResponseWrapper {
  static final TypeAdapter<OfferDetails> OFFER_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<OfferDetails>(null);
  static final TypeAdapter<WebServiceResponseError> WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WebServiceResponseError>(null);
  /**
   * Each error in the list is encoded with the single-error adapter above.
   */
  static final TypeAdapter<List<WebServiceResponseError>> WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER =
      new ListAdapter<WebServiceResponseError>(WEB_SERVICE_RESPONSE_ERROR_PARCELABLE_ADAPTER);

  private PaperParcelOfferDetailsResponseWrapper() {}

  static void writeToParcel(OfferDetailsResponseWrapper value, Parcel dest, int flags) {
    dest.writeInt(value.isSuccess() ? 1 : 0);
    OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
    // writeNullable lets a null error list be stored and restored. The matching readNullable call
    // below must use the same list adapter.
    Utils.writeNullable(value.getErrors(), dest, flags, WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
  }

  static final Parcelable.Creator<OfferDetailsResponseWrapper> CREATOR = new Parcelable.Creator<OfferDetailsResponseWrapper>() {
    @Override
    public OfferDetailsResponseWrapper createFromParcel(Parcel source) {
      // Reads back the int written for isSuccess; only 1 means true.
      boolean success = source.readInt() == 1;
      OfferDetails response = OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      List<WebServiceResponseError> errors = Utils.readNullable(source,
          WEB_SERVICE_RESPONSE_ERROR_LIST_ADAPTER);
      // The no-argument constructor and setters are used, so the values read above must already be
      // in hand at this point.
      OfferDetailsResponseWrapper value = new OfferDetailsResponseWrapper();
      value.setSuccess(success);
      value.setResponse(response);
      value.setErrors(errors);
      return value;
    }

    @Override
    public OfferDetailsResponseWrapper[] newArray(int size) {
      return new OfferDetailsResponseWrapper[size];
    }
  };
}
