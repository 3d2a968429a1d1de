/*
 * onTextChanged records where the last edit started and how many characters it inserted.
 * afterTextChanged then checks each inserted character, lowercased, against the allowed set. If
 * any fails, the whole inserted range is removed by rebuilding the text around it, and an optional
 * toast is shown. The inProgress flag makes the watcher ignore the callbacks its own rewrite
 * triggers.
 */
package de.jalnora.commons.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

public class FilteredTextWatcher implements TextWatcher {

    /**
     * Typed characters are lowercased before lookup, so with "abc" a typed "A" is accepted.
     */
    private String allowedChars;
    private int startOfTextChange;
    private int countOfChangedText;
    private boolean inProgress = false;
    private Context context;
    private String errMsg;

    /**
     * Constructor to build a FilteredTextWatcher
     *
     * @param allowedChars set allowed characters; a change containing other ones is removed
     * @param errMsg       error msg that is shown on Toast if required
     */
    public FilteredTextWatcher(Context context, String allowedChars, String errMsg) {
        this.context = context;
        this.allowedChars = allowedChars;
        this.errMsg = errMsg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (inProgress) {
            return;
        }
        // A deletion gives count 0, so the check loop in afterTextChanged does not run.
        startOfTextChange = start;
        countOfChangedText = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (inProgress) {
            return;
        }
        inProgress = true;
        String text = s.toString();
        int index = startOfTextChange;
        // With text "abx1", start 2 and count 2, and allowed "abx": "x" passes and "1" fails, so
        // both inserted characters go and the text becomes "ab".
        while (index < startOfTextChange + countOfChangedText) {
            String subSequence = text.substring(index, index + 1).toLowerCase();
            if (!allowedChars.contains(subSequence)) {
                String leftPart = text.substring(0, startOfTextChange);
                String rightPart = text.substring(startOfTextChange + countOfChangedText, text.length());
                // Clearing and appending fire this watcher again, and inProgress makes those calls
                // return at once.
                s.clear();
                s.append(leftPart + rightPart);
                if (!TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            index++;
        }
        inProgress = false;
    }
}
