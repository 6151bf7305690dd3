/*
 * Runs as a Robolectric test, so ExampleApplication.onCreate has already started every job before
 * run() begins. run() only reads what the SDK classes kept and prints it, and it asserts nothing.
 */
package com.base.example

import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Lets Robolectric start ExampleApplication, then prints what each SDK received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class RunExample {

    @Test
    fun run() {
        // The !! ends the run with an exception if onCreate did not pre-init the ad SDK.
        val params = SceneAdSdk.preInitParams!!
        println("ad SDK pre-init: channel=${params["this__2"]} app channel=${params["catch__2"]} name=${params["final__2"]}")
        println("ad SDK init ran: ${SceneAdSdk.initParams != null}; lock screen on: ${SceneAdSdk.lockScreen().enabled}")
        println("Umeng pre-init: key=${UMConfigure.sAppkey} channel=${UMConfigure.sChannel}")
        println("JPush init: context=${JPushInterface.context} debug=${JPushInterface.debugMode}")
        println("Bugly: app id=${CrashReport.getAppID()} channel=${Bugly.getAppChannel()}")
    }
}
