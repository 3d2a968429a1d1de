/*
 * Abstract task that fetches texts for a collection of keys and reduces the outcome to two
 * callbacks for subclasses. The keys are joined into one comma-separated parameter for the
 * client's getTexts call. A successful reply that has texts goes to onTextsReceived, and an empty
 * success or any failure goes to onTextsMissing.
 */
package de.jalnora.aidu.webservice;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;

import java.util.Collection;
import java.util.List;

/**
 * Loads the texts for a passed {@link Collection} of keys.
 */
public abstract class TextsByKeysTask
        extends de.jalnora.aidu.webservice.tasks.AiduWebServiceTask<Collection<String>, Texts> {

    @Nullable
    @Override
    public WebServiceResponseWrapper<Texts> executeRequest(@NonNull Collection<String> params) {
        // Example: the keys "a", "b" and "c" become "a,b,c", with their order set by the
        // collection's iteration order.
        String joinedKeys = TextUtils.join(",", params);
        return aiduClient.getTexts(joinedKeys);
    }

    @Override
    public void onSuccess(@NonNull Texts texts) {
        if(texts.hasTexts()){
            onTextsReceived(texts);
        } else {
            onTextsMissing();
        }
    }

    @Override
    public void onFailure(@NonNull List<WebServiceResponseError> errors) {
        // The error list is ignored, so subclasses only learn that the texts are missing.
        onTextsMissing();
    }

    /**
     * Called only when a successful response reports that it has texts.
     */
    protected abstract void onTextsReceived(@NonNull Texts texts);

    protected abstract void onTextsMissing();
}
