/*
 * Builds a bottom-anchored dialog that lists strings in a vertical RecyclerView with dividers and
 * reports the tapped row to a registered callback. The constructor creates the dialog and at once
 * runs build, which sizes the window and hands the inflated layout to initView, so the adapter and
 * views exist before any other method is called. Callers then feed rows with syncMethodList,
 * register a listener and call show. A row tap calls the listener with the position and text and
 * then dismisses, while the cancel area only dismisses.
 */
package com.zenvavex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvavex.base.R;
import com.zenvavex.base.view.CustomDividerLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：BottomListDialogUtil
 */
public class BottomListDialogUtil {
    private final Dialog mDialog;
    private final Context mContext;
    /**
     * Rows backing the adapter; starts empty and is replaced by syncMethodList, and the click
     * handler reads the tapped text from it.
     */
    private List<String> mDefaultDatas = new ArrayList<>();
    private MethodAdapter mAdapter;
    private RecyclerView rlv_choice;
    private LinearLayout base_rl_cancel;
    /**
     * 回调监听
     */
    public ICallBackListener listener;


    public BottomListDialogUtil(Context context, boolean isCancelable, boolean isCanOutSide) {
        this.mContext = context;
        mDialog = new Dialog(context, R.style.BottomDialog);
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isCanOutSide);
        build();
    }


    public void build() {
        //获取屏幕尺寸，用于计算Dialog的宽度
        WindowManager windowManger = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManger.getDefaultDisplay();
        //填充对话框的布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_common_list, null);
        //将布局设置给Dialog
        mDialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        //获取窗体的布局类
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Dialog width is 90% of the display width, truncated, e.g. 1080 px gives 972 px.
        attributes.width = (int) (display.getWidth() * 0.9);
        //将属性设置给窗体
        dialogWindow.setAttributes(attributes);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.WindowBottomAnimStyle);
        //初始化布局
        initView(inflate);

    }

    private void initView(View view) {
        // The adapter is built on the empty initial list, so rows appear only after
        // syncMethodList.
        mAdapter = new MethodAdapter(mDefaultDatas);
        rlv_choice = view.findViewById(R.id.rlv_ble);
        base_rl_cancel = view.findViewById(R.id.base_rl_cancel);
        rlv_choice.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_choice.setAdapter(mAdapter);
        CustomDividerLine linearDecor = new CustomDividerLine(mContext, LinearLayoutManager.VERTICAL);
        rlv_choice.addItemDecoration(linearDecor);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips the callback while the list is empty, but the dialog still dismisses
                // below.
                if (null != listener && mDefaultDatas.size() > 0) {
                    listener.selectReasonType(position, mDefaultDatas.get(position));
                }
                dismiss();
            }
        });

        base_rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling the listener.
                mDialog.dismiss();
            }
        });

    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * Description 刷新
     */
    public void syncMethodList(List<String> data) {
        // Keeps the same list the adapter is given, so a tap position indexes the row that was
        // shown.
        mDefaultDatas = data;
        mAdapter.setNewData(data);
    }

    /**
     * Calls show only when the dialog is not already showing, so repeated calls do not show it
     * again.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 列表适配器
     */
    public class MethodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MethodAdapter(List<String> data) {
            super(R.layout.base_dialog_item_method, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.base_item_choice, item);
        }
    }


    public interface ICallBackListener {
        /**
         * Receives the tapped row index and its text.
         */
        void selectReasonType(int postion, String backType);
    }


    public ICallBackListener getListener() {
        return listener;
    }

    /**
     * A null listener turns off the row callback, since the click handler checks for it.
     */
    public void setListener(ICallBackListener callBackListener) {
        this.listener = callBackListener;
    }
}
