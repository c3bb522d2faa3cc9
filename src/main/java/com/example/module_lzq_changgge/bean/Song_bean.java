package com.example.module_lzq_changgge.bean;

/**
 * One song of K歌.json, filled by Gson: its name, singer (zz) and file type.
 */
public class Song_bean {
    private String name;
    private String zz;
    private String type;

    public String getName() {
        return name;
    }

    public String getZz() {
        return zz;
    }

    public String getType() {
        return type;
    }
}
