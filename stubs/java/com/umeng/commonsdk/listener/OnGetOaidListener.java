// Stand-in for the Umeng SDK's OAID listener (com.umeng.commonsdk.listener.OnGetOaidListener, closed SDK).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
