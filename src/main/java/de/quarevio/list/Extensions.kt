/*
 * Filters list items to those whose view model is of type T.
 */
package de.quarevio.list

import de.quarevio.list.adapter.ListItem

inline fun <reified T : Any> List<ListItem>.getViewModels(clazz: Class<T>): List<T> {
    return this.filter { it.viewModel is T }.map { it.viewModel as T }
}
