/*
 * Hosts the hotel list filter screen, which is started for a result under request code 303, and
 * hands the chosen filters back to the caller as a result extra.
 */
package de.jalnora.aidu.hotels.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import de.jalnora.aidu.R
import de.jalnora.aidu.hotels.model.HotelListFiltersModel

class HotelListFilterActivity : AppCompatActivity(), OnHotelListFiltersChanged {

    companion object {

        const val FILTER_RESULT_REQUEST_CODE = 303

        const val EXTRA_FILTER_DATA = "HotelListFilterActivity_filters"

        @JvmStatic
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, HotelListFilterActivity::class.java)
            activity.startActivityForResult(intent, FILTER_RESULT_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_list_filter)
    }

    /**
     * Any filter change ends the screen at once: the filters go under EXTRA_FILTER_DATA with
     * RESULT_OK, and finish closes the activity.
     */
    override fun onFiltersChanged(filters: HotelListFiltersModel) {
        val result = Intent().apply { putExtra(EXTRA_FILTER_DATA, filters) }
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
