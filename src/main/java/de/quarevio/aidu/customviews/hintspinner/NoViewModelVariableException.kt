/*
 * Exception with a fixed message about a HintSpinner layout lacking a viewModel variable.
 */
package de.quarevio.aidu.customviews.hintspinner

class NoViewModelVariableException : Exception("HintSpinner: no viewModel variable found in provided layout")
