package com.base.channel

/** Handed to the ad SDK by class. */
class ThirdPartyStatistics
