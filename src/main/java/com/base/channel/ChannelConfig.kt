/*
 * Holds channel, SDK and activity settings as process-wide mutable fields in one singleton.
 * Startup code overwrites them through a chained Builder whose setters write straight into those
 * fields. There is no build step: each with… call takes effect at once. The values must therefore
 * be set before ChannelSdkInitializer copies them into its ad SDK parameters and init calls.
 */
package com.base.channel

import com.base.R
import net.keep.NotificationConfig

object ChannelConfig {

    var channelCode: String = "250205"

    var appDisplayName: String = "阿强快乐消"

    var extraParam: String = ""

    var weixinAppId: String = "YOUR_WEIXIN_APP_ID"

    /**
     * Read into the ad SDK parameters; starts at 0 until withLaunchCount or a direct assignment
     * changes it.
     */
    var launchCount: Int = 0

    var channelSuffix: String = "YOUR_CHANNEL_SUFFIX"

    var umengAppKey: String = "YOUR_UMENG_APP_KEY"

    var umengAppSecret: String = "YOUR_UMENG_APP_SECRET"

    /**
     * ChannelSdkInitializer passes this field, not umengAppKey, as the app key to both
     * UMConfigure.preInit and UMConfigure.init.
     */
    var pushAppKey: String = "YOUR_PUSH_APP_KEY"

    var pushId: String = "YOUR_PUSH_ID"

    var sensorKey: String = "YOUR_SENSOR_KEY"

    var xiaomiAppId: String = "YOUR_XIAOMI_APP_ID"

    var xiaomiAppKey: String = "YOUR_XIAOMI_APP_KEY"

    var buglyAppId: String = "YOUR_BUGLY_APP_ID"

    var sceneAdVersion: String = "YOUR_SCENE_AD_VERSION"

    var tdId: String = "YOUR_TD_ID"

    var bdId: String = "YOUR_BD_ID"

    var jgAdId: String = "YOUR_JG_AD_ID"

    /**
     * packagePrefix, appVersionCode, aesKey and rsaPublicKey have no Builder setter. They reach
     * the ad SDK parameters with their declared value unless assigned directly.
     */
    var packagePrefix: String = "aqiangdiandianxiao"

    var appVersionCode: String = "YOUR_APP_VERSION_CODE"

    var aesKey: String = "YOUR_AES_KEY"

    var rsaPublicKey: String = "YOUR_RSA_PUBLIC_KEY"

    /**
     * Kept as a String; withRetryCount stores the given text without parsing it.
     */
    var retryCount: String = "999"

    /**
     * Null until withMainActivity or a direct assignment sets it, so readers must handle null.
     */
    var mainActivity: Class<*>? = null

    var splashActivity: Class<*>? = null

    var debugFlag: String = "1"

    var privacyAgreed: Boolean = false

    var notificationConfig: NotificationConfig? = null

    var launcherIconRes: Int = R.mipmap.ic_launcher

    /**
     * Because this is lateinit, reading it before withAutoStartCallback or a direct assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var outSideAutoStartRun: (String) -> Unit

    /**
     * These constants are inlined at compile time, so unlike the vars above neither the Builder
     * nor assignment can change them.
     */
    const val sceneAdSlotId = "YOUR_SCENE_AD_SLOT_ID"
    const val sceneAdAppId = "YOUR_SCENE_AD_APP_ID"
    const val sceneAdSecret = "YOUR_SCENE_AD_SECRET"
    const val sceneAdProductId = "YOUR_SCENE_AD_PRODUCT_ID"

    const val sceneAdKey = "YOUR_SCENE_AD_KEY"

    /**
     * Every setter writes to ChannelConfig itself, so this shared instance and a fresh Builder()
     * have the same effect.
     */
    val builder = Builder()

    /**
     * Each method assigns one field and returns the same Builder for chaining; calling a setter
     * twice keeps the last value.
     */
    class Builder {

        fun withChannelCode(channelCode: String): Builder {
            ChannelConfig.channelCode = channelCode
            return this
        }

        fun withAppDisplayName(appDisplayName: String): Builder {
            ChannelConfig.appDisplayName = appDisplayName
            return this
        }

        fun withExtraParam(extraParam: String): Builder {
            ChannelConfig.extraParam = extraParam
            return this
        }

        fun withWeixinAppId(weixinAppId: String): Builder {
            ChannelConfig.weixinAppId = weixinAppId
            return this
        }

        fun withLaunchCount(launchCount: Int): Builder {
            ChannelConfig.launchCount = launchCount
            return this
        }

        fun withChannelSuffix(channelSuffix: String): Builder {
            ChannelConfig.channelSuffix = channelSuffix
            return this
        }

        fun withUmengAppKey(umengAppKey: String): Builder {
            ChannelConfig.umengAppKey = umengAppKey
            return this
        }

        fun withUmengAppSecret(umengAppSecret: String): Builder {
            ChannelConfig.umengAppSecret = umengAppSecret
            return this
        }

        fun withPushAppKey(pushAppKey: String): Builder {
            ChannelConfig.pushAppKey = pushAppKey
            return this
        }

        fun withXiaomiAppId(xiaomiAppId: String): Builder {
            ChannelConfig.xiaomiAppId = xiaomiAppId
            return this
        }

        fun withXiaomiAppKey(xiaomiAppKey: String): Builder {
            ChannelConfig.xiaomiAppKey = xiaomiAppKey
            return this
        }

        fun withBuglyAppId(buglyAppId: String): Builder {
            ChannelConfig.buglyAppId = buglyAppId
            return this
        }

        fun withSceneAdVersion(sceneAdVersion: String): Builder {
            ChannelConfig.sceneAdVersion = sceneAdVersion
            return this
        }

        fun withJgAdId(jgAdId: String): Builder {
            ChannelConfig.jgAdId = jgAdId
            return this
        }

        fun withTdId(tdId: String): Builder {
            ChannelConfig.tdId = tdId
            return this
        }

        fun withBdId(bdId: String): Builder {
            ChannelConfig.bdId = bdId
            return this
        }

        fun withMainActivity(mainActivity: Class<*>): Builder {
            ChannelConfig.mainActivity = mainActivity
            return this
        }

        fun withSplashActivity(splashActivity: Class<*>): Builder {
            ChannelConfig.splashActivity = splashActivity
            return this
        }

        fun withRetryCount(retryCount: String): Builder {
            ChannelConfig.retryCount = retryCount
            return this
        }

        fun withAutoStartCallback(callback: (String) -> Unit): Builder {
            ChannelConfig.outSideAutoStartRun = callback
            return this
        }

        fun withNotificationConfig(config: NotificationConfig): Builder {
            ChannelConfig.notificationConfig = config
            return this
        }

        fun withDebugFlag(debugFlag: String): Builder {
            ChannelConfig.debugFlag = debugFlag
            return this
        }

        fun withLauncherIconRes(iconRes: Int): Builder {
            ChannelConfig.launcherIconRes = iconRes
            return this
        }

        // Unlike the other setters, this writes to ChannelKeys.newChannelValue rather than to a
        // ChannelConfig field.
        fun withNewChannelValue(newValue: String): Builder {
            ChannelKeys.newChannelValue = newValue
            return this
        }
    }
}
