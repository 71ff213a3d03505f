/*
 * Stand-in for the pin-edittext-field library's base pin field: an EditText holding at most
 * noOfFields digits (layout attribute app:noOfFields, default 6) that tells its
 * OnTextCompleteListener once all are entered.
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike the library's field, which draws a separate box or line for each digit, this stub is a
 * plain numeric EditText capped at noOfFields characters.
 */
public class PinField extends AppCompatEditText {
    public interface OnTextCompleteListener {
        void onTextComplete(String enteredText);
    }

    private final int noOfFields;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        this(context, null);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        noOfFields = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "noOfFields", 6);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(noOfFields)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextCompleteListener != null && s.length() == noOfFields) {
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }
}
