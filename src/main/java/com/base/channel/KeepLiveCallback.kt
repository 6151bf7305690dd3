/*
 * As a plain (String) -> Unit, an instance fits anywhere such a lambda is taken.
 */
package com.base.channel

/**
 * The ad SDK calls this with a source when it starts the app from outside; the app's auto-start
 * callback gets that source.
 */
class KeepLiveCallback : (String) -> Unit {

    override fun invoke(source: String) {
        ChannelConfig.outSideAutoStartRun(source)
    }
}
