package startup

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log output. MsgCheckerApplication installs its setups at start; every line logged
 * here goes to each installed setup, and with none installed it is dropped.
 */
object Startup {
    private val setups = CopyOnWriteArrayList<DefaultSetup>()

    fun install(setup: DefaultSetup) {
        setups.add(setup)
    }

    /**
     * priority is one of android.util.Log's levels (Log.DEBUG, Log.ERROR…).
     */
    fun log(priority: Int, message: String, throwable: Throwable? = null) {
        for (setup in setups) {
            setup.log(priority, message, throwable)
        }
    }
}
