/*
 * Flattens a Traveller into a Parcel and rebuilds it. writeToParcel emits a child flag, an
 * optional age, then title, first name and last name. CREATOR reads the same five entries in the
 * same order and applies them through setters on a new Traveller. That shared sequence is the only
 * contract between the two paths, so both sides must keep it identical.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
final class PaperParcelTraveller {
  /* package */ static void writeToParcel(@NonNull Traveller value, @NonNull Parcel dest, int flags) {
    // The flag travels as an int, 1 for true and 0 for false, and the reader treats only 1 as
    // true.
    dest.writeInt(value.isChild() ? 1 : 0);
    // Age goes through writeNullable, paired with readNullable below. The two calls must stay
    // matched so the reader consumes exactly what was written.
    Utils.writeNullable(value.getAge(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstname(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastname(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<Traveller> CREATOR
      = new Parcelable.Creator<Traveller>() {
    @Override
    public Traveller createFromParcel(Parcel in) {
      java.lang.Boolean isChild;
      isChild = in.readInt() == 1;
      java.lang.Integer age;
      age = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      java.lang.String title;
      title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String firstname;
      firstname = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String lastname;
      lastname = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      de.jalnora.aidu.thankyou.model.Traveller value = new de.jalnora.aidu.thankyou.model.Traveller();
      value.setChild(isChild);
      value.setAge(age);
      value.setTitle(title);
      value.setFirstname(firstname);
      value.setLastname(lastname);
      return value;
    }

    @Override
    public Traveller[] newArray(int size) {
      return new Traveller[size];
    }
  };

  private PaperParcelTraveller() {
  }
}
