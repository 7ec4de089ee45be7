package com.zb.ztc.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductGuiGe;
import com.zb.ztc.util.NumberUtils;

import java.util.List;

/**
 * Rows edit an activity price per spec and write it straight into the list items; getList hands
 * them back.
 */
public class AdapterEditPrice extends RecyclerView.Adapter<AdapterEditPrice.ViewHolder> {
    private List<ProductGuiGe.DataBean.GuiGeBean> guigeList;

    private Context context;

    public AdapterEditPrice(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and does not notify. It must be set before the adapter is
     * attached, because getItemCount reads it.
     */
    public void addData(List<ProductGuiGe.DataBean.GuiGeBean> guigeList) {
        this.guigeList = guigeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_price, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvYuanJia.setText(guigeList.get(position).getSpec_text() + ":¥" + guigeList.get(position).getSell_price());

        NumberUtils.setPricePoint(viewHolder.etHuoDongJia);
        // A recycled holder still carries the previous row's watcher in its tag. It is removed
        // first, so clearing the text does not write "" into the old row's item.
        if (viewHolder.etHuoDongJia.getTag() instanceof TextWatcher) {
            viewHolder.etHuoDongJia.removeTextChangedListener((TextWatcher) viewHolder.etHuoDongJia.getTag());
        }

        // Cleared before the new watcher is attached, so this reset is not recorded. The field
        // starts empty on every bind, while the item keeps the last typed value.
        viewHolder.etHuoDongJia.setText("");

        /**
         * 监听输入文字
         */
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.d(s.toString());

                // position is captured at bind time, which holds because the watcher is replaced
                // on every rebind.
                guigeList.get(position).setHuodong_price(viewHolder.etHuoDongJia.getText().toString());
            }
        };

        viewHolder.etHuoDongJia.addTextChangedListener(textWatcher);
        viewHolder.etHuoDongJia.setTag(textWatcher);
    }

    public List<ProductGuiGe.DataBean.GuiGeBean> getList() {
        return guigeList;
    }

    @Override
    public int getItemCount() {
        return guigeList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvYuanJia;
        EditText etHuoDongJia;

        private ViewHolder(View view) {
            super(view);
            this.tvYuanJia = view.findViewById(R.id.tv_yuanjia);
            this.etHuoDongJia = view.findViewById(R.id.et_huodongjia);
        }
    }
}
