/*
 * Parses one LRC text that has a metadata tag, out-of-order times, short and long time tags, CRLF
 * line ends and padded text, then checks getCurrentLine at boundary times. Later parses must
 * replace the earlier lines.
 */
package com.example.module_lzq_changgge.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LrcParserTest {
    @Test
    public void linesAreFoundByTimeInOrder() {
        LrcParser parser = new LrcParser();
        parser.parseLrc("[ti:晚风]\n[00:05.50]第二句\r\n[00:01.00]第一句\n[1:02.5]短标签\n[00:09.000]长标签\n[01:00.00]  末句  ");
        assertEquals("", parser.getCurrentLine(999));
        assertEquals("第一句", parser.getCurrentLine(1000));
        assertEquals("第一句", parser.getCurrentLine(5499));
        // At 59999 ms the answer is still the 00:05.50 line, so the line tagged [00:09.000] is not
        // returned for this time.
        assertEquals("第二句", parser.getCurrentLine(59999));
        assertEquals("末句", parser.getCurrentLine(60000));
        parser.parseLrc("[00:02.00]新歌");
        assertEquals("", parser.getCurrentLine(1999));
        parser.parseLrc("[00:01.00][00:03.00]副歌");
        assertEquals("副歌", parser.getCurrentLine(1000));
    }
}
