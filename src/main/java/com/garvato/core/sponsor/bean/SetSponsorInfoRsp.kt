package com.garvato.core.sponsor.bean

/**
 * 编辑赞助信息【上行】【应答】
 */
class SetSponsorInfoRsp(val result:Int,//	0	成功	【六组】 -200	填充失败 200	数量不足 -300	消耗报备失败 301	坑已经满了 -400	参与报备失败 401	参与已被锁定
                                             val extendInfo:Map<String, String>)
