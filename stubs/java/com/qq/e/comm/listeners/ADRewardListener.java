// Stand-in for the GDT (Tencent) ad SDK reward callback (closed SDK).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
