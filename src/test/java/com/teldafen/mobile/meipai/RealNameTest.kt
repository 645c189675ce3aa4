/*
 * Exercises the real-name core, the JS binders and two dandelion dialogs. Verification is observed
 * through a YY2MPVerifiedAction registered on ApiBridge that records the context of each call. The
 * JS binders "ui" and "data" are invoked directly, with results read from their return value or
 * callback. User info requests are answered through Host, and dialog taps are checked through the
 * RxBus events they post and through the dialogs being removed.
 */
package com.teldafen.mobile.meipai

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.airborne.DandelionCollectDialog
import com.teldafen.mobile.meipai.airborne.DandelionDropGifDialog
import com.teldafen.mobile.meipai.api.YY2MPVerifiedAction
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.realname.IMpRealNameCore
import com.teldafen.mobile.meipai.spdt.MeipaiVersion
import com.yy.lianyun.meipai.userinfo.domain.pb.nano.MeipaiUserInfo
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.js.JsBinders
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam
import com.yy.mobile.util.javascript.apiModule.IApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealNameTest {

    /**
     * Each context passed to showVerifiedActivity, in call order, so the count shows how many
     * times verification opened.
     */
    private val opened = ArrayList<Context>()

    @Test
    fun realNamePromptOpensVerificationAndSoDoesTheJsMethod() {
        val activity = Host.start()
        GlobalActivityManager.INSTANCE.currentActivity = activity
        ApiBridge.register(YY2MPVerifiedAction::class.java, object : YY2MPVerifiedAction {
            override fun showVerifiedActivity(context: Context, extras: Bundle?) { opened.add(context) }
        })
        val realName = ICoreManagerBase.getCore(IMpRealNameCore::class.java)
        val fm = activity.supportFragmentManager

        // While clear-screen is set, no prompt is shown. Once it is cleared, the same call adds
        // the dialog under "realNameDialog".
        Host.touch.setClearScreenSate(true)
        realName.showRealNameDialog(fm)
        Host.idle()
        assertNull(fm.findFragmentByTag("realNameDialog"))
        Host.touch.setClearScreenSate(false)
        realName.showRealNameDialog(fm)
        Host.idle()
        val prompt = fm.findFragmentByTag("realNameDialog")!!
        assertEquals("为了您的账号安全，绑定手机后才可使用该功能噢~", prompt.view!!.findViewById<TextView>(R.id.ok_dialog_message).text)
        // The OK button opens verification once, with the activity as the context.
        prompt.view!!.findViewById<TextView>(R.id.ok_dialog_btn_ok).performClick()
        assertEquals(listOf<Context>(activity), opened)

        val ui = JsBinders.getBinder("ui")
        // The JS method returns "1" and opens verification a second time. An unknown method name
        // returns the error string rather than throwing.
        assertEquals("1", ui.invoke("showRealNameVerified", "{}", null, JsParam.UiJsParam(activity)))
        assertEquals(listOf<Context>(activity, activity), opened)
        assertEquals("error:not match the method", ui.invoke("showRealName", "{}", null, null))
    }

    @Test
    fun dataModuleAnswersTheUserThroughThePagesCallback() {
        Host.start()
        LoginUtil.setLogin(77, null)
        Host.answer<MeipaiUserInfo.ChatUserInfoReq> { MeipaiUserInfo.ChatUserInfoResp().apply { nickname = "Ann"; avatar = "a.png" } }
        val answers = ArrayList<String>()
        // The callback is expected to be called once, after idle lets the user info answer arrive.
        JsBinders.getBinder("data").invoke("getUserInfo", "{}", IApiModule.IJSCallback { answers.add(it) }, null)
        Host.idle()
        assertEquals(77L, Host.sent<MeipaiUserInfo.ChatUserInfoReq>().single().uid)
        // The JSON carries the logged-in uid 77 and the answered nickname and avatar, in that
        // field order.
        assertEquals(listOf("{\"uid\":77,\"nickname\":\"Ann\",\"avatar\":\"a.png\"}"), answers)
    }

    @Test
    fun versionAndDandelionPopups() {
        val activity = Host.start()
        assertEquals("8.8.60", MeipaiVersion().version)

        Host.channel.setCurrentTopMicId(4242)
        Host.answer<MeipaiUserInfo.ChatUserInfoReq> { MeipaiUserInfo.ChatUserInfoResp().apply { nickname = "Ann" } }
        // The test observer records every open-dialog event posted from here until dispose.
        val opens = RxBus.getDefault().register(FansClubOpenDialogEvent::class.java).test()
        val collect = DandelionCollectDialog.newInstance("收集了2个")
        collect.show(activity.supportFragmentManager, DandelionCollectDialog.TAG)
        Host.idle()
        assertEquals("收集了2个", collect.view!!.findViewById<TextView>(R.id.tv_tips).text)
        collect.view!!.findViewById<View>(R.id.tv_nav_collect).performClick() // to the fans club's airborne tab
        Host.idle()
        // The tab must be Int 1 and the anchor id Long 4242 for the list to be equal. The name
        // comes from the user info answer for the top mic.
        assertEquals(listOf(1, 4242L, "Ann"), opens.values().single().params.let { listOf(it["param_tab"], it["param_anchor_id"], it["param_anchor_name"]) })
        // The tap on the collect link also dismisses the dialog.
        assertFalse(collect.isAdded)
        opens.dispose()

        val gif = DandelionDropGifDialog.newInstance()
        gif.show(activity.supportFragmentManager, "gif")
        Host.idle()
        // The close button dismisses the gif dialog once idle has run the removal.
        gif.view!!.findViewById<View>(R.id.iv_close).performClick()
        Host.idle()
        assertFalse(gif.isAdded)
    }
}
