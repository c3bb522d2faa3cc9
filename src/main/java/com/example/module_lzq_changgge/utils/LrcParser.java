/*
 * Parses LRC lyric text into time-stamped lines sorted by time and finds the line to show at a
 * playback position. parseLrc has to run before getCurrentLine and clears earlier results, so each
 * call replaces the lyrics.
 */
package com.example.module_lzq_changgge.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcParser {
    /**
     * Only tags with two minute digits and seconds with exactly two decimals match, such as
     * [01:05.30]; forms like [1:05.3] or [01:05.300] are skipped.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("\\[(\\d{2}):(\\d{2}\\.\\d{2})\\]");
    private List<LrcLine> mLrcLines = new ArrayList<>();

    public void parseLrc(String lrc) {
        mLrcLines.clear();
        String[] lines = lrc.split("\n");
        for (String line : lines) {
            Matcher matcher = TIME_PATTERN.matcher(line);
            // Each tag on a line adds its own entry with the same text; for example, [01:05.30]
            // gives 1 * 60000 + 5.30 * 1000 = 65300 ms.
            while (matcher.find()) {
                // 每个时间标签换算为毫秒，对应标签后的歌词文本
                long time = Integer.parseInt(matcher.group(1)) * 60 * 1000L
                        + (long) (Float.parseFloat(matcher.group(2)) * 1000);
                // Tags that follow, as in [00:01.00][00:30.00]text, are not part of the text.
                String text = TIME_PATTERN.matcher(line.substring(matcher.end())).replaceAll("");
                mLrcLines.add(new LrcLine(time, text.trim()));
            }
        }

        // Lines with several tags add entries out of order, and getCurrentLine relies on ascending
        // times, so sorting is required.
        Collections.sort(mLrcLines, (a, b) -> Long.compare(a.time, b.time));
    }

    public String getCurrentLine(long currentTime) {
        // Scanning from the end returns the last line whose time is not after currentTime; with
        // lines at 0 and 65300, a time of 70000 returns the second line, and an empty list or a
        // time before the first tag gives "".
        for (int i = mLrcLines.size() - 1; i >= 0; i--) {
            if (currentTime >= mLrcLines.get(i).time) {
                return mLrcLines.get(i).text;
            }
        }
        return "";
    }

    private static class LrcLine {
        long time;
        String text;

        LrcLine(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
