/*
 * Fetches one page of a hotel's guest reviews through the web service client, using parameters set
 * beforehand with the setters. start checks that a hotel id, a sorting criterion and direction and
 * a positive limit are present, and throws IllegalStateException if any is missing. It then passes
 * the page number to the base task, which calls run with it. run uses the filtered client call
 * only when a travel type is set.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

public class GuestReviewsTask
        extends AiduWebServiceTask<Integer, GuestReviews> {

    /**
     * The client that run calls. This class never assigns it, so it must be supplied from outside
     * before a task runs.
     */
    AiduClientWrapper aiduClientWrapper;

    private int iff;
    private int limit;
    private String sortingCriterion;
    private String sortingDirection;
    private String travelType;

    @Override
    public long start(Integer page) {
        if (iff <= 0) {
            throw new IllegalStateException("Parameter iff must be set before starting task.");
        } else if (sortingCriterion == null) {
            throw new IllegalStateException("Parameter sortingCriterion must be set before starting task.");
        } else if (sortingDirection == null) {
            throw new IllegalStateException("Parameter sortingDirection must be set before starting task.");
        } else if (limit <= 0) {
            throw new IllegalStateException("Parameter limit must be set to > 0 before starting task.");
        }

        return super.start(page);
    }

    @Override
    protected GuestReviews run(Integer page) throws Exception {

        // use the filtered travelType method only if a travelType is set
        if (travelType != null) {
            return aiduClientWrapper.getReviewsFiltered(
                    iff,
                    limit,
                    page,
                    sortingCriterion,
                    sortingDirection,
                    travelType).getResponse();
        } else {
            return aiduClientWrapper.getReviews(
                    iff,
                    limit,
                    page,
                    sortingCriterion,
                    sortingDirection).getResponse();
        }
    }

    public void setHotelIff(int iff) {
        this.iff = iff;
    }

    /**
     * Copies the option's sort field and direction. A null option throws NullPointerException
     * here, which leaves the earlier criterion and direction unchanged.
     */
    public void setSortingOption(SortingOption sortingOption) {
        this.sortingCriterion = sortingOption.valueSort;
        this.sortingDirection = sortingOption.valueDirection;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
