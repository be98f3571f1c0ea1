package com.symemex.dqztbz.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the wallpaper list: msg holds the total and the items of the page. */
public class WallpaperBean implements Serializable {

    private int code;
    private MsgDTO msg;

    public int getCode() {
        return code;
    }

    public MsgDTO getMsg() {
        return msg;
    }

    public static class MsgDTO implements Serializable {
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /** One wallpaper, avatar, meme or keyboard skin; video_url is set for dynamic wallpapers. */
        public static class ListDTO implements Serializable {
            private int id;
            private String type;
            private String category_id;
            private String img_url;
            private String video_url;
            private int is_collect;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public int getIs_collect() {
                return is_collect;
            }
        }
    }
}
