/*
 * Drives CountDownButton against Robolectric's paused main looper. idleFor advances fake time, so
 * each seconds(n) call runs only the ticks due in that span. The listener records start and stop
 * in events, which shows that a finished count fires each of them once.
 */
package com.duowan.mobile.livebasebiz.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownButtonTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Attaches the recording listener before any count starts, so the start event is caught.
     */
    private CountDownButton button(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownButton button = new CountDownButton(activity, attrs);
        button.setCountDownListener(new CountDownButton.OnCountDownListener() {
            public void onStart(CountDownButton view) { events.add("start"); }
            public void onStop(CountDownButton view) { events.add("stop"); }
        });
        return button;
    }

    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void countsDownOncePerSecondAndStopsAtZero() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.mainText, "Send").build();
        CountDownButton button = button(attrs);
        TextView main = button.findViewById(R.id.tv_base);
        TextView count = button.findViewById(R.id.tv_elapse);
        assertEquals("Send", main.getText().toString());

        button.startCountDown(3);
        // The first value shows at once, before any time passes, with s as the default unit.
        assertEquals("3s", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(View.VISIBLE, main.getVisibility());
        seconds(1);
        assertEquals("2s", count.getText().toString());
        seconds(1);
        assertEquals("1s", count.getText().toString());
        seconds(1);
        // After three ticks the count reaches zero and its label is hidden. The five extra seconds
        // that follow add no ticks or events.
        assertEquals(View.GONE, count.getVisibility());
        seconds(5);
        assertEquals("[start, stop]", events.toString());

        // a restart drops the running count, and the time unit is the button's
        button.setTimeUnit("秒");
        button.startCountDown(5);
        button.startCountDown(2);
        assertEquals("2秒", count.getText().toString());
        // After one second the label reads 1 in the custom unit, not 4, so no tick of the dropped
        // 5 count remains.
        seconds(1);
        assertEquals("1秒", count.getText().toString());
    }

    @Test
    public void hideOnCountdownHidesTheMainLabelUntilTheCountEnds() {
        // hideOnCountdown is given as a string attribute value, the way a layout file would give
        // it.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.hideOnCountdown, "true").build();
        CountDownButton button = button(attrs);
        TextView main = button.findViewById(R.id.tv_base);
        button.startCountDown(1);
        // The main label goes away when the count starts and comes back once the single second has
        // run out.
        assertEquals(View.GONE, main.getVisibility());
        seconds(1);
        assertEquals(View.VISIBLE, main.getVisibility());
        assertEquals("[start, stop]", events.toString());
    }
}
