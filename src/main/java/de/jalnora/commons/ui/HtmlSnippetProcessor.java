package de.jalnora.commons.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates some basic information to display in a web view.
 * 
 */
public class HtmlSnippetProcessor {
	
	public static final String HTML_PRE = "<html><head><meta charset=\"utf-8\"></head><body>";
	
	public static final String CSS_LINK_TEMPLATE = "<link rel=\"stylesheet\" href=\"%s\"/>";
	
	public static final String HTML_POST = "</body></html>";
	
	private List<String> cssReferences = new ArrayList<String>();
	
	private String htmlContent;

	/**
	 * adds a css link into the head
	 * @param link
	 */
	public HtmlSnippetProcessor addCssLink(String link) {
		cssReferences.add(link);
		return this;
	}

	/**
	 * sets the html content
	 * @param content
	 */
	public HtmlSnippetProcessor setHtmlContent(String content) {
		this.htmlContent = content;
		return this;
	}
	
	/**
	 * Can be called repeatedly. The links accumulate across addCssLink calls because the list is
	 * never cleared.
	 */
	public String build() {
		final StringBuilder sb = new StringBuilder();
		sb.append(HTML_PRE);
		for (String cssLink : cssReferences) {
			// Each link is placed verbatim into the href attribute.
			sb.append(String.format(CSS_LINK_TEMPLATE, cssLink));
		}
		// A null content is appended as the text "null".
		sb.append(htmlContent);
		sb.append(HTML_POST);
		
		return sb.toString();
	}
	
	
}
