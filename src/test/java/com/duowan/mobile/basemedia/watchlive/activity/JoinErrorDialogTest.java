/*
 * Opens the live room through LiveRoomHost with its channel set to fail joins with a chosen error
 * code, or posts a kickoff event to an open room. It then checks the dialog or the handed-on event
 * that follows. Titles and messages are read from Robolectric's latest AlertDialog. tearDown
 * closes the room after each test, so each activity is destroyed before the next test starts.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.basechannel.SessKickoff;
import com.duowan.mobile.basemedia.api.event.IChannelLinkClient_onCurrentChannelKickoff_EventArgs;
import com.duowan.mobile.basemedia.api.event.IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs;
import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelState;
import com.yy.mobile.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JoinErrorDialogTest {

    private final LiveRoomHost host = new LiveRoomHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void passwordErrorAsksForThePassword() {
        // With code 6, the dialog's title is the password prompt and the channel state stays
        // No_Channel after the failed join.
        host.channel.failJoinsWith(new CoreError(6, ""));
        LiveTemplateActivity activity = host.open("16777217", "");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_user_need_passwd), shadowOf(dialog).getTitle().toString());
        assertEquals(ChannelState.No_Channel, host.channel.getChannelState());
    }

    @Test
    public void otherErrorShowsItsMessageAndOkLeavesTheRoom() {
        // Code 1 shows the banned-id message. After the positive button is clicked, idle lets the
        // click's handling run before the finishing check.
        host.channel.failJoinsWith(new CoreError(1, ""));
        LiveTemplateActivity activity = host.open("16777217", "");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_user_ban_id), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LiveRoomHost.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whiteListErrorIsHandedOnOnce() {
        // Subscribes before open so that the event raised during the failed join is captured; code
        // 29 must arrive exactly once with its error intact.
        TestSubscriber<IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs> handedOn = RxBus.getDefault()
                .register(IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs.class).test();
        host.channel.failJoinsWith(new CoreError(29, ""));
        host.open("16777217", "");

        handedOn.assertValueCount(1);
        assertEquals(29, handedOn.values().get(0).getError().code);
        handedOn.dispose();
    }

    @Test
    public void topChannelKickoffShowsItsReason() {
        // For a top-channel kick of type BAN_ID, the message is the ban-id text, then the
        // admin-reason label, then the reason string.
        LiveTemplateActivity activity = host.open("16777217", "");
        SessKickoff kick = new SessKickoff();
        kick.isTopSid = true;
        kick.kickType = SessKickoff.BAN_ID;
        kick.reason = "spam";
        RxBus.getDefault().post(new IChannelLinkClient_onCurrentChannelKickoff_EventArgs(kick));
        LiveRoomHost.idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_user_ban_id) + activity.getString(R.string.str_channel_kickoff_admin_reason)
                + "spam", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void deviceBanKickoffNamesTheDevice() {
        // With BAN_PC and no reason set, the admin text comes first, the device-ban text follows,
        // and nothing is appended.
        LiveTemplateActivity activity = host.open("16777217", "");
        SessKickoff kick = new SessKickoff();
        kick.isTopSid = true;
        kick.kickType = SessKickoff.BAN_PC;
        RxBus.getDefault().post(new IChannelLinkClient_onCurrentChannelKickoff_EventArgs(kick));
        LiveRoomHost.idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_channel_kickoff_admin) + activity.getString(R.string.str_user_ban_pc),
                shadowOf(dialog).getMessage().toString());
    }
}
