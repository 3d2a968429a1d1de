/*
 * Abstract base for a sort choice: a criterion paired with an order, which subclasses make
 * parcelable. Two formatters turn an option into web-service GET parameters or a display label,
 * and each receives the option itself so it can branch on the concrete subclass. hasPairedOption
 * lets the label formatter ask whether the same criterion also appears in the opposite order among
 * a set of candidates. Equality and hashing use only criterion and order, and canEqual lets
 * subclasses narrow what counts as equal.
 */
package de.jalnora.aidu.commons.model;

import android.content.res.Resources;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds the sorting criterion and the sorting order to be passed to the web service.
 */
public abstract class SortingOption implements Parcelable {

    /**
     * Marked transient so Java serialization leaves them out; each instance creates its own
     * formatter pair.
     */
    protected final transient SortingOptionHttpGetParametersFormatter httpGetFormatter = new SortingOptionHttpGetParametersFormatter();
    protected final transient SortingOptionLabelFormatter labelFormatter = new SortingOptionLabelFormatter();

    private SortingCriterion criterion;
    private SortingOrder order;

    public SortingOption(SortingCriterion criterion, SortingOrder order) {
        this.criterion = criterion;
        this.order = order;
    }

    public final String generateGetParameters() {
        return httpGetFormatter.getHttpGetParameters(this);
    }

    public final String generateLabel(Resources resources) {
        return labelFormatter.getLabel(this, resources);
    }

    /**
     * True when any candidate has the same criterion and the opposite order, e.g. price ascending
     * finds price descending; an empty array gives false, and the option never pairs with itself
     * because an order is never opposite to itself.
     */
    protected boolean hasPairedOption(SortingOption[] possibleOptions) {
        for (SortingOption option : Arrays.asList(possibleOptions)) {
            if (isPairedWith(option)) return true;
        }
        return false;
    }

    private boolean isPairedWith(SortingOption option) {
        return criterion.equals(option.criterion)
                && order.isOppositeOf(option.order);
    }

    public SortingCriterion getCriterion() {
        return criterion;
    }

    public SortingOrder getOrder() {
        return order;
    }

    public void setCriterion(SortingCriterion criterion) {
        this.criterion = criterion;
    }

    public void setOrder(SortingOrder order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "SortingOption(criterion=" + getCriterion() + ", order=" + getOrder() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SortingOption)) return false;
        SortingOption other = (SortingOption) o;
        // Calling canEqual on the other object rather than this one keeps equality symmetric when
        // a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        if (!Objects.equals(getCriterion(), other.getCriterion())) return false;
        return Objects.equals(getOrder(), other.getOrder());
    }

    protected boolean canEqual(Object other) {
        return other instanceof SortingOption;
    }

    @Override
    public int hashCode() {
        int result = 1;
        SortingCriterion criterion = getCriterion();
        // Null members hash as 43, so with both null the result is (1 * 59 + 43) * 59 + 43 = 6061.
        result = result * 59 + (criterion == null ? 43 : criterion.hashCode());
        SortingOrder order = getOrder();
        result = result * 59 + (order == null ? 43 : order.hashCode());
        return result;
    }
}
