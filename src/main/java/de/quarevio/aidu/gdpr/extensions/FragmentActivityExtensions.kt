/*
 * Puts the given fragment and tag into a container view in place of its current fragment,
 * committing the transaction asynchronously.
 */
package de.quarevio.aidu.gdpr.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal fun FragmentActivity.replaceFragment(containerView: Int, fragment: Fragment, fragmentTag: String) {
    supportFragmentManager
            .beginTransaction()
            .replace(containerView, fragment, fragmentTag)
            .commit()
}
