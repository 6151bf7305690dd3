/*
 * Appends each reported uuid to one in-memory list; uuids exposes that live list, not a copy.
 */
package com.base

/**
 * Keeps, in order and in memory, each uuid that the ad SDK reports.
 */
object UuidRecorder {

    private val recorded = mutableListOf<String>()

    val uuids: List<String>
        get() = recorded

    fun recordUuid(uuid: String) {
        recorded.add(uuid)
    }
}
