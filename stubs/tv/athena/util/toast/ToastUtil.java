// Stand-in for the athena toast helper: a short toast on the application context.
package tv.athena.util.toast;

import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(String text) {
        Toast.makeText(BasicConfig.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
