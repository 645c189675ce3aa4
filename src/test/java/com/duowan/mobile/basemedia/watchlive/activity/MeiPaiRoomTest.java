/*
 * Opens the live room with template "16777217" and function name "MeiPai" and checks what the
 * MeiPai plug-in brings in. It covers the container type, each component's slot, how public chat
 * texts are sorted into MeiPai and plain lines, and the gift-send error dialogs. RecordingRoom is
 * registered as the room class for each test and unregistered afterwards, and its recorded calls
 * are cleared so that one test's calls do not show in the next.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MeiPaiComponentContainer;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.basechannel.SessOnText;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.PublicChatMessage;
import com.garvato.core.ent.IEntCore;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.chat.message.MeiPaiChannelMessage;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatComponent;
import com.teldafen.mobile.meipai.dialog.MeipaiOkDialog;
import com.teldafen.mobile.meipai.gift.GiftAnimationTopModule;
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore;
import com.teldafen.mobile.meipai.gift.core.MPGiftProtocol;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkGuestComponent;
import com.teldafen.mobile.meipai.play.AudiencePlayTopComponent;
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent;
import com.yy.mobile.RxBus;
import com.yy.mobile.host.EntCore;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMessage_EventArgs;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.gift.GiftHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MeiPaiRoomTest {

    private LiveRoomHost host;

    @Before
    public void setUp() {
        host = new LiveRoomHost();
        // Swaps the room class to RecordingRoom so that its CALLS list records room callbacks,
        // such as the onAllUIComponentDone checked in the first test.
        ViewingRoomProcessor.getInstance().upgradeRoomClz(RecordingRoom.class);
    }

    @After
    public void tearDown() {
        ViewingRoomProcessor.getInstance().downgradeRoomClz(RecordingRoom.class);
        host.close();
        RecordingRoom.CALLS.clear();
    }

    private static int slotOf(AbstractComponentContainer container, Class<? extends Component> type) {
        return ((Component<?, ?>) container.getComponent(type)).getId(); // the slot it was added into
    }

    @Test
    public void meiPaiRoomLoadsTheMeiPaiComponentsIntoTheirSlots() {
        host.open("16777217", "MeiPai");

        AbstractComponentContainer container = host.container();
        assertTrue(container instanceof MeiPaiComponentContainer);
        // Each component must sit in the slot id from the MeiPai R class, and the
        // onAllUIComponentDone entry comes from the RecordingRoom swapped in at setUp.
        assertEquals(R.id.mp_play_top_component, slotOf(container, AudiencePlayTopComponent.class));
        assertEquals(R.id.basic_live_touch_component, slotOf(container, MeiPaiTouchComponent.class));
        assertEquals(R.id.mp_gift_animation_top_component, slotOf(container, GiftAnimationTopModule.class));
        assertEquals(R.id.mp_pk_component, slotOf(container, MeiPaiPkGuestComponent.class));
        assertTrue(RecordingRoom.CALLS.contains("onAllUIComponentDone"));
    }

    @Test
    public void theRoomsChatTakesPublicTextsAsMeiPaiOrPlainLinesByPrefix() {
        host.open("16777217", "MeiPai");
        MeiPaiChatComponent chat = host.container().getComponent(MeiPaiChatComponent.class);

        // "[MP]hi" becomes a MeiPaiChannelMessage with its text unchanged. "hello" becomes a plain
        // PublicChatMessage carrying the sender uid and the sub channel id from its SessOnText.
        // The view shows both in arrival order as "nick: text" lines joined by a newline.
        RxBus.getDefault().post(new IChannelLinkClient_updateCurrentChannelMessage_EventArgs(text(5L, "[MP]hi")));
        RxBus.getDefault().post(new IChannelLinkClient_updateCurrentChannelMessage_EventArgs(text(6L, "hello")));
        LiveRoomHost.idle();

        List<ChannelMessage> lines = chat.getChatSource().getMessages();
        assertEquals(2, lines.size());
        assertTrue(lines.get(0) instanceof MeiPaiChannelMessage);
        assertEquals("[MP]hi", lines.get(0).text);
        assertEquals(PublicChatMessage.class, lines.get(1).getClass());
        assertEquals(6L, lines.get(1).uid);
        assertEquals(LiveRoomHost.SSID, lines.get(1).sid);
        assertEquals("n5: [MP]hi\nn6: hello", ((TextView) chat.getView()).getText().toString());
    }

    @Test
    public void eachSendGiftErrorShowsItsOwnTextWithNoDialogStacked() {
        LiveTemplateActivity activity = host.open("16777217", "MeiPai");
        // code is a one-element array so that the lambda can change the result between sends; the
        // handler answers only PSendGiftReq and gives null for any other request.
        int[] code = {GiftHelper.PAID_GIFT_PROPS_SENDTOONESELF};
        ((EntCore) ICoreManagerBase.getCore(IEntCore.class)).setHandler(request -> {
            MPGiftProtocol.PSendGiftRsp answer = new MPGiftProtocol.PSendGiftRsp();
            answer.result = code[0];
            return request instanceof MPGiftProtocol.PSendGiftReq ? answer : null;
        });
        IMPGiftCore gifts = ICoreManagerBase.getCore(IMPGiftCore.class);

        // The first error shows its dialog. OK is clicked through the GiftAnimationModule
        // fragment's view, where findViewById finds the dialog's button.
        gifts.sendGift(5, 42L, 1, 0, new HashMap<>());
        LiveRoomHost.idle();
        assertEquals(List.of("不能把礼物送给自己哦"), dialogTexts(activity));
        activity.getSupportFragmentManager().findFragmentByTag("GiftAnimationModule").getView()
                .findViewById(R.id.ok_dialog_btn_ok).performClick(); // OK, then another error
        // After OK, the next error leaves one dialog with its own text. 9999 is then sent while
        // that dialog is still open, and dialogTexts still finds a single MeipaiOkDialog, now with
        // the failure text that carries the code in brackets.
        code[0] = GiftHelper.PAID_GIFT_PROPS_UNUSE;
        gifts.sendLastGift(false);
        LiveRoomHost.idle();
        assertEquals(List.of("礼物已经下架"), dialogTexts(activity));
        code[0] = 9999; // while that one shows
        gifts.sendLastGift(false);
        LiveRoomHost.idle();
        assertEquals(List.of("赠送失败(9999)"), dialogTexts(activity));
    }

    private static List<String> dialogTexts(LiveTemplateActivity activity) {
        // Collects the message text of every MeipaiOkDialog fragment in the activity's manager, so
        // the list's size is the number of such dialogs present.
        List<String> texts = new ArrayList<>();
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeipaiOkDialog) {
                MeipaiOkDialog dialog = (MeipaiOkDialog) fragment;
                texts.add(((TextView) dialog.getView().findViewById(R.id.ok_dialog_message)).getText().toString());
            }
        }
        return texts;
    }

    private static SessOnText text(long uid, String text) {
        // Builds a public text on the test's sub channel with the nickname "n" plus uid, which is
        // where the chat view's "n5:" and "n6:" prefixes come from.
        SessOnText t = new SessOnText();
        t.uid = uid;
        t.subSid = LiveRoomHost.SSID;
        t.nickname = "n" + uid;
        t.text = text;
        return t;
    }
}
