// Stand-in for Umeng's share SDK (not served): it keeps the Weixin app id and secret.
package com.umeng.socialize

object PlatformConfig {

    var weixinAppId: String? = null
    var weixinSecret: String? = null

    fun setWeixin(appId: String, secret: String) {
        weixinAppId = appId
        weixinSecret = secret
    }
}
