/*
 * Shows a bottom dialog listing reason codes for a single choice. Each row renders the code's
 * Chinese text from UnbindReasonStatus and, when the code has a note, appends the note in
 * full-width brackets coloured red. syncMethodList replaces the list. A tap maps the row position
 * back to the same list, passes that code to the listener and closes the dialog. The cancel area
 * closes the dialog without any callback.
 */
package com.zenvavex.bd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvavex.base.view.CustomDividerLine;
import com.zenvavex.bd.R;
import com.zenvavex.bd.type.UnbindReasonStatus;

import java.util.ArrayList;
import java.util.List;

public class ListSingleAttachNoteDialogMethodUtil {

    private final Dialog mDialog;
    private final Context mContext;
    private LinearLayout base_rl_cancel;
    private RecyclerView rlv_choice;
    /**
     * May be null. A row tap then only closes the dialog.
     */
    public ICallBackListener listener;
    private MethodAdapter mAdapter;
    /**
     * The click handler indexes this field by row position, so it must stay the same list the
     * adapter shows. syncMethodList reassigns both together.
     */
    private List<String> mDefaultDatas = new ArrayList<>();
    /*
     * 选择回调接口
     */
    public interface ICallBackListener {
        /*
         *
         * @param confirm 选中的原因
         */
        void selectReasonType(String confirm);
    }

    public ListSingleAttachNoteDialogMethodUtil(Context context, boolean cancel, boolean outSide) {
        this.mContext = context;
        // cancel and outSide decide whether the back key and an outside touch can dismiss the
        // dialog.
        this.mDialog = new Dialog(mContext, 2131886353);
        this.mDialog.setCancelable(cancel);
        this.mDialog.setCanceledOnTouchOutside(outSide);
        build();
    }

    public void build() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View dialogView = LayoutInflater.from(mContext).inflate(2131492990, null);
        mDialog.setContentView(dialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Only the width is set, at 90% of the display width (1080 gives 972). The window sits at
        // the bottom center, and its height comes from the layout.
        params.width = (int) (display.getWidth() * 0.9);//宽度
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(2131887109);
        initView(dialogView);

    }

    private void initView(View dialogView) {
        mAdapter = new MethodAdapter(mDefaultDatas);
        rlv_choice = (RecyclerView) dialogView.findViewById(R.id.rlv_ble);
        base_rl_cancel = (LinearLayout) dialogView.findViewById(R.id.base_rl_cancel);
        rlv_choice.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_choice.setAdapter(mAdapter);
        // The extra arguments choose the divider variant for RecyclerView lists.
        rlv_choice.addItemDecoration(new CustomDividerLine(mContext, RecyclerView.VERTICAL, CustomDividerLine.ItemDividerType.RecyclerView, false, false));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The size check skips the callback when the list is empty. Otherwise position
                // selects the same string the row shows.
                if (listener != null && mDefaultDatas.size() > 0) {
                    listener.selectReasonType(mDefaultDatas.get(position));
                }
                // Runs whether or not a listener was set, so any row tap closes the dialog.
                dismiss();
            }
        });

        base_rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the listener.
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
     * Points both the field and the adapter at the caller's list, keeping click positions aligned
     * with the rows. It relies on mAdapter from build, which the constructor runs.
     */
    public void syncMethodList(List<String> mDefaultDatas){
        this.mDefaultDatas=mDefaultDatas;
        mAdapter.setNewData(mDefaultDatas);
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }

    }

    public static class MethodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public MethodAdapter(List<String> data) {
            super(2131492992, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            // When the code has no note, the row shows only the Chinese text, with no colouring.
            if (UnbindReasonStatus.getTransferNote(item).isEmpty()) {
                helper.setText(R.id.tv_method, UnbindReasonStatus.getTransferCN(item));
            } else {
                // Example: Chinese text "AB" and note "cd" give "AB（cd）". start is 2 and end is 5,
                // so the span covers "（cd" in red and the closing bracket keeps the default
                // colour. indexOf finds the first bracket of each kind.
                String condition = UnbindReasonStatus.getTransferCN(item) +
                        "（" + UnbindReasonStatus.getTransferNote(item) + "）";
                SpannableString spannableString = new SpannableString(condition);
                int start = condition.indexOf("（");
                int end = condition.indexOf("）");

                spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_method, spannableString);
            }

        }
    }


    public ICallBackListener getListener() {
        return listener;
    }

    public void setListener(ICallBackListener listener) {
        this.listener = listener;
    }

}
