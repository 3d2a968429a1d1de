// Stand-in for Adjust's Criteo plugin (com.adjust.sdk.criteo), which no registry serves: the members
// the app's tracking calls. The served Adjust SDK sends the event to the Adjust service.
package com.adjust.sdk.criteo;

/** A product of a Criteo cart or transaction. */
public class CriteoProduct {

    public final float price;
    public final int quantity;
    public final String productID;

    public CriteoProduct(float price, int quantity, String productID) {
        this.price = price;
        this.quantity = quantity;
        this.productID = productID;
    }
}
