package com.zb.ztc.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.util.NumberUtils;

public class AdapterManageProductGuiGe extends BaseQuickAdapter<ProductDetail.DataBean.GuiGeBean, BaseViewHolder> {
    /**
     * One watcher field for the whole adapter, not one per row. Each bind removes the most
     * recently created watcher from this EditText and adds a new one.
     */
    private TextWatcher mTextWatcher;

    public AdapterManageProductGuiGe(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductDetail.DataBean.GuiGeBean item) {
        try {
            final EditText mEtPrice = helper.getView(R.id.etPrice);

            helper.setText(R.id.tv_guige, item.getSpec_text());
            // The price text is set before the new watcher is attached, so this set is not written
            // back.
            mEtPrice.setText(NumberUtils.format2Number(item.getSell_price()));
            final int layoutPosition = helper.getLayoutPosition();

            if (this.mTextWatcher != null) {
                mEtPrice.removeTextChangedListener(mTextWatcher);
            }
            this.mTextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int currentPosition = helper.getLayoutPosition();
                    // Writes only while the field has focus and the holder is still at the bound
                    // position. Text set during binding or after the row moved is not stored.
                    // Input is trimmed, and empty input is stored as "".
                    if (mEtPrice.hasFocus() && currentPosition == layoutPosition) {
                        String sString = s.toString().trim();
                        if (!TextUtils.isEmpty(sString)) {
                            item.setSell_price(sString);
                        } else {
                            item.setSell_price("");
                        }
                    }
                }
            };

            mEtPrice.addTextChangedListener(mTextWatcher);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
