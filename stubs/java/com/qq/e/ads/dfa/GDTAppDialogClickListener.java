// Stand-in for the GDT (Tencent) ad SDK download-dialog callback (closed SDK).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
