package com.garvato.core.sponsor.bean

/**
 * 参与赞助【上行】【应答】
 */
class AddSponsorRsp(val result:Int,//	0	成功	//-100 300	投资 id 不存在
                                         val extendInfo:Map<String, String>)
