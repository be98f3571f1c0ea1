package com.fentetix.common.model;

import java.util.List;

/** The func config: one switch per scene alias, on when status is 1. */
public class FuncData {

    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        private String sceneAlias;
        private int status;

        public String getSceneAlias() {
            return sceneAlias;
        }

        public int getStatus() {
            return status;
        }
    }
}
