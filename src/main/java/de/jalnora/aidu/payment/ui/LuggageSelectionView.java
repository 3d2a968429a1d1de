/*
 * Shows a spinner of luggage options above three text views whose HTML texts each get one
 * clickable link, and reports the chosen option on the default EventBus. setData stores the
 * operator terms URL, the preselected index and four texts. It then builds two parallel lists,
 * Luggage models and spinner labels, with a hint entry at index 0, and calls initViews. initViews
 * also runs once the child views are bound, but it returns early until the lists exist, so either
 * order works. A selection stores the list index and posts a LuggageSelectedEvent carrying that
 * item.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.LuggageText;
import de.quarevio.aidu.booking.models.app.LuggageTexts;
import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.Luggage;
import de.jalnora.aidu.payment.events.LuggageSelectedEvent;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.adapters.StringSpinnerAdapter;
import de.jalnora.commons.util.SpannedUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.booking_luggage_payment_section)
public class LuggageSelectionView extends LinearLayout {

    @StringRes
    String luggageAgbNotice, luggageUrlaubstours, luggageGuaranteed, close, luggageOperator, luggageSelectionHint;

    @ColorRes(R.color.primary)
    int aiduColor;

    /**
     * Index into luggages and luggageLabels, counting the hint entry at 0, so the sorted option k
     * sits at index k + 1.
     */
    Integer          selectedLuggagePosition = 0;

    private String operatorTermsUrl;

    /**
     * Kept in step with luggageLabels: the label at index i describes the Luggage at index i.
     */
    private List<Luggage> luggages;

    private List<String>  luggageLabels;

    @ViewById
    protected HintSpinner sLuggageSelection;

    @ViewById
    TextView tvTravelLuggageNotice, tvLuggageTerms, tvLuggageQuestion;

    /**
     * Raw HTML strings taken from LuggageTexts in setData and parsed in initViews.
     */
    String luggageQuestion, luggageWhatIsThat, luggageNotice, luggageTerms;

    public LuggageSelectionView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    public LuggageSelectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LuggageSelectionView(final Context context) {
        super(context);
    }

    public Integer getSelectedLuggagePosition() {
        return selectedLuggagePosition;
    }

    public void setSelectedLuggagePosition(Integer pSelectedLuggagePosition) {
        selectedLuggagePosition = pSelectedLuggagePosition;
    }

    /**
     * selectedPosition must be a list index that counts the hint entry, because initViews passes
     * it straight to the spinner.
     */
    public void setData(String operatorTermsUrl, int selectedPosition, @NonNull LuggageTexts luggageTexts) {
        this.operatorTermsUrl = operatorTermsUrl;
        this.selectedLuggagePosition = selectedPosition;

        luggageQuestion = luggageTexts.getIntro().getValue();
        luggageWhatIsThat = luggageTexts.getPopup().getValue();
        luggageNotice = luggageTexts.getNotice().getValue();
        luggageTerms = luggageTexts.getTerms().getValue();

        // The lists must be built before initViews runs, since initViews returns without doing
        // anything while luggages is null or empty.
        createLuggageOptions(luggageTexts);
        initViews();
    }

    @AfterViews
    protected void initViews() {
        // Before setData, luggages is null, so the call made after view binding does nothing;
        // after setData the list holds at least the hint entry.
        if (luggages == null || luggages.size() == 0) {
            return;
        }

        sLuggageSelection.setAdapter(new StringSpinnerAdapter(getContext(), luggageLabels));
        // Restores the stored index after the adapter is replaced.
        sLuggageSelection.setSelectedItem(selectedLuggagePosition);

        // toString drops the spans from the parsed HTML, so the first link's text is found first
        // and ClickableSpanBuilder makes that same text clickable again with this view's own span
        // and the primary color.
        Spanned spannedLuggageNotice = Html.fromHtml(luggageNotice);
        SpannableStringBuilder spannedLabelNotice = ClickableSpanBuilder.createSpan(spannedLuggageNotice.toString(),
                getFirstClickableText(spannedLuggageNotice), getOperatorTermsSpan(), aiduColor);
        tvTravelLuggageNotice.setMovementMethod(LinkMovementMethod.getInstance());
        tvTravelLuggageNotice.setText(spannedLabelNotice);

        Spanned spannedLuggageQuestion = Html.fromHtml(luggageQuestion);
        SpannableStringBuilder spannedLabel = ClickableSpanBuilder.createSpan(spannedLuggageQuestion.toString(),
                getFirstClickableText(spannedLuggageQuestion), getWhatIsThatSpan(), aiduColor);
        // LinkMovementMethod is what passes taps on to the ClickableSpan; without it the link text
        // is styled but does nothing.
        tvLuggageQuestion.setMovementMethod(LinkMovementMethod.getInstance());
        tvLuggageQuestion.setText(spannedLabel);

        // The terms text opens the same operator-terms span as the notice text; only the question
        // text opens the popup span.
        Spanned spannedLuggageTerms = Html.fromHtml(luggageTerms);
        SpannableStringBuilder spannedLabelTerms = ClickableSpanBuilder.createSpan(spannedLuggageTerms.toString(),
                getFirstClickableText(spannedLuggageTerms), getOperatorTermsSpan(), aiduColor);
        tvLuggageTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvLuggageTerms.setText(spannedLabelTerms);
    }

    @ItemSelect(R.id.s_luggage_selection)
    protected void onLuggageItemSelected(boolean selected, int position) {
        // The nothing-selected callback passes position -1, so returning here keeps luggages.get
        // from being called with an out-of-range index.
        if (!selected) {
            return;
        }

        selectedLuggagePosition = position;

        // The spinner position is the list index, so picking the hint at 0 posts the hint Luggage,
        // whose own position is -1.
        Luggage luggage = luggages.get(position);
        EventBus.getDefault().post(new LuggageSelectedEvent(luggage, position));
    }

    private void createLuggageOptions(@NonNull LuggageTexts luggageTexts) {
        luggages = new ArrayList<>();
        luggageLabels = new ArrayList<>();

        // add default item
        addLuggageItem(-1, luggageSelectionHint, true);

        // Option k gets Luggage position k but list index k + 1; with three options the lists have
        // size 4, and list index 2 holds the Luggage with position 1.
        List<LuggageText> vacationClubLuggageOptions = luggageTexts.getSortedOptions();
        int size = vacationClubLuggageOptions.size();
        for (int position = 0; position < size; position++) {
            LuggageText vacationClubLuggageOption = vacationClubLuggageOptions.get(position);
            String optionName = vacationClubLuggageOption.getValue();
            addLuggageItem(position, optionName, false);
        }

    }

    /**
     * Appends to both lists in one call so their indices stay aligned.
     */
    private Luggage addLuggageItem(Integer position, String option, boolean isSelectedItem) {
        Luggage luggageItem = new Luggage(position, isSelectedItem);
        luggageLabels.add(option);
        luggages.add(luggageItem);
        return luggageItem;
    }

    @NonNull
    private String getFirstClickableText(@NonNull Spanned spannedText) {
        String firstClickableText = "";
        String[] clickableTexts = SpannedUtils.getClickableTexts(spannedText);
        if (clickableTexts.length >= 1) {
            firstClickableText = clickableTexts[0];
        }
        return firstClickableText;
    }

    private ClickableSpan getOperatorTermsSpan() {
        // The terms span gets the operator URL and the terms notice string, with the first
        // argument null; the what-is-that span below gets only the popup text. Both get the close
        // label.
        return new ClickableTermsSpan(null, operatorTermsUrl, luggageAgbNotice, close);
    }

    private ClickableSpan getWhatIsThatSpan() {
        return new ClickableTermsSpan(luggageWhatIsThat, null, null, close);
    }
}
