/*
 * Accumulates text in a SpannableStringBuilder and styles it segment by segment. append closes the
 * previous segment by turning the pending color, bold, size and click settings into spans over it,
 * then opens a new segment; create closes the last one and puts the result on the TextView if
 * there is one. Style setters therefore have to come after the append they refer to.
 */
package com.meltevel.community.common.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds a styled text into a TextView: {@code with(tv).append("a").setBold().append("b").create()}.
 * A setter styles the text appended last.
 */
public final class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start offset of the open segment, or -1 when none is open.
     */
    private int start = -1;
    private int foregroundColor;
    private boolean hasColor;
    private boolean bold;
    private int fontSize = -1;
    private ClickableSpan clickSpan;
    /**
     * Unlike the other flags, clickable is never reset, so one click span anywhere makes create
     * install the link movement method.
     */
    private boolean clickable;

    /** Builds the text only; {@link #create()} returns it. */
    public SpanUtils() {
        this(null);
    }

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        // Setters called before the first append are cleared here without effect, since no segment
        // is open yet.
        applyLast();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        this.hasColor = true;
        return this;
    }

    public SpanUtils setBold() {
        this.bold = true;
        return this;
    }

    /** Text size in pixels. */
    public SpanUtils setFontSize(int sizePx) {
        this.fontSize = sizePx;
        return this;
    }

    /** Makes the text appended last clickable. */
    public SpanUtils setClickSpan(ClickableSpan span) {
        this.clickSpan = span;
        this.clickable = true;
        return this;
    }

    /** Sets the built text on the TextView and returns it. */
    public SpannableStringBuilder create() {
        applyLast();
        if (textView != null) {
            if (clickable) {
                // Without LinkMovementMethod a ClickableSpan would receive no taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(builder);
        }
        return builder;
    }

    private void applyLast() {
        if (start >= 0) {
            int end = builder.length();
            if (hasColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The -1 default leaves the size unset; for example setFontSize(40) after append("ab")
            // at offset 3 spans offsets 3 to 5 at 40px.
            if (fontSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Clearing the pending styles here keeps them from leaking into the next segment.
        hasColor = false;
        bold = false;
        fontSize = -1;
        clickSpan = null;
        start = -1;
    }
}
