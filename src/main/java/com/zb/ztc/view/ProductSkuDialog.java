/*
 * Shows a bottom-docked sheet where the user picks one spec of a product and a quantity, then
 * hands both to a Callback. setData must run before show: it supplies the product and callback and
 * resets the selection and quantity. The click handlers, the grid adapter and refresh share
 * mSelectSku and mQuantity, and refresh rewrites the price, selection text and quantity from them
 * after every change. priceOf chooses the shown price and is the point a subclass overrides.
 */
package com.zb.ztc.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zb.ztc.R;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格弹窗：选规格和数量，确定后回调所选规格和数量。显示规格的售价。
 */
public class ProductSkuDialog extends DialogFragment {

    /**
     * Set by the context constructor, otherwise taken from the host in onCreate; Glide and the
     * grid layout manager use it.
     */
    private Context mContext;
    protected ProductDetail.DataBean mProduct;
    private Callback mCallback;
    /**
     * Null until a spec is picked, unless setData found exactly one. The confirm button and
     * refresh branch on null, and the adapter compares by reference to mark the picked cell.
     */
    private ProductDetail.DataBean.GuiGeBean mSelectSku;
    /**
     * The reduce button stops at 1; the add button has no upper limit here.
     */
    private int mQuantity = 1;

    private TextView tvPrice;
    private TextView tvSelected;
    private TextView tvQuantity;

    public ProductSkuDialog() {
    }

    public ProductSkuDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Calling it again for another product clears any earlier pick and puts the quantity back to
     * 1.
     */
    public void setData(ProductDetail.DataBean product, Callback callback) {
        this.mProduct = product;
        this.mCallback = callback;
        List<ProductDetail.DataBean.GuiGeBean> skus = product.getGuiGe();
        // 只有一个规格时直接选中
        mSelectSku = skus != null && skus.size() == 1 ? skus.get(0) : null;
        mQuantity = 1;
    }

    public void show(FragmentManager manager) {
        show(manager, "ProductSkuDialog");
    }

    /**
     * 显示的价格
     */
    protected String priceOf(ProductDetail.DataBean.GuiGeBean sku) {
        // With no spec picked it falls back to the product-level price from getXq(), so a price
        // shows before the first pick.
        return sku != null ? sku.getSell_price() : mProduct.getXq().getSell_price();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // 系统重建时没有商品数据，直接关闭
        if (mProduct == null) {
            dismissAllowingStateLoss();
        }
        if (mContext == null) {
            mContext = requireContext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_sku, container, false);
        // Without data the bare layout is returned unwired, so tvPrice and the other text fields
        // stay null and refresh is not reached.
        if (mProduct == null) {
            return view;
        }
        ImageView ivImage = view.findViewById(R.id.iv_sku_image);
        TextView tvTitle = view.findViewById(R.id.tv_sku_title);
        tvPrice = view.findViewById(R.id.tv_sku_price);
        tvSelected = view.findViewById(R.id.tv_sku_selected);
        tvQuantity = view.findViewById(R.id.tv_sku_quantity);
        RecyclerView recycler = view.findViewById(R.id.recycler_sku);

        // Only the first picture's thumbnail is loaded; an empty or missing picture list leaves
        // the image view as the layout sets it.
        if (mProduct.getTuCe() != null && mProduct.getTuCe().size() > 0) {
            Glide.with(mContext).load(mProduct.getTuCe().get(0).getThumb_path()).into(ivImage);
        }
        tvTitle.setText(mProduct.getXq().getTitle());

        // A missing spec list becomes an empty grid instead of a null that getItemCount would
        // dereference.
        List<ProductDetail.DataBean.GuiGeBean> skus = mProduct.getGuiGe() != null ? mProduct.getGuiGe() : new ArrayList<>();
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(new SkuAdapter(skus));

        view.findViewById(R.id.tv_sku_reduce).setOnClickListener(v -> {
            if (mQuantity > 1) {
                mQuantity--;
                refresh();
            }
        });
        view.findViewById(R.id.tv_sku_add).setOnClickListener(v -> {
            mQuantity++;
            refresh();
        });
        view.findViewById(R.id.tv_sku_confirm).setOnClickListener(v -> {
            if (mSelectSku == null) {
                ToastUtils.showShort("请选择规格");
                return;
            }
            // The dialog is dismissed before onAdded is called, and the callback receives the
            // current quantity with the picked spec.
            dismiss();
            if (mCallback != null) {
                mCallback.onAdded(mQuantity, mSelectSku);
            }
        });
        refresh();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled in onStart, once the dialog exists: white background, docked to the
        // bottom, full width and content height.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void refresh() {
        tvPrice.setText("¥" + NumberUtils.formatNumber(priceOf(mSelectSku)));
        tvSelected.setText(mSelectSku != null ? "已选：" + mSelectSku.getSpec_text() : "请选择规格");
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ProductDetail.DataBean.GuiGeBean> skus;

        SkuAdapter(List<ProductDetail.DataBean.GuiGeBean> skus) {
            this.skus = skus;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_sku, parent, false);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProductDetail.DataBean.GuiGeBean sku = skus.get(position);
            TextView tvSpec = (TextView) holder.itemView;
            tvSpec.setText(sku.getSpec_text());
            // The cell is marked when its spec is the same object as mSelectSku, which holds when
            // both came from the same getGuiGe list.
            tvSpec.setSelected(sku == mSelectSku);
            tvSpec.setOnClickListener(v -> {
                mSelectSku = sku;
                // Rebinding every cell clears the selected state of the previously picked one;
                // refresh then shows the new spec's price and text.
                notifyDataSetChanged();
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            return skus.size();
        }
    }

    /**
     * 选好规格和数量
     */
    public interface Callback {
        void onAdded(int quantity, ProductDetail.DataBean.GuiGeBean sku);
    }
}
