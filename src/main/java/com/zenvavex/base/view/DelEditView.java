package com.zenvavex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvavex.base.R;

/**
 * 类描述： 带删除按钮的输入框
 * The clear icon on the right shows only while the field holds text; tapping it empties the field.
 * Every text change is reported to the DelObserveListener: the text while there is some, a clear
 * once it is empty.
 */
public class DelEditView extends LinearLayout {

    public interface DelObserveListener {
        void editHasDataObserve(String inputData);

        void editClearDataObserve();
    }

    private final EditText editText;
    private final ImageView iv_clear;
    private boolean deleteAble;
    private DelObserveListener mListener;

    public DelEditView(Context context) {
        this(context, null);
    }

    public DelEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new AppCompatEditText(context);
        iv_clear = new ImageView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DelEditView);
        if (a.hasValue(R.styleable.DelEditView_del_background)) {
            setBackground(a.getDrawable(R.styleable.DelEditView_del_background));
        }
        //左侧图标与搜索图标
        Drawable leftIcon = a.getDrawable(R.styleable.DelEditView_del_LeftIconSrc);
        if (leftIcon != null) {
            addIcon(R.id.del_iv_leftIcon, leftIcon,
                    a.getDimensionPixelSize(R.styleable.DelEditView_del_LeftIconWidth, LayoutParams.WRAP_CONTENT),
                    a.getDimensionPixelSize(R.styleable.DelEditView_del_LeftIconHeight, LayoutParams.WRAP_CONTENT));
        }
        if (a.getBoolean(R.styleable.DelEditView_del_searchAble, false)) {
            Drawable searchIcon = a.getDrawable(R.styleable.DelEditView_del_searchSrc);
            addIcon(R.id.del_iv_search, searchIcon != null ? searchIcon
                    : getResources().getDrawable(R.mipmap.base_ic_grey_search), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        //输入框
        // Without del_etBackground the field has no background, so no default underline shows.
        editText.setBackground(a.getDrawable(R.styleable.DelEditView_del_etBackground));
        editText.setGravity(a.getInt(R.styleable.DelEditView_android_gravity, Gravity.START | Gravity.CENTER_VERTICAL));
        editText.setSingleLine(a.getBoolean(R.styleable.DelEditView_delIsSingleLine, true));
        String digits = a.getString(R.styleable.DelEditView_android_digits);
        int inputType = a.getInt(R.styleable.DelEditView_android_inputType, EditorInfo.TYPE_NULL);
        if (!TextUtils.isEmpty(digits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            if (inputType != EditorInfo.TYPE_NULL) {
                // The raw type only picks the keyboard, so the digits filter stays in force.
                editText.setRawInputType(inputType);
            }
        } else if (inputType != EditorInfo.TYPE_NULL) {
            editText.setInputType(inputType);
        }
        if (a.getBoolean(R.styleable.DelEditView_del_searchIme, false)) {
            editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }
        editText.setHint(a.getString(R.styleable.DelEditView_del_etHint));
        if (a.hasValue(R.styleable.DelEditView_del_etHintTextColor)) {
            editText.setHintTextColor(a.getColor(R.styleable.DelEditView_del_etHintTextColor, 0));
        }
        if (a.hasValue(R.styleable.DelEditView_del_etTextColor)) {
            editText.setTextColor(a.getColor(R.styleable.DelEditView_del_etTextColor, 0));
        }
        if (a.hasValue(R.styleable.DelEditView_del_etTextSize)) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.DelEditView_del_etTextSize, 0));
        }
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        //删除按钮
        deleteAble = a.getBoolean(R.styleable.DelEditView_del_deleteAble, true);
        Drawable deleteIcon = a.getDrawable(R.styleable.DelEditView_del_deleteSrc);
        iv_clear.setImageDrawable(deleteIcon != null ? deleteIcon : getResources().getDrawable(R.drawable.base_ic_clear_edit));
        String text = a.getString(R.styleable.DelEditView_android_text);
        a.recycle();
        iv_clear.setId(R.id.del_iv_clear);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        iv_clear.setPadding(padding, padding, padding, padding);
        iv_clear.setVisibility(GONE);
        iv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher below hides the icon and reports the clear.
                editText.setText("");
            }
        });
        addView(iv_clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasData = s.length() > 0;
                iv_clear.setVisibility(deleteAble && hasData ? VISIBLE : GONE);
                if (mListener == null) {
                    return;
                }
                if (hasData) {
                    mListener.editHasDataObserve(s.toString());
                } else {
                    mListener.editClearDataObserve();
                }
            }
        });
        // Set after the watcher so a preset text also shows the clear icon.
        editText.setText(text);
    }

    private void addIcon(int id, Drawable icon, int width, int height) {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(id);
        imageView.setImageDrawable(icon);
        addView(imageView, new LayoutParams(width, height));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEtHint() {
        return editText.getHint() == null ? "" : editText.getHint().toString();
    }

    public void setEtHint(String hint) {
        editText.setHint(hint);
    }

    public void setListener(DelObserveListener listener) {
        this.mListener = listener;
    }
}
