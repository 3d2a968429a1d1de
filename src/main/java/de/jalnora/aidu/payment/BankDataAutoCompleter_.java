/*
 * Creates a BankDataAutoCompleter with its context and its CheckIbanTask set and the task handlers
 * attached. Each call to getInstance_ returns a new instance. rebind repeats that setup with
 * another context, which replaces the task.
 */
package de.jalnora.aidu.payment;

import android.content.Context;

import de.jalnora.aidu.webservice.CheckIbanTask_;

public class BankDataAutoCompleter_ extends BankDataAutoCompleter {

    private Context appContext;

    private BankDataAutoCompleter_(Context context) {
        appContext = context;
        init_();
    }

    public static BankDataAutoCompleter_ getInstance_(Context context) {
        return new BankDataAutoCompleter_(context);
    }

    private void init_() {
        checkIbanTask = CheckIbanTask_.getInstance_(appContext);
        context = appContext;
        addCheckIbanHandlers();
    }

    public void rebind(Context context) {
        appContext = context;
        init_();
    }

}
