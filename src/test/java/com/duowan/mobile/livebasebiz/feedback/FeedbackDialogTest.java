/*
 * Builds the feedback dialogs under Robolectric on a plain Dialog of a started Activity, then
 * clicks their views by id. Every listener appends a tag to the shared calls list, so one ordered
 * list shows which listeners fired and in what order across several dialogs.
 */
package com.duowan.mobile.livebasebiz.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final OkCancelDialogListener okCancel = new OkCancelDialogListener() {
        public void onCancel() { calls.add("cancel"); }
        public void onOk() { calls.add("ok"); }
    };
    private final FeedbackDialogListener feedback = () -> calls.add("feedback");

    /**
     * Returns the Dialog that init filled in. The empty fourth argument leaves the cancel label as
     * the layout sets it, and 0xff00ff00 becomes the cancel text color, as the first test checks.
     */
    private Dialog showOkCancel(boolean showFeedbackBtn) {
        Dialog dialog = new Dialog(activity);
        new FeedbackOkCancelColorDialog("Live is closed", "Go", 0, "", 0xff00ff00, true, false,
                okCancel, feedback, showFeedbackBtn).init(dialog);
        return dialog;
    }

    /**
     * Clicks through the view found in the dialog's window, so the listener that the dialog set on
     * that view runs.
     */
    private static void click(Dialog dialog, int id) {
        dialog.getWindow().findViewById(id).performClick();
    }

    @Test
    public void eachButtonClosesTheDialogAndReachesItsListener() {
        Dialog dialog = showOkCancel(true);
        TextView ok = dialog.getWindow().findViewById(R.id.btn_ok);
        TextView cancel = dialog.getWindow().findViewById(R.id.btn_cancel);
        assertEquals("Live is closed", ((TextView) dialog.getWindow().findViewById(R.id.message)).getText().toString());
        assertEquals("Go", ok.getText().toString());
        assertEquals("取消", cancel.getText().toString()); // an empty label keeps the layout's
        assertEquals(0xff00ff00, cancel.getCurrentTextColor());
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());

        // Each click uses a fresh dialog because the previous one has already been dismissed.
        click(showOkCancel(true), R.id.btn_cancel);
        click(showOkCancel(true), R.id.contact_server);
        assertEquals(Arrays.asList("ok", "cancel", "feedback"), calls);

        // Passing false as the last argument removes the feedback link from layout rather than
        // just making it invisible.
        assertEquals(View.GONE, showOkCancel(false).getWindow().findViewById(R.id.contact_server).getVisibility());
    }

    @Test
    public void okDialogReachesItsListenerAndShowsTheFeedbackLinkWhenAsked() {
        OkDialogListener ok = () -> calls.add("ok");
        Dialog dialog = new Dialog(activity);
        // Here only the feedback link is clicked, and that click also closes the dialog.
        new FeedbackOkDialog("Checking", null, 0, false, false, ok, feedback, true).init(dialog);
        assertEquals(View.VISIBLE, dialog.getWindow().findViewById(R.id.contact_server).getVisibility());
        click(dialog, R.id.contact_server);
        assertFalse(dialog.isShowing());

        Dialog withoutListener = new Dialog(activity);
        // Null listeners are allowed: the OK click still closes the dialog without failing.
        new FeedbackOkDialog("Checking", "OK", 0, true, true, null, null, true).init(withoutListener);
        click(withoutListener, R.id.btn_ok);
        assertFalse(withoutListener.isShowing());

        Dialog second = new Dialog(activity);
        new FeedbackOkDialog("Checking", "OK", 0, true, true, ok, feedback, false).init(second);
        click(second, R.id.btn_ok);
        // The list holds feedback from the first dialog and ok from the third; the dialog without
        // listeners added nothing.
        assertEquals(Arrays.asList("feedback", "ok"), calls);
    }
}
