/*
 * Writes each event to the log under the EventReporter tag.
 */
package unnamed

import android.util.Log

object EventReporter {

    fun report(event: String) {
        Log.i("EventReporter", event)
    }
}
