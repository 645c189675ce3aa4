// Stand-in for the host's touch event bus: no handler is registered here, so no event is consumed.
package mobile.yy.com.toucheventbus;

import android.app.Activity;
import android.view.MotionEvent;

public class TouchEventBus {

    /** true when a registered handler consumed the event */
    public static boolean dispatchTouchEvent(MotionEvent event, Activity activity) {
        return false;
    }
}
