package com.example.module_lzq_changgge.bean;

/**
 * A lyric line of Activity_SongPlay's lyricsList; the lyric view holds the lines it shows, so nothing
 * of it is used.
 */
public class LyricLine {
}
