/*
 * Checks that builder calls take effect in ChannelConfig at once. It also checks that a non-empty
 * new channel value replaces the channel code in both channel getters while channelCode itself
 * keeps its value.
 */
package com.base.channel

import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelConfigTest {

    @Test
    fun builderWritesSettingsAndNewChannelValueWinsOverChannelCode() {
        ChannelConfig.builder.withChannelCode("code").withBuglyAppId("bugly-id").withNewChannelValue("")
        assertEquals("bugly-id", ChannelConfig.buglyAppId)
        assertEquals("code", ChannelKeys.getAppChannel())

        ChannelConfig.builder.withNewChannelValue("new")
        assertEquals("code", ChannelConfig.channelCode)
        assertEquals("new", ChannelKeys.getAppChannel())
        assertEquals("new", ChannelKeys.getUmengChannel())
    }
}
