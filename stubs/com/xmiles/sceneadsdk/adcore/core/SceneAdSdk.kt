// Stand-in for the ad SDK (the ad SDK is not served): it keeps the params of preInit and init,
// and the lock-screen switch.
package com.xmiles.sceneadsdk.adcore.core

import android.app.Application
import org.json.JSONObject

/** Gives the ad SDK the user-info JSON. */
fun interface for_ {
    fun get(): JSONObject?
}

object SceneAdSdk {

    fun interface do_ {
        fun run()
    }

    class LockScreen {
        var enabled = true

        fun setEnable(enable: Boolean) {
            enabled = enable
        }
    }

    var preInitParams: SceneAdParams? = null
    var initParams: SceneAdParams? = null
    private val lockScreen = LockScreen()

    fun preInit(application: Application, params: SceneAdParams) {
        preInitParams = params
    }

    fun init(application: Application, params: SceneAdParams) {
        initParams = params
    }

    fun lockScreen() = lockScreen
}
