// Stand-in for the GDT (Tencent) ad SDK video options (com.qq.e.ads.cfg.VideoOption, closed SDK).
package com.qq.e.ads.cfg;

public class VideoOption {
}
