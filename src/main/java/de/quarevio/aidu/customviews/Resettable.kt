package de.quarevio.aidu.customviews

/**
 * Adding this interface to a class, makes it possible to implement custom resetting
 *
 * Methods:
 * "reset" - resetting data, except user inputs
 * "clear" - clearing data completely
 */
interface Resettable {
    /**
     * Resets previously provided data
     *
     * Implementation should be custom and exclude any user inputs
     */
    fun reset()

    /**
     * Clears any data
     */
    fun clear()

}
