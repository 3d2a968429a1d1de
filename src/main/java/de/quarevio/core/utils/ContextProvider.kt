/*
 * Holds an Application and a flavor name that initContextProvider sets. Both getters throw
 * UninitializedPropertyAccessException if they are called before that.
 */
package de.quarevio.core.utils

import android.app.Application

object ContextProvider {
    private lateinit var context: Application
    private lateinit var flavorName: String

    @JvmStatic
    fun initContextProvider(context: Application, flavorName: String) {
        this.context = context
        this.flavorName = flavorName
    }

    fun provideContext(): Application {
        return context
    }

    fun provideFlavorName(): String {
        return flavorName
    }
}
