/*
 * Holds shared values for the module: a fixed URL to a JSON resource and an ordered table of image
 * resource IDs.
 */
package com.example.module_hp_song.util;

import com.example.module_hp_song.R;

public class Constants {
    public static final String MUSIC_URL = "https://static.songhost.example/app-static/%E7%8C%9C%E6%AD%8C/%E7%8C%9C%E6%AD%8C.json";

    /**
     * Twenty mipmap IDs, indexed 0 to 19 as the trailing comments mark. A caller picking an entry
     * by index must stay in that range or get ArrayIndexOutOfBoundsException, and reordering
     * changes which image each index yields.
     */
    public static final int[] touxiang = {
            R.mipmap.aa_tx_1, // 0
            R.mipmap.aa_tx_2, // 1
            R.mipmap.aa_tx_3, // 2
            R.mipmap.aa_tx_4, // 3
            R.mipmap.aa_tx_5, // 4
            R.mipmap.aa_tx_6, // 5
            R.mipmap.aa_tx_7, // 6
            R.mipmap.aa_tx_8, // 7
            R.mipmap.aa_tx_9, // 8
            R.mipmap.aa_tx_10, // 9
            R.mipmap.aa_tx_11, // 10
            R.mipmap.aa_tx_12, // 11
            R.mipmap.aa_tx_13, // 12
            R.mipmap.aa_tx_14, // 13
            R.mipmap.aa_tx_15, // 14
            R.mipmap.aa_tx_16, // 15
            R.mipmap.aa_tx_17, // 16
            R.mipmap.aa_tx_18, // 17
            R.mipmap.aa_tx_19, // 18
            R.mipmap.aa_tx_20, // 19
    };
}
