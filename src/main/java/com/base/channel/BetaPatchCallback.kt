/*
 * Turns each callback of Bugly's patch listener into one log line under the BetaPatch tag,
 * covering receipt and download progress through to the apply outcome and rollback. Nothing else
 * happens, so patch handling stays with Bugly. The tests expect initBugly to install it as Beta's
 * listener once consent is given.
 */
package com.base.channel

import android.util.Log
import com.tencent.bugly.beta.interfaces.BetaPatchListener

/**
 * Writes what happens to a Bugly patch to the log.
 */
class BetaPatchCallback : BetaPatchListener {

    override fun onPatchReceived(patchFile: String?) {
        Log.i(TAG, "patch received: $patchFile")
    }

    override fun onDownloadReceived(savedLength: Long, totalLength: Long) {
        Log.i(TAG, "patch downloading: $savedLength of $totalLength")
    }

    override fun onDownloadSuccess(msg: String?) {
        Log.i(TAG, "patch downloaded: $msg")
    }

    override fun onDownloadFailure(msg: String?) {
        Log.i(TAG, "patch download failed: $msg")
    }

    override fun onApplySuccess(msg: String?) {
        Log.i(TAG, "patch applied: $msg")
    }

    override fun onApplyFailure(msg: String?) {
        Log.i(TAG, "patch apply failed: $msg")
    }

    override fun onPatchRollback() {
        Log.i(TAG, "patch rolled back")
    }

    private companion object {
        const val TAG = "BetaPatch"
    }
}
