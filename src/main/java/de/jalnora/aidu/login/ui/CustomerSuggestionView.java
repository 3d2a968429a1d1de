/*
 * Shows one Booking as a suggestion row: the title is the given name and surname joined by a
 * space, and the detail is the address. The title's matches of the query are highlighted via
 * textHighlighter with the primary int and parsed as HTML, while the detail is set as plain text.
 */
package de.jalnora.aidu.login.ui;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import de.jalnora.aidu.login.model.Booking;
import de.jalnora.commons.ui.GenericSuggestionView;

public class CustomerSuggestionView extends GenericSuggestionView<Booking> {

	protected int primary;

	TextView tvSuggestionName;

	TextView tvSuggestionAddress;

	public CustomerSuggestionView(Context context) {
		super(context);
	}

	public static final String SPACE = " ";
	private static final String COMMA = ", ";

	@Override
	protected String getTitle(Booking b, String query) {
		return b.getGivenName() + SPACE + b.getSurname();
	}

	@Override
	protected String getDetail(Booking b, String query) {
		// Street "Main", number "5", zip "12345" and city "Berlin" give "Main 5, 12345, Berlin".
		String address = b.getStreet() + SPACE + b.getStreetNumber() + COMMA + b.getZipCode() + COMMA + b.getCity();

		return address;
	}

	@Override
	protected void updateView(String query, String detail, String title) {
		setHighlightText(tvSuggestionName, title, query);
		tvSuggestionAddress.setText(detail);
	}

	private void setHighlightText(TextView textView, String title, String query) {
		title = textHighlighter.getHighlightedText(title, query, primary);
		textView.setText(Html.fromHtml(title));
	}

}
