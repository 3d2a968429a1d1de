/*
 * Converts FlightData to and from a Parcel. The outbound and inbound flight lists are written
 * first, each through writeNullable, followed by the duration and the flight number guarantee.
 * Each list element goes through the Flight parcelable adapter, so nested flights use
 * PaperParcelFlight's format. createFromParcel reads the same four values in the same order and
 * sets them on a new FlightData.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

/**
 * {@link Parcelable} implementation for {@link FlightData}.
 *
 */
final class PaperParcelFlightData {



  @SuppressWarnings("unchecked")
  static final TypeAdapter<Flight> FLIGHT_PARCELABLE_ADAPTER =
      (TypeAdapter<Flight>) ((TypeAdapter) new ParcelableAdapter<Flight>(null));

  /**
   * Wraps the per-element Flight adapter in a list adapter. It must be declared after
   * FLIGHT_PARCELABLE_ADAPTER, because static fields initialize from top to bottom and a reversed
   * order would hand the list a null element adapter.
   */
  static final TypeAdapter<List<Flight>> FLIGHT_LIST_ADAPTER =
      new ListAdapter<Flight>(FLIGHT_PARCELABLE_ADAPTER);

  @SuppressWarnings("unchecked")
  static final TypeAdapter<Duration> DURATION_PARCELABLE_ADAPTER =
      (TypeAdapter<Duration>) ((TypeAdapter) new ParcelableAdapter<Duration>(null));

  @SuppressWarnings("unchecked")
  static final TypeAdapter<FlightNumberGuarantee> FLIGHT_NUMBER_GUARANTEE_PARCELABLE_ADAPTER =
      (TypeAdapter<FlightNumberGuarantee>) ((TypeAdapter) new ParcelableAdapter<FlightNumberGuarantee>(null));

  static final Parcelable.Creator<FlightData> CREATOR = new Parcelable.Creator <FlightData>() {
    @Override
    public FlightData createFromParcel(Parcel source) {
      // The lists are read through readNullable to pair with writeNullable on the write side, so a
      // null outbound or inbound list comes back as null rather than failing or becoming empty.
      List<Flight> outbound = Utils.readNullable(source, FLIGHT_LIST_ADAPTER);
      List<Flight> inbound = Utils.readNullable(source, FLIGHT_LIST_ADAPTER);
      Duration duration = DURATION_PARCELABLE_ADAPTER.readFromParcel(source);
      FlightNumberGuarantee flightNumberGuarantee = FLIGHT_NUMBER_GUARANTEE_PARCELABLE_ADAPTER.readFromParcel(source);
  
      FlightData instance = new FlightData();
      instance.setOutbound(outbound);
      instance.setInbound(inbound);
      instance.setDuration(duration);
      instance.setFlightNumberGuarantee(flightNumberGuarantee);
  
      return instance;
    }

    @Override
    public FlightData[] newArray(int size) {
      return new FlightData[size];
    }
  };

  static void writeToParcel(FlightData value, Parcel parcel, int flags) {
    Utils.writeNullable(value.getOutbound(), parcel, flags, FLIGHT_LIST_ADAPTER);
    Utils.writeNullable(value.getInbound(), parcel, flags, FLIGHT_LIST_ADAPTER);
    DURATION_PARCELABLE_ADAPTER.writeToParcel(value.getDuration(), parcel, flags);
    FLIGHT_NUMBER_GUARANTEE_PARCELABLE_ADAPTER.writeToParcel(value.getFlightNumberGuarantee(), parcel, flags);
  }

  private PaperParcelFlightData() {}
}
