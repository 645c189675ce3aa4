package com.teldafen.mobile.meipai.pk.event

/** The punishment time is over: the PK closes. */
class EventClosePk

/** The fight time is over. */
class EventPKFightingOver

/** 15 seconds of punishment are left: the last moment to call off another round. */
class EventPubOverCanclePkAgain

/** 10 seconds of the fight are left: the closing countdown starts. */
class EventStartPKOverCountdown
