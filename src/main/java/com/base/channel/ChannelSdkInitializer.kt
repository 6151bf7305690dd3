/*
 * Starts the ad, push, analytics and crash-reporting SDKs from values held in ChannelConfig and
 * ChannelKeys. Each init method checks a once-only flag in the companion object, so repeat calls
 * in the same process return early. ChannelKeys.isEnabled() also gates JPush, full Umeng and Bugly
 * setup, and the lock-screen switches. In the main process the ad SDK and Umeng are only
 * pre-initialised, while calls with isMainProcess false do the full init.
 */
package com.base.channel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.base.UuidRecorder
import com.base.util.DebugSettings
import com.base.util.ExtraInfoProvider
import com.google.gson.Gson
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.umcrash.UMCrash
import com.xmiles.sceneadsdk.adcore.core.SceneAdParams
import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk
import com.xmiles.sceneadsdk.adcore.core.for_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventReporter

/**
 * 统一管理所有第三方 SDK 的初始化
 */
class ChannelSdkInitializer : SdkInitializer {

    override fun initSceneAdSdk(application: Application, isMainProcess: Boolean) {
        if (sceneAdInited) {
            return
        }
        // Only the non-main branch sets sceneAdInited. Main-process calls therefore run preInit
        // again each time, while a second non-main call returns at the check above.
        if (isMainProcess) {
            SceneAdSdk.preInit(application, buildSceneAdParams(application))
        } else {
            sceneAdInited = true
            EventReporter.report("launcher_scenesdk_init")
            SceneAdSdk.init(application, buildSceneAdParams(application))
        }
    }

    /**
     * Builds a new parameter object on every call from the current ChannelConfig and ChannelKeys
     * values. The do__3 value is 1 for any non-release build and 0 for release.
     */
    override fun buildSceneAdParams(application: Application): SceneAdParams {
        // The lambdas passed here, including buildUserInfoJson and saveUuid, are not run by this
        // method; they execute only if the SDK calls them.
        return SceneAdParams.builder()
            .do__18(DebugSettings.isDebug())
            .do__3(if (!DebugSettings.isRelease()) 1 else 0)
            .this__2(ChannelConfig.channelCode)
            .catch__2(ChannelKeys.getAppChannel())
            .final__2(ChannelConfig.appDisplayName)
            .short__2(ChannelConfig.extraParam)
            .if__3(ChannelConfig.launchCount)
            .const__2("")
            .do__8(SceneAdSdk.do_ { noop() })
            .else__3(false)
            .do__10(for_ { buildUserInfoJson() })
            .this__3(false)
            .super__2(ChannelConfig.weixinAppId)
            .for__5(ChannelConfig.sceneAdVersion)
            .if__5(ChannelConfig.jgAdId)
            .throws__2(ChannelConfig.tdId)
            .strictfp__2(ChannelConfig.sceneAdSlotId)
            .return__2(ChannelConfig.sceneAdAppId)
            .implements__2(ChannelConfig.sceneAdSecret)
            .native__2(ChannelConfig.sceneAdProductId)
            .public__2(ChannelConfig.sceneAdKey)
            .finally__2(ChannelConfig.appVersionCode)
            .package__2(ChannelConfig.aesKey)
            .f(ChannelConfig.rsaPublicKey)
            .g(ChannelConfig.packagePrefix)
            .k(ChannelConfig.debugFlag)
            .try__3(ChannelConfig.bdId)
            .catch__3(false)
            .import__2("金币")
            .do__14(ThirdPartyStatistics::class.java)
            .if__4(BeforeLogoutHint::class.java)
            .new__4(true)
            .new__2(ChannelConfig.launcherIconRes)
            .case__3(false)
            .new__4(true)
            .if__6(true)
            .long__3(DebugSettings.isDebug())
            .break__3(true)
            .do__17({ type, uuid -> saveUuid(type, uuid) })
            .do__13(KeepLiveCallback())
            .do__19()
    }

    /**
     * The application argument is not read here. The lock screen is only switched off, and only
     * while ChannelKeys.isEnabled(); nothing in this class switches it back on.
     */
    override fun disableLockScreen(application: Application) {
        if (ChannelKeys.isEnabled()) {
            SceneAdSdk.lockScreen().setEnable(false)
        }
    }

    override fun disableLockScreenOnResume(application: Application, source: String) {
        if (ChannelKeys.isEnabled()) {
            SceneAdSdk.lockScreen().setEnable(false)
        }
    }

    override fun initJPush(application: Application) {
        // The flag is set only when the channel is enabled, so a call made while disabled leaves
        // JPush free to start on a later call.
        if (!jpushInited && ChannelKeys.isEnabled()) {
            jpushInited = true
            JPushInterface.setDebugMode(DebugSettings.isDebug())
            JPushInterface.init(application)
        }
    }

    override fun initUmeng(application: Application, isMainProcess: Boolean) {
        try {
            UMConfigure.setLogEnabled(false)

            // This branch returns before the once-only flag is checked or set, so preInit can
            // repeat on every main-process call.
            if (isMainProcess) {
                UMConfigure.preInit(application, ChannelConfig.pushAppKey, ChannelKeys.getUmengChannel())
                return
            }

            if (umengInited || !ChannelKeys.isEnabled()) {
                return
            }
            umengInited = true

            // The rest of the setup runs on Dispatchers.IO. The surrounding try covers only
            // scheduling, so exceptions thrown inside this block are not caught by it.
            coroutineScope.launch {
                val param = Bundle()
                param.putBoolean("enableNativeLog", false)
                UMCrash.initConfig(param)
                // The empty last argument fills UMConfigure.init's push secret parameter.
                UMConfigure.init(
                    application,
                    ChannelConfig.pushAppKey,
                    ChannelKeys.getUmengChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setWeixin(ChannelConfig.weixinAppId, ChannelConfig.umengAppSecret)
                MobclickAgent.setCatchUncaughtExceptions(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initBugly(application: Application) {
        if (buglyInited || !ChannelKeys.isEnabled()) {
            return
        }
        // The flag is set before Bugly.init runs, so an init that throws is not retried on later
        // calls.
        buglyInited = true
        val strategy = CrashReport.UserStrategy(application)
        strategy.setAppChannel(ChannelKeys.getAppChannel())
        strategy.setAppPackageName(application.packageName)
        Beta.betaPatchListener = BetaPatchCallback()
        Bugly.init(application, ChannelConfig.buglyAppId, false, strategy)
    }

    companion object {

        /**
         * These flags are shared by every ChannelSdkInitializer instance in the process; another
         * process starts with all of them false.
         */
        private var sceneAdInited: Boolean = false
        private var jpushInited: Boolean = false
        private var buglyInited: Boolean = false
        private var umengInited: Boolean = false

        private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

        private fun noop() {}

        /**
         * Serialises ExtraInfoProvider's value with Gson and reparses it as a JSONObject. For a
         * null value Gson produces the text null, JSONObject rejects it, and the method returns
         * null; it does the same for any non-object JSON.
         */
        private fun buildUserInfoJson(): JSONObject? {
            val userInfo = Gson().toJson(ExtraInfoProvider.getExtraInfo())
            if (!TextUtils.isEmpty(userInfo)) {
                try {
                    return JSONObject(userInfo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            return null
        }

        private fun saveUuid(type: Int, uuid: String) {
            // For example, (1, "a1") is recorded, while (3, "a1") and (1, "") are dropped.
            if (type == 3 || TextUtils.isEmpty(uuid)) {
                return
            }
            UuidRecorder.recordUuid(uuid)
        }
    }
}
