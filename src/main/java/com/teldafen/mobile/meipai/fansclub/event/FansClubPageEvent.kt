package com.teldafen.mobile.meipai.fansclub.event

import com.teldafen.mobile.meipai.fansclub.bean.FansClubBean

/** The viewer's fans-club page has arrived for the anchor. */
class FansClubPageEvent(val anchorUid: Long, val bean: FansClubBean)
