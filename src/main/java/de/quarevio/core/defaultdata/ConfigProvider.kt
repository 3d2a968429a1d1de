package de.quarevio.core.defaultdata

import android.content.Context
import androidx.databinding.ObservableField
import com.fasterxml.jackson.databind.ObjectMapper
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.addOnPropertyChanged
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.utils.JsonMapperProvider
import de.quarevio.core.utils.appContext
import io.reactivex.Observable

fun <T> configProvider(
    liveConfig: () -> DataClassObservableField<T>,
    clazz: Class<T>,
    fileName: String,
    jsonMapper: ObjectMapper = JsonMapperProvider.provideMapper,
    isMock: Boolean = false): Observable<T> = Observable.create<T>{ subject ->
    val defaultField = DataClassObservableField<T>()
    // If liveConfig throws, an empty field is used instead; without mock data the error is
    // passed to the subscriber.
    val field = try {
        liveConfig()
    } catch (e: Throwable) {
        // A change that sets the field to null throws here because of the non-null assertion.
        defaultField.onPropertyChange { sender, _ -> subject.onNext((sender as ObservableField<T>).get()!!) }

        if (isMock) {
            // Throws if the asset is missing or its JSON does not match clazz.
            defaultField.set(readConfigFromJson(appContext(), fileName, jsonMapper, clazz))
        } else if (!isMock) {
            // re-emit a value the field already holds
            if (defaultField.get() != null) defaultField.notifyChange()
            subject.onError(e)
        }

        return@create
    }

    // forward every change of the field to the emitter
    subject.setDisposable(field.addOnPropertyChanged { sender -> subject.onNext(sender.get()!!) })

    // The listener is attached above, so setting the field emits the parsed config.
    if (isMock) {
        field.set(readConfigFromJson(appContext(), fileName, jsonMapper, clazz))
    } else if (!isMock) {
        // re-emit a value the field already holds
        if (field.get() != null) field.notifyChange()
    }
}

fun <T> readConfigFromJson(context: Context, fileName: String, jsonMapper: ObjectMapper, clazz: Class<T>): T {
    val inputStream = context.assets.open(fileName)
    val configString = inputStream.bufferedReader().use { it.readText() }
    return jsonMapper.readValue(configString, clazz)
}
