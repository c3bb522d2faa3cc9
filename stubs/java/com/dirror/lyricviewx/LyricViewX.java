package com.dirror.lyricviewx;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.module_lzq_changgge.utils.LrcParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lyric view library (com.dirror.lyricviewx), which no registry here serves. Shows the
 * lyric lines of the loaded LRC text: the line at the time of updateTime in the current colour and size,
 * the others in the normal ones. The project's LrcParser finds the line for a time.
 */
public class LyricViewX extends AppCompatTextView {
    private final LrcParser parser = new LrcParser();
    private final List<String> lines = new ArrayList<>();
    private int currentColor, normalColor;
    private float currentTextSize, normalTextSize;
    private OnPlayClickListener onPlayClickListener;

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    public LyricViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentColor(int color) {
        currentColor = color;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setCurrentTextSize(float size) {
        currentTextSize = size;
    }

    public void setNormalTextSize(float size) {
        normalTextSize = size;
    }

    /** Dragging is not drawn by this stand-in; the listener is kept as given. */
    public void setDraggable(boolean draggable, OnPlayClickListener listener) {
        onPlayClickListener = listener;
    }

    public void loadLrc(String lrc) {
        parser.parseLrc(lrc);
        lines.clear();
        for (String line : lrc.split("\n")) {
            String text = line.substring(line.lastIndexOf(']') + 1).trim();
            if (line.startsWith("[") && !text.isEmpty()) {
                lines.add(text);
            }
        }
        updateTime(0);
    }

    public void updateTime(long time) {
        String current = parser.getCurrentLine(time);
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String line : lines) {
            int start = text.length();
            boolean isCurrent = line.equals(current);
            text.append(line).append('\n');
            text.setSpan(new ForegroundColorSpan(isCurrent ? currentColor : normalColor), start, text.length(), 0);
            text.setSpan(new AbsoluteSizeSpan((int) (isCurrent ? currentTextSize : normalTextSize)), start, text.length(), 0);
        }
        setText(text);
    }
}
