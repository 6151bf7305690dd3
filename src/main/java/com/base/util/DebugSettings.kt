/*
 * Only a debugFlag of exactly "1" counts as debug; any other value means release.
 */
package com.base.util

import com.base.channel.ChannelConfig

object DebugSettings {

    fun isDebug(): Boolean = ChannelConfig.debugFlag == "1"

    fun isRelease(): Boolean = !isDebug()
}
