// Stand-in for the GDT (Tencent) ad SDK base of its ad objects (com.qq.e.ads.LiteAbstractAD, closed SDK).
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    private int ecpm = 100;
    protected boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        ecpm = price;
    }
}
