package de.jalnora.aidu

import android.os.Bundle
import android.os.Process
import androidx.fragment.app.Fragment
import de.quarevio.core.extensions.startMainScreen
import de.jalnora.aidu.commons.ui.AiduBaseActivity

/**
 * This class represents an activity that can be initialized after the Android system have killed the whole application.
 * If it is restored in a process other than the one it was saved in, it returns to the main screen instead.
 * This check is done by persisting the current process id into the saved instance state.
 */
open class ProcessAwareActivity : AiduBaseActivity() {

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored after super so the pid is saved with the framework state and can be compared when
        // the activity is recreated.
        outState.putInt(PROCESS_ID, Process.myPid());
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A missing key yields -1, which never equals a real pid, so such a state is handled
            // as a restore in a new process.
            val originalProcessId = savedInstanceState.getInt(PROCESS_ID, -1)
            if (originalProcessId != Process.myPid()) {
                // Runs after super.onCreate, so saved fragments already exist. finish() does not
                // stop the rest of a subclass's onCreate.
                onActivityRestore()
            }
        }
    }

    /**
     * Callback which is dispatched if this activity is being restored after process recreation was detected.
     */
    protected open fun onActivityRestore() {
        startMainScreen()
        finish()
    }

    /**
     * Replaces the content of the container with the given fragment if the container holds no fragment yet.
     * @param containerId - Resource id of the container view.
     * @param tag - tag given with fragment.
     * @param fragment - fragment added to UI.
     */
    protected open fun replaceFragmentIfNotPresent(containerId: Int, tag: String?, fragment: Fragment) {
        // Checking the container first keeps a fragment restored from saved state from being
        // replaced by a fresh instance.
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .commit()
        }
    }

    companion object {
        private const val PROCESS_ID = "process_id"
    }
}
