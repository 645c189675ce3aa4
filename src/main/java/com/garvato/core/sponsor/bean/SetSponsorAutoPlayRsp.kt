package com.garvato.core.sponsor.bean

/**
 * 一键参与赞助/取消【上行】【应答】
 */
class SetSponsorAutoPlayRsp(val result:Int,//	0	成功	//-100 300	投资 id 不存在
                                              val extendInfo:Map<String, String>)
