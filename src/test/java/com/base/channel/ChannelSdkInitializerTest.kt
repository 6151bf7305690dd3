/*
 * Drives each SDK job of ChannelSdkInitializer under Robolectric and checks what the SDK classes
 * recorded. This covers which process pre-inits and which inits, which jobs wait for consent, and
 * which act only once. Each test first sets the ChannelConfig values it relies on, since that
 * config is static.
 */
package com.base.channel

import cn.jpush.android.api.JPushInterface
import com.base.UuidRecorder
import com.base.util.ExtraInfoProvider
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk
import com.xmiles.sceneadsdk.adcore.core.for_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The once-only flags live as long as the process (here the Robolectric sandbox), so each job's
 * test walks its cases in order.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelSdkInitializerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val initializer: SdkInitializer = ChannelSdkInitializer()

    @Test
    fun sceneAdMainProcessPreInitsAndOtherProcessReportsAndInitsOnce() {
        // The code and the new channel value differ so the pre-init shows them apart: this__2 gets
        // the code and catch__2 the app channel. The main process only pre-inits.
        ChannelConfig.builder.withChannelCode("code").withNewChannelValue("new")
        initializer.initSceneAdSdk(app, true)
        val preInitParams = SceneAdSdk.preInitParams!!
        assertEquals("code", preInitParams["this__2"])
        assertEquals("new", preInitParams["catch__2"])
        assertNull(SceneAdSdk.initParams)

        initializer.initSceneAdSdk(app, false)
        val initParams = SceneAdSdk.initParams!!
        assertNotSame(preInitParams, initParams)
        initializer.initSceneAdSdk(app, false)
        // A second non-main call leaves the same init params in place, so init ran once. The
        // single event also shows that the main-process call reported nothing.
        assertSame(initParams, SceneAdSdk.initParams)
        assertEquals(listOf("launcher_scenesdk_init"), ShadowLog.getLogsForTag("EventReporter").map { it.msg })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun sceneAdParamsFollowDebugFlagAndHandCallbacksOn() {
        var startedFrom: String? = null
        // With debug flag "0" the test expects do__18 to be false and do__3 to be 0.
        ChannelConfig.builder.withDebugFlag("0").withAutoStartCallback { startedFrom = it }
        val params = initializer.buildSceneAdParams(app)
        assertEquals(false, params["do__18"])
        assertEquals(0, params["do__3"])

        // This object was taken before either setExtraInfo call, yet it gives null and then the
        // map as JSON, so the provider is read on every get().
        val userInfo = params["do__10"] as for_
        ExtraInfoProvider.setExtraInfo(null)
        assertNull(userInfo.get())
        ExtraInfoProvider.setExtraInfo(mapOf("uid" to "u1"))
        assertEquals("u1", userInfo.get()!!.getString("uid"))

        // Only the first report, type 1 with a non-empty uuid, may reach UuidRecorder; the type 3
        // report and the empty type 2 report are dropped.
        val reportUuid = params["do__17"] as (Int, String) -> Unit
        reportUuid(1, "kept")
        reportUuid(3, "type three")
        reportUuid(2, "")
        assertEquals(listOf("kept"), UuidRecorder.uuids)

        (params["do__13"] as (String) -> Unit)("push")
        assertEquals("push", startedFrom)
    }

    @Test
    fun lockScreenIsSwitchedOffOnlyWhenEnabled() {
        // Without consent, neither call touches the lock screen.
        ChannelConfig.privacyAgreed = false
        initializer.disableLockScreen(app)
        initializer.disableLockScreenOnResume(app, "resume")
        assertTrue(SceneAdSdk.lockScreen().enabled)

        ChannelConfig.privacyAgreed = true
        initializer.disableLockScreen(app)
        assertFalse(SceneAdSdk.lockScreen().enabled)
        // Turned back on to show that the resume variant acts again, since it is not once-only.
        SceneAdSdk.lockScreen().setEnable(true)
        initializer.disableLockScreenOnResume(app, "resume")
        assertFalse(SceneAdSdk.lockScreen().enabled)
    }

    @Test
    fun jpushInitsOnceAfterPrivacyIsAgreed() {
        ChannelConfig.privacyAgreed = false
        initializer.initJPush(app)
        assertNull(JPushInterface.context)

        // Debug flag "1" makes the first init turn JPush debug mode on; the later "0" changes
        // nothing, because init runs only once.
        ChannelConfig.builder.withDebugFlag("1")
        ChannelConfig.privacyAgreed = true
        initializer.initJPush(app)
        assertSame(app, JPushInterface.context)
        assertEquals(true, JPushInterface.debugMode)

        ChannelConfig.builder.withDebugFlag("0")
        initializer.initJPush(app)
        assertEquals(true, JPushInterface.debugMode)
    }

    @Test
    fun umengMainProcessPreInitsAndOtherProcessInitsInBackgroundAfterPrivacyIsAgreed() {
        ChannelConfig.builder.withPushAppKey("push-key").withChannelCode("code").withNewChannelValue("")
            .withWeixinAppId("wx-id")
        ChannelConfig.privacyAgreed = false
        // The main process pre-inits Umeng even without consent. It uses the push key and, since
        // the new channel value is empty, the channel code.
        initializer.initUmeng(app, true)
        assertEquals("push-key", UMConfigure.sAppkey)
        assertEquals("code", UMConfigure.sChannel)

        initializer.initUmeng(app, false)
        // If no init happens within 500 ms, the test takes that as proof that a non-main process
        // holds back before consent.
        assertFalse(waitFor(500) { UMConfigure.getInitStatus() })

        ChannelConfig.privacyAgreed = true
        initializer.initUmeng(app, false)
        // After consent, init runs in the background, so the test polls for up to 20 s for it and
        // for the Weixin app id.
        assertTrue(waitFor(20_000) { UMConfigure.getInitStatus() && PlatformConfig.weixinAppId != null })
        assertEquals("wx-id", PlatformConfig.weixinAppId)
    }

    @Test
    fun buglyInitsOnceWithItsAppIdAfterPrivacyIsAgreed() {
        ChannelConfig.builder.withBuglyAppId("bugly-id").withChannelCode("code").withNewChannelValue("")
        ChannelConfig.privacyAgreed = false
        initializer.initBugly(app)
        assertNull(Beta.betaPatchListener)

        ChannelConfig.privacyAgreed = true
        initializer.initBugly(app)
        assertEquals("bugly-id", CrashReport.getAppID())
        assertEquals("code", Bugly.getAppChannel())
        assertTrue(Beta.betaPatchListener is BetaPatchCallback)

        // After the listener is cleared by hand, another call leaves it null, so Bugly inits only
        // once.
        Beta.betaPatchListener = null
        initializer.initBugly(app)
        assertNull(Beta.betaPatchListener)
    }

    /**
     * Polls every 20 ms until the condition holds or millis pass, then checks once more so that a
     * change during the last sleep still counts; 500 ms allows about 25 polls.
     */
    private fun waitFor(millis: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        return condition()
    }
}
