/*
 * Loads user data and publishes the first returned entry, mapped for display, in an observable
 * field; construction wires retry and subscribes before the first load.
 */
package de.quarevio.companion.userdata.ui.presenter

import android.databinding.ObservableField
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.net.models.common.Payload
import de.quarevio.companion.userdata.data.UserDataSource
import de.quarevio.companion.userdata.mapper.UserDetailMapper
import de.quarevio.companion.userdata.ui.viewmodel.UserDetailViewModel

class UserDataPresenter : ErrorLayoutPresenter() {
    val details = ObservableField<UserDetailViewModel>()

    private val dataSource = UserDataSource()
    private val payload = Payload()

    init {
        retryAction = { dataSource.load(payload) }

        loadDataSource(dataSource)
        disposables.addAll(dataSource.observe()
                .a { !it.isEmpty() }
                .b { users -> details.set(UserDetailMapper.map(users.first())) }
                .f()
        )

        // Loading after subscribing means the subscription is in place when the first result
        // arrives; retry sends this same payload object.
        dataSource.load(payload)
    }
}
