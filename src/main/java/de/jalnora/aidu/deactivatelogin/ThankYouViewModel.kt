package de.jalnora.aidu.deactivatelogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.os.Handler

class ThankYouViewModel : ViewModel() {

    private val DELAY = 10000L
    private val timeHandler = Handler()
    // Kept as a single Runnable instance so removeCallbacks can match the posted one
    private val closeActivityRunnable = Runnable { closeActivityTimer.postValue(true) }
    val closeActivityTimer = MutableLiveData<Boolean>()

    init {
        // Runs once per ViewModel, so the screen closes 10 s (10000 ms) after it first opens.
        timeHandler.postDelayed(closeActivityRunnable, DELAY)
    }

    override fun onCleared() {
        super.onCleared()
        // Prevents the timer firing after the screen is gone.
        timeHandler.removeCallbacks(closeActivityRunnable)
    }
}
