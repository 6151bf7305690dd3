/*
 * Shows the start-up order the library expects. The builder settings and the consent flag are set
 * first, because the SDK jobs read them when called. Only then does each job run with the same
 * Application.
 */
package com.base.example

import android.app.Application
import android.util.Log
import com.base.channel.ChannelConfig
import com.base.channel.ChannelSdkInitializer
import com.base.channel.SdkInitializer

/**
 * What an app does: it configures the library, records the privacy consent and starts every SDK
 * job for the process it runs in.
 */
class ExampleApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ChannelConfig.builder
            .withChannelCode("example-channel")
            .withAppDisplayName("Example")
            .withBuglyAppId("example-bugly-id")
            .withPushAppKey("example-push-key")
            .withAutoStartCallback { source -> Log.i("ExampleApplication", "started from $source") }
        ChannelConfig.privacyAgreed = true

        // By default the main process carries the package name, and processes declared apart from
        // it get other names, so those give false here.
        val isMainProcess = getProcessName() == packageName
        val initializer: SdkInitializer = ChannelSdkInitializer()
        initializer.initSceneAdSdk(this, isMainProcess)
        initializer.disableLockScreen(this)
        initializer.initJPush(this)
        initializer.initUmeng(this, isMainProcess)
        initializer.initBugly(this)
    }
}
