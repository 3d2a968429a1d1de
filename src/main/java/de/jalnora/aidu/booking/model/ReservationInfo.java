package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Contains all info/disclaimer texts from the reservation screen.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class ReservationInfo implements Parcelable {

    public static final Parcelable.Creator<ReservationInfo> CREATOR = ReservationInfoParcelHelper.CREATOR;

    private String title;

    private String heading1;

    private String heading2;

    private String picture;

    private ReservationStep step1;

    private ReservationStep step2;

    private ReservationStep step3;

    private ReservationStep conditions;

    /**
     * These setters stamp the type on a non-null argument; a null argument is stored as is.
     * Stamping the type here matters because ReservationStep ignores type in JSON, so steps
     * arriving from JSON get their role only here.
     */
    public void setStep1(final ReservationStep step1) {
        this.step1 = step1;
        if (step1 != null) {
            this.step1.setType(StepType.STEP);
        }
    }

    public void setStep2(final ReservationStep step2) {
        this.step2 = step2;
        if (step2 != null) {
            this.step2.setType(StepType.STEP);
        }
    }

    public void setStep3(final ReservationStep step3) {
        this.step3 = step3;
        if (step3 != null) {
            this.step3.setType(StepType.STEP);
        }
    }

    public void setConditions(final ReservationStep conditions) {
        this.conditions = conditions;
        if (conditions != null) {
            this.conditions.setType(StepType.CONDITIONS);
        }
    }

    /**
     * Returns all available reservation steps.
     *
     * @return List of steps, for each step there is a non-null item in the list.
     */
    public List<ReservationStep> getReservationSteps() {
        // The capacity of 5 fits the four steps plus the header. The list order is step1, step2,
        // step3, conditions.
        final List<ReservationStep> steps = new ArrayList<ReservationStep>(5);
        if (step1 != null) {
            steps.add(step1);
        }
        if (step2 != null) {
            steps.add(step2);
        }
        if (step3 != null) {
            steps.add(step3);
        }
        if (conditions != null) {
            steps.add(conditions);
        }
        // The header is prepended only when at least one step exists. With all steps null the list
        // stays empty.
        if (steps.size() > 0) {
            steps.add(0, getHeaderStep());
        }
        return steps;
    }

    private ReservationStep getHeaderStep() {
        // A new header is built on each call from title, heading1, heading2 and picture; text3 and
        // text4 stay null.
        final ReservationStep headerStep = new ReservationStep();
        headerStep.setType(StepType.HEADER);
        headerStep.setTitle(this.title);
        headerStep.setText1(heading1);
        headerStep.setText2(heading2);
        headerStep.setPicture(picture);
        return headerStep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        ReservationInfoParcelHelper.writeToParcel(this, dest, flags);
    }
}
