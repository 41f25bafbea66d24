// Stand-in for ReadMoreTextView (com.borjabravo:readmoretextview): an AppCompatTextView that shows
// a long text cut to trimLength characters followed by "Read more"; a click on it toggles between
// the cut text and the whole text ("Read less").
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    private static final int DEFAULT_TRIM_LENGTH = 240;
    private static final String ELLIPSIZE = "... ";

    private CharSequence fullText;
    private boolean readMore = true;
    private int trimLength = DEFAULT_TRIM_LENGTH;
    private String trimCollapsedText = "Read more";
    private String trimExpandedText = "Read less";

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as trim length, trim texts, clickable text colour and line-based
     * trimming are not read in this stub, unlike the library; only the setters change these
     * values, and the expanded label is always shown.
     */
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(android.graphics.Color.TRANSPARENT);
        setText(getText(), BufferType.NORMAL);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        super.setText(displayed(), type);
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        refresh();
    }

    public void setTrimCollapsedText(CharSequence text) {
        this.trimCollapsedText = String.valueOf(text);
        refresh();
    }

    public void setTrimExpandedText(CharSequence text) {
        this.trimExpandedText = String.valueOf(text);
        refresh();
    }

    private void refresh() {
        super.setText(displayed(), BufferType.SPANNABLE);
    }

    private CharSequence displayed() {
        CharSequence text = fullText;
        // trimLength is 0 while the superclass constructor runs (fields not yet set).
        if (text == null || trimLength <= 0 || text.length() <= trimLength) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String label;
        if (readMore) {
            builder.append(text, 0, trimLength).append(ELLIPSIZE);
            label = trimCollapsedText;
        } else {
            builder.append(text).append(' ');
            label = trimExpandedText;
        }
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                readMore = !readMore;
                refresh();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
