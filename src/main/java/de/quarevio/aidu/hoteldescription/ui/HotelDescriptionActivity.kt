/*
 * Hosts the hotel description screen inside an activity. start puts a hotel id and an organizer
 * string into the intent, and onCreate passes those extras on as the fragment's arguments. The
 * layout's own toolbar is used only when the theme supplies no action bar. Both the up arrow and
 * the done button close the activity.
 */
package de.quarevio.aidu.hoteldescription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import de.quarevio.aidu.hoteldescription.R
import de.quarevio.aidu.hoteldescription.databinding.ActivityHotelDescriptionBinding

class HotelDescriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHotelDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a theme action bar the layout toolbar becomes the action bar; otherwise its
        // container is hidden so two bars never show.
        if (supportActionBar == null) {
            setSupportActionBar(binding.toolBar)
        } else {
            binding.toolBarContainer.visibility = View.GONE
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment reads key_hotel_id and key_organizer from these arguments, so the intent
        // extras must use those keys.
        val fragment = HotelDescriptionFragment().apply { arguments = intent.extras }
        supportFragmentManager.beginTransaction()
            .replace(R.id.hotelDescriptionFragmentContainer, fragment)
            .commit()

        binding.doneButton.setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Generates a Java overload without organizer, which then gets the default string.
         */
        @JvmOverloads
        fun start(context: Context, hotelId: Int, organizer: String = "zu Fu\u00df") {
            val intent = Intent(context, HotelDescriptionActivity::class.java).apply {
                putExtra("key_hotel_id", hotelId)
                putExtra("key_organizer", organizer)
            }
            context.startActivity(intent)
        }
    }
}
