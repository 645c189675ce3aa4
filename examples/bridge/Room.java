package demo.bridge;

import com.duowan.mobile.annotation.PC2Union;
import com.duowan.mobile.annotation.ParamSerializedName;

// The app's side: the PC's message "gift.shown" {gift, count} calls onGift.
public class Room {
    public static String shown;

    @PC2Union(serializedname = "gift.shown")
    public void onGift(@ParamSerializedName("gift") String name, int count) {
        shown = count + " " + name;
    }
}
