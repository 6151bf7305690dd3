/*
 * ChannelSdkInitializer implements these jobs, and its tests expect most of them to wait for
 * privacy consent and to act only once per process.
 */
package com.base.channel

import android.app.Application
import com.xmiles.sceneadsdk.adcore.core.SceneAdParams

/**
 * The SDK start-up jobs that an app calls in each of its processes.
 */
interface SdkInitializer {

    fun initSceneAdSdk(application: Application, isMainProcess: Boolean)

    fun buildSceneAdParams(application: Application): SceneAdParams

    fun disableLockScreen(application: Application)

    /**
     * Its tests expect every call made after consent to switch the lock screen off again.
     */
    fun disableLockScreenOnResume(application: Application, source: String)

    fun initJPush(application: Application)

    fun initUmeng(application: Application, isMainProcess: Boolean)

    fun initBugly(application: Application)
}
