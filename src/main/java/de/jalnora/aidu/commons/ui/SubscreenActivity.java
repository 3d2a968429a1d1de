/*
 * Activity base that shows an up arrow in the action bar. Through finishWithResult it closes
 * itself and returns RESULT_OK with the given Parcelable under the RESULT extra key.
 */
package de.jalnora.aidu.commons.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class SubscreenActivity extends AiduBaseActivity {

    public static final String RESULT = "RESULT";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a support action bar; getSupportActionBar returns null when the theme provides
        // none.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public void finishWithResult(Parcelable result) {
        Intent data = new Intent();
        // Callers read the result back from the returned intent under this key.
        data.putExtra(RESULT, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
    
}
