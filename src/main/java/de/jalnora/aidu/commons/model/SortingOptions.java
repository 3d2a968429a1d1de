/*
 * Abstract parcelable holder for the currently selected option, whose parceling is left to
 * subclasses. Equality and hashing delegate to the selected option, so two holders whose options
 * have equal criterion and order are equal.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcelable;

import java.util.Objects;

/**
 * Holds the selected {@link SortingOption} that specifies the sorting criterion
 * and the sorting order on that criterion.
 */
public abstract class SortingOptions implements Parcelable {
    public SortingOption selectedOption;

    public SortingOptions(SortingOption selectedOption) {
        this.selectedOption = selectedOption;
    }

    public SortingOption getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(SortingOption selectedOption) {
        this.selectedOption = selectedOption;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SortingOptions)) return false;
        SortingOptions other = (SortingOptions) o;
        // Asking the other object's canEqual means a subclass that narrows canEqual is refused
        // from both sides.
        if (!other.canEqual(this)) return false;
        return Objects.equals(getSelectedOption(), other.getSelectedOption());
    }

    protected boolean canEqual(Object other) {
        return other instanceof SortingOptions;
    }

    @Override
    public int hashCode() {
        // Precondition: selectedOption is non-null, since its hashCode is called directly; the
        // result is 59 plus that option's hash.
        return 59 + getSelectedOption().hashCode();
    }

    @Override
    public String toString() {
        return "SortingOptions(selectedOption=" + getSelectedOption() + ")";
    }
}
