/*
 * Keeps a single value that is null until set; each read gives the latest value set.
 */
package com.base.util

/**
 * The extra user info that the app hands over for the ad SDK's user-info JSON.
 */
object ExtraInfoProvider {

    private var extraInfo: Any? = null

    fun setExtraInfo(info: Any?) {
        extraInfo = info
    }

    fun getExtraInfo(): Any? = extraInfo
}
