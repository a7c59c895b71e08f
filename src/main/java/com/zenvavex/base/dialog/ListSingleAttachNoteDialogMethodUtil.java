/*
 * Shows a bottom-anchored dialog that lists reason keys and reports the tapped key through a
 * callback. Each row shows the key's enum display name followed by its note, with the note tinted
 * red. The constructor builds the window and the list once. Callers then push keys with
 * syncMethodList, register a listener with setListener, and call show. The key field and the
 * adapter's data point at the same list, so a tapped position maps back to the key shown there.
 * Tapping any item or the cancel row closes the dialog.
 */
package com.zenvavex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.zenvavex.base.type.UnbindReasonStatus;
import com.zenvavex.base.view.CustomDividerLine;

import java.util.ArrayList;
import java.util.List;

public class ListSingleAttachNoteDialogMethodUtil {

    private final Context mContext;
    private final Dialog mDialog;
    private MethodAdapter mAdapter;


    /**
     * 数据
     */
    private List<String> mDefaultDatas = new ArrayList<>();

    private RecyclerView rlv_choice;
    private LinearLayout base_rl_cancel;

    /**
     * The first flag decides whether the back key cancels the dialog and the second whether a
     * touch outside does; the view is built here, so the adapter exists before syncMethodList can
     * be called.
     */
    public ListSingleAttachNoteDialogMethodUtil(Context c, boolean isTouch, boolean isCancel) {
        this.mContext = c;
        mDialog = new Dialog(mContext, R.style.BottomDialog);
        mDialog.setCancelable(isTouch);
        mDialog.setCanceledOnTouchOutside(isCancel);
        build();
    }

    /**
     * 创建弹窗
     */
    public void build() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_common_list, null);
        mDialog.setContentView(rootView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        // Width is 90 percent of the display width, truncated to an int: a 1080-pixel-wide display
        // gives 972.
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.WindowBottomAnimStyle);

        initView(rootView);
    }

    private void initView(View view) {
        mAdapter = new MethodAdapter(mDefaultDatas);
        rlv_choice = view.findViewById(R.id.rlv_ble);
        base_rl_cancel = view.findViewById(R.id.base_rl_cancel);

        rlv_choice.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_choice.setAdapter(mAdapter);
        rlv_choice.addItemDecoration(new CustomDividerLine(mContext, 1,
                CustomDividerLine.ItemDividerType.RecyclerView, false, false));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps an empty list from being indexed; the dialog closes after
                // every tap, whether or not a listener is set.
                if (listener != null && mDefaultDatas.size() > 0) {
                    listener.selectReasonType(mDefaultDatas.get(position));
                }
                dismiss();
            }
        });
        //取消
        base_rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the listener, so a cancel produces no callback.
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
     * 方法适配器
     */
    public class MethodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MethodAdapter(List<String> mDefaultDatas) {
            super(R.layout.base_dialog_item_method, mDefaultDatas);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, String item) {
            // Joins the display name and the note inside full-width brackets: for
            // USER_EQUIPMENT_LOST the name is six characters, so the opening bracket sits at index
            // 6 and the closing one at 11; an unknown key gives an empty name and note, leaving
            // just the two brackets.
            String desLine = UnbindReasonStatus.getTransferCN(item) + "（" + UnbindReasonStatus.getTransferNote(item) + "）";
            SpannableString ssBuilder = new SpannableString(desLine);
            int start = desLine.indexOf("（");
            int end = desLine.indexOf("）");
            // Red runs from the opening bracket up to but not including the closing one, so in the
            // example characters 6 to 10 turn red; both brackets are always in the string, so
            // neither index is -1.
            ssBuilder.setSpan(new ForegroundColorSpan(0xffff0000), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.setText(R.id.base_item_choice, ssBuilder);
        }
    }


    /**
     * Points both the field and the adapter at the new list, so positions reported by clicks index
     * the same data that is on screen.
     */
    public void syncMethodList(List<String> datas) {
        this.mDefaultDatas = datas;
        mAdapter.setNewData(datas);
    }

    public void show() {
        // Skips the call when the dialog is already visible, so repeated calls do not show it
        // again.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public interface ICallBackListener {
        void selectReasonType(String type);
    }

    /**
     * Public and also reachable through the accessors; while it is null, taps only close the
     * dialog.
     */
    public ListSingleAttachNoteDialogMethodUtil.ICallBackListener listener;

    public ListSingleAttachNoteDialogMethodUtil.ICallBackListener getListener() {
        return listener;
    }

    public void setListener(ListSingleAttachNoteDialogMethodUtil.ICallBackListener listener) {
        this.listener = listener;
    }

}
