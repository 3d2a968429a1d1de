package de.jalnora.aidu.voucher.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public @Data class VoucherInformation implements Parcelable {

    private List<String> voucherTerms;
    private List<String> crmText;
    private List<String> crmTerms;

    /**
     * Gets the headline of the voucher.
     * 
     * @return The headline of the voucher or empty String if no headline is provided.
     */
    public String getHeadline() {
        // voucherTerms must not be null; an empty list gives the empty text.
        return !voucherTerms.isEmpty() ? voucherTerms.get(0) : Voucher.EMPTY_TEXT;
    }

    /**
     * Gets the check box text of the voucher.
     * 
     * @return The check box text of the voucher or empty String if no check box text is provided.
     */
    public String getCheckBoxText() {
        // crmText must not be null; an empty list gives the empty text.
        return !crmText.isEmpty() ? crmText.get(0) : Voucher.EMPTY_TEXT;
    }

    /**
     * Gets the footnote texts of the voucher.
     * 
     * @return The footnote texts of the voucher.
     */
    public List<String> getFootnoteTexts() {
        // The capacity is the voucher terms minus the headline (clamped at zero for an empty list)
        // plus the CRM terms. For example, 3 voucher terms and 2 CRM terms give 4.
        List<String> footnoteTexts = new ArrayList<>(Math.max(voucherTerms.size() - 1, 0) + crmTerms.size());
        // the first voucher term is the headline
        if (!voucherTerms.isEmpty()) {
            footnoteTexts.addAll(voucherTerms.subList(1, voucherTerms.size()));
        }
        // Voucher-term footnotes come first, then all CRM terms.
        footnoteTexts.addAll(crmTerms);
        return footnoteTexts;
    }

    public static final Parcelable.Creator<VoucherInformation> CREATOR = PaperParcelVoucherInformation.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelVoucherInformation.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
