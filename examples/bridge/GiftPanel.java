package demo.bridge;

import com.duowan.mobile.annotation.Union2PC;

// The PC's side: calls on UnionPCBridge.getPcImpl(GiftPanel.class) go to the PC under "gift.show".
public interface GiftPanel {
    @Union2PC(serializedname = "gift.show")
    void showGift(String name);
}
