/*
 * Builds PaymentValidator objects that hold a Context. getInstance_ creates a new one on each
 * call, and rebind replaces the stored context and reruns the empty init_.
 */
package de.jalnora.aidu.payment.validation;

import android.content.Context;

public class PaymentValidator_
    extends PaymentValidator
{

    private Context context;


    private PaymentValidator_(Context context) {
        this.context = context;
        init_();
    }

    public static PaymentValidator_ getInstance_(Context context) {
        return new PaymentValidator_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}
