/*
 * Wraps the EditText of an inflated search layout and forwards each finished text change to an
 * optional listener. The hint starts from a default, the layout's hint attribute can override it,
 * and setHint can change it later. editText is looked up during construction, so getText and
 * setHint work as soon as the view exists.
 */
package com.eltenor.tenement.base.architecture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.eltenor.tenement.base.architecture.R;

public class SearchEditText extends FrameLayout {

    /**
     * Default hint shown when neither the layout attribute nor setHint supplies one.
     */
    private String hint = "输入关键字进行查询";

    private EditText editText;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating into this frame makes edit_text one of its children, so findViewById below can
        // locate it.
        inflate(context, R.layout.search_view_edit, this);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchEditText);
            // If the layout gives no hint attribute, the built-in default is kept.
            String attrHint = typedArray.getString(R.styleable.SearchEditText_hint);
            if (attrHint != null) {
                hint = attrHint;
            }
            // The attribute array is recycled as soon as the hint has been read.
            typedArray.recycle();
        }
        editText = findViewById(R.id.edit_text);
        editText.setHint(hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is read on each change, so it can be set or replaced at any time;
                // when none is set, changes are ignored.
                if (textChangedListener != null) {
                    textChangedListener.onSearchTextChanged(s.toString());
                }
            }
        });
    }


    public String getText(){
        return editText.getText().toString();
    }

    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    /** 输入变化监听*/
    private OnSearchTextChangedListener textChangedListener;

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener listener){
        this.textChangedListener = listener;
    }

    /**
     * 文字输入改变监听器
     * */
    public interface OnSearchTextChangedListener{
        /**
         * 文字输入改变回调
         * @param text 输入的文字
         * */
        void onSearchTextChanged(String text);
    }
}
