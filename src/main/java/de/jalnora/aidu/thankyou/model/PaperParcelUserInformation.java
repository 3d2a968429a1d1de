/*
 * Serializes UserInformation to a Parcel as a nullable id, a new-user flag, a password string and
 * a saved flag. CREATOR reads those four entries back in the same sequence to populate a new
 * instance through its setters.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
final class PaperParcelUserInformation {
  /* package */ static void writeToParcel(@NonNull UserInformation value, @NonNull Parcel dest,
      int flags) {
    // The id is the only entry wrapped by writeNullable, matched by readNullable when reading. The
    // two booleans around the password are plain ints of 1 or 0. For example, a new, unsaved user
    // writes 1 before the password and 0 after it.
    Utils.writeNullable(value.getId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.isNew() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
    dest.writeInt(value.isSaved() ? 1 : 0);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<UserInformation> CREATOR
      = new Parcelable.Creator<UserInformation>() {
    @Override
    public UserInformation createFromParcel(Parcel in) {
      java.lang.Integer id;
      id = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Boolean isNew;
      isNew = in.readInt() == 1;
      java.lang.String password;
      password = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.Boolean isSaved;
      isSaved = in.readInt() == 1;
      de.jalnora.aidu.thankyou.model.UserInformation value = new de.jalnora.aidu.thankyou.model.UserInformation();
      value.setId(id);
      value.setNew(isNew);
      value.setPassword(password);
      value.setSaved(isSaved);
      return value;
    }

    @Override
    public UserInformation[] newArray(int size) {
      return new UserInformation[size];
    }
  };

  private PaperParcelUserInformation() {
  }
}
