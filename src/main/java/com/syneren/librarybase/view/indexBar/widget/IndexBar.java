/*
 * setSourceData sorts the items and fills letters, either with ALL_LETTERS or with the letters the
 * processor collects from the items. onDraw spreads the letters evenly over the padded height and
 * highlights baseIndexTag. onTouchEvent maps the touch y to a letter and calls scrollToLetter,
 * which moves the LinearLayoutManager and updates the highlight. setNeedRealIndex only takes
 * effect when called before setSourceData, and setLayoutManager only when called before touches.
 */
package com.syneren.librarybase.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneren.librarybase.view.index.model.SectionItem;
import com.syneren.librarybase.view.index.processor.DefaultIndexProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Side bar of index letters beside a list: sorts the list's items by the pinyin of their names,
 * shows either every letter A-Z and # or, with needRealIndex, only the letters the items have;
 * touching a letter scrolls the list to its first item.
 */
public class IndexBar extends View {
    public static final List<String> ALL_LETTERS = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts with every letter, so the bar draws before any data is set.
     */
    private final List<String> letters = new ArrayList<>(ALL_LETTERS);
    /**
     * An empty default lets scrollToLetter run safely before setSourceData.
     */
    private List<? extends SectionItem> sourceData = new ArrayList<>();
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private String baseIndexTag;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Sorts the items (DefaultIndexProcessor) and takes their letters. */
    public IndexBar setSourceData(List<? extends SectionItem> sourceData) {
        // The list is kept, not copied, and scrollToLetter returns positions in it, so it must be
        // the list the adapter shows.
        this.sourceData = sourceData;
        DefaultIndexProcessor processor = new DefaultIndexProcessor();
        processor.sortItems(sourceData);
        letters.clear();
        // needRealIndex is read here, which is why setNeedRealIndex has to come before this call.
        if (needRealIndex) {
            processor.collectLetters(sourceData, letters);
        } else {
            letters.addAll(ALL_LETTERS);
        }
        return this;
    }

    /** Marks the letter of the section shown at the top of the list. */
    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        invalidate();
    }

    /**
     * Returns the live list; changes to it show on the next redraw.
     */
    public List<String> getLetters() {
        return letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice: height 270 with no padding and 27 letters gives 10 px,
        // so letter 2 is centred at 25.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            paint.setColor(letter.equals(baseIndexTag) ? Color.parseColor("#0A82E6") : Color.parseColor("#999999"));
            // Subtracting half of descent + ascent (ascent is negative) moves the baseline so each
            // glyph is centred on its slice.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letter, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
        // Touches above or below the bar clamp to the first or last letter: y -5 gives 0, and y
        // 300 on a 270 px bar gives 26.
        int index = Math.max(0, Math.min(letters.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
        // Scrolls on down and on every move, so dragging along the bar follows the finger; up and
        // cancel only end the gesture.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            scrollToLetter(letters.get(index));
        }
        // Returning true keeps the following move events coming to this view.
        return true;
    }

    /** Scrolls the list to the first item under the letter; false when none has it. */
    public boolean scrollToLetter(String letter) {
        for (int i = 0; i < sourceData.size(); i++) {
            // Compares the letter with each item's getName() by equality and stops at the first
            // hit, so the earliest such item in the list wins.
            if (letter.equals(sourceData.get(i).getName())) {
                // Without a layout manager, only the highlight changes.
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
                setBaseIndexTag(letter);
                return true;
            }
        }
        // When no item matches, both the list position and the highlight stay as they were.
        return false;
    }
}
