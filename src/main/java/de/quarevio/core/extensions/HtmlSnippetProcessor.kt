/*
 * Wraps the receiver in a full HTML document: HTML_PRE comes first, then one stylesheet link for
 * each CSS reference in list order, then the receiver, then HTML_POST.
 */
package de.quarevio.core.extensions

const val HTML_PRE = "<html><head><meta charset=\"utf-8\"></head><body>"
const val HTML_POST = "</body></html>"
const val CSS_LINK_TEMPLATE = "<link rel=\"stylesheet\" href=\"%s\"/>"

fun String.createHtmlWithCustomCss(cssReferences: List<String>) = StringBuilder(HTML_PRE)
        .also { builder ->
            cssReferences.forEach {
                builder.append(String.format(CSS_LINK_TEMPLATE, it))
            }
        }.append(this).append(HTML_POST).toString()
