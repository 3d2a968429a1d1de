/*
 * Joins the DataStore write contract and the DataSource contract in one type.
 */
package de.quarevio.core.datastore.contract

import de.quarevio.core.datasource.contract.DataSource

interface ObservableDataStore<T>: DataStore<T>, DataSource<T>
