/*
 * Compound button that inflates its layout into itself and is set up from XML attributes: title
 * text, a plus icon, a forward arrow and a background colour. The constructors read the attributes
 * into fields first and then build the view from those fields, so this order must be kept. After
 * that, the setters change the fields and the child views together. A tap anywhere on the button
 * goes to the listener, and setHaveReadState() turns the button into a greyed, non-clickable
 * state.
 */
package com.zenvavex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvavex.base.R;

/**
 * 类描述： 定义自定义按钮
 */
public class CustomMultipleButton extends LinearLayout {
    
    /**
     * Package-private, so only types in this package can implement it.
     */
    interface IClickListener {
        void clickForward();
    }
    
    private RelativeLayout rl_multipleRoot;
    private boolean isShowRightArrow = false;
    private boolean isShowPlusIcon = false;
    private ImageView iv_addPlus, iv_forward;
    private String title;
    private TextView tv_title;
    private ColorDrawable mBackgroundDrawable;
    private IClickListener mListener;
    
    public IClickListener getListener() {
        return mListener;
    }
    
    public void setListener(IClickListener mListener) {
        this.mListener = mListener;
    }
    
    public CustomMultipleButton(Context context) {
        this(context, null);
    }
    
    public CustomMultipleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * initAttrs must come first, because initView reads the fields that it fills in.
     */
    public CustomMultipleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }
    private void initAttrs(Context context, AttributeSet attrs) {
        // When attrs is null, as when the button is built in code, every lookup returns its
        // default value: a null title, both flags false, and no background.
        TypedArray mtArray = context.obtainStyledAttributes(attrs, R.styleable.customMultipleBtn);
        title = mtArray.getString(R.styleable.customMultipleBtn_mul_button_title);
        isShowPlusIcon = mtArray.getBoolean(R.styleable.customMultipleBtn_mul_button_show_plus_icon, false);
        isShowRightArrow = mtArray.getBoolean(R.styleable.customMultipleBtn_mul_button_show_forward_arrow, false);
        // The colour is read only when the attribute is present, so the layout's own background
        // stays unless XML supplies one.
        if (mtArray.hasValue(R.styleable.customMultipleBtn_mul_button_show_background)) {
            mBackgroundDrawable = new ColorDrawable(mtArray.getColor(R.styleable.customMultipleBtn_mul_button_show_background, 0));
        }
        // The TypedArray must be recycled once it has been read, and no field may read from it
        // after this call.
        mtArray.recycle();
    }
    public void initView(Context context) {
        // When a root is passed, the returned view is this button itself, so the click listener
        // set below covers the whole control.
        View view = View.inflate(context, R.layout.base_button_multiple_function, this);
        //初始化view
        iv_addPlus = view.findViewById(R.id.base_iv_multipleAddPlus);
        tv_title = view.findViewById(R.id.base_btn_multipleTitle);
        iv_forward = view.findViewById(R.id.base_btn_multipleStart);
        rl_multipleRoot = view.findViewById(R.id.rl_multipleRoot);
        if (mBackgroundDrawable != null) {
            rl_multipleRoot.setBackground(mBackgroundDrawable);
        }
        //根据属性更改标题
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        //加号是否显示
        if (isShowPlusIcon) {
            iv_addPlus.setVisibility(VISIBLE);
        } else {
            iv_addPlus.setVisibility(GONE);
        }
        //右侧箭头是否显示
        if (isShowRightArrow) {
            iv_forward.setVisibility(VISIBLE);
        } else {
            iv_forward.setVisibility(GONE);
        }
        // setClickable(false) in setHaveReadState runs after this listener is set, which stops
        // taps from reaching clickForward.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.clickForward();
                }
            }
        });
    }

    public String getTitle() { return title; }
    public void setTitle(String title) {
        this.title = title;
        tv_title.setText(title);
    }
    //设置已阅读
    public void setHaveReadState() {

        rl_multipleRoot.setBackground(getResources().getDrawable(R.drawable.base_shape_btn_grey));
        tv_title.setText("已阅读");
        tv_title.setTextColor(getResources().getColor(R.color.color_999));
        rl_multipleRoot.setClickable(false);
        setClickable(false);
    }
    

    public boolean isShowRightArrow() {
        return isShowRightArrow;
    }
    /**
     * Keeps the flag and the arrow's visibility in step, just as initView does at construction.
     */
    public void setShowRightArrow(boolean isShowRightArrow) {
        this.isShowRightArrow = isShowRightArrow;
        if (isShowRightArrow) {
            iv_forward.setVisibility(VISIBLE);
        } else {
            iv_forward.setVisibility(GONE);
        }
    }
    public boolean isShowPlusIcon() {
        return isShowPlusIcon;
    }
    /**
     * Same field-and-visibility pairing as the arrow setter, applied to the plus icon.
     */
    public void setShowPlusIcon(boolean isShowPlusIcon) {
        this.isShowPlusIcon = isShowPlusIcon;
        if (isShowPlusIcon) {
            iv_addPlus.setVisibility(VISIBLE);
        } else {
            iv_addPlus.setVisibility(GONE);
        }
    }
}
