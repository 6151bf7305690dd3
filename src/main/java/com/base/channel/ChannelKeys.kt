/*
 * A non-empty newChannelValue replaces ChannelConfig.channelCode as the channel for the app and
 * for Umeng alike; an empty one falls back to the code.
 */
package com.base.channel

/**
 * The channel that the SDKs report, and the switch that holds them back until the user has agreed
 * to the privacy terms.
 */
object ChannelKeys {

    var newChannelValue: String = ""

    fun getAppChannel(): String = if (newChannelValue.isNotEmpty()) newChannelValue else ChannelConfig.channelCode

    fun getUmengChannel(): String = getAppChannel()

    fun isEnabled(): Boolean = ChannelConfig.privacyAgreed
}
