/*
 * Writes a LegalInformation into a Parcel as six strings and rebuilds it through CREATOR. The two
 * sides share no state, so they must keep the same field order: contact, imprint, privacy, terms,
 * service text, service number. If a field is added to one side only, every later value is read
 * into the wrong field.
 */
package de.jalnora.aidu.legal.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelLegalInformation {

  static final Parcelable.Creator<LegalInformation> CREATOR = new Parcelable.Creator<LegalInformation>() {
	    @Override
	    public LegalInformation createFromParcel(Parcel in) {
	        String contact = STRING_ADAPTER.readFromParcel(in);
	        String imprint = STRING_ADAPTER.readFromParcel(in);
	        String privacy = STRING_ADAPTER.readFromParcel(in);
	       	String terms = STRING_ADAPTER.readFromParcel(in);
	        String serviceText = STRING_ADAPTER.readFromParcel(in);
	        String serviceNumber = STRING_ADAPTER.readFromParcel(in);
	        // The fields are first read into locals, because Parcel reads are positional and must
	        // happen in write order, and are then copied through the setters onto a new instance.
	        LegalInformation value = new LegalInformation();
	        value.setContact(contact);
	        value.setImprint(imprint);
	        value.setPrivacy(privacy);
	        value.setTerms(terms);
	        value.setServiceText(serviceText);
	        value.setServiceNumber(serviceNumber);
	        return value;
	    }

	    @Override
	    public LegalInformation[] newArray(int size) {
	        return new LegalInformation[size];
	    }
	};

	static void writeToParcel(LegalInformation value, Parcel dest, int flags) {
	    STRING_ADAPTER.writeToParcel(value.getContact(), dest, flags);
	    STRING_ADAPTER.writeToParcel(value.getImprint(), dest, flags);
	    STRING_ADAPTER.writeToParcel(value.getPrivacy(), dest, flags);
	    STRING_ADAPTER.writeToParcel(value.getTerms(), dest, flags);
	    STRING_ADAPTER.writeToParcel(value.getServiceText(), dest, flags);
	    STRING_ADAPTER.writeToParcel(value.getServiceNumber(), dest, flags);
	}

  private PaperParcelLegalInformation() {}
}
