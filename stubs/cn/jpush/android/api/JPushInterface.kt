// Stand-in for JPush's Android SDK (not served): it keeps the debug mode and the context of init.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {

    var debugMode: Boolean? = null
    var context: Context? = null

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    /**
     * Real JPush init starts the push SDK; this stub only keeps the context.
     */
    fun init(context: Context) {
        this.context = context
    }
}
