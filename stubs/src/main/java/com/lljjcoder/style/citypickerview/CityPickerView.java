// Stand-in for the city picker library's CityPickerView (com.lljjcoder.style.citypickerview): a dialog
// with a province, a city and a district list over the region data shipped beside it
// (com/lljjcoder/region.json); OK hands the picked beans to the OnCityItemClickListener.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {
    private Context mContext;
    private List<ProvinceBean> mProvinces = new ArrayList<>();
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    private int mProvince, mCity, mDistrict;

    public void init(Context context) {
        mContext = context;
        try (InputStreamReader reader = new InputStreamReader(
                CityPickerView.class.getResourceAsStream("/com/lljjcoder/region.json"), StandardCharsets.UTF_8)) {
            mProvinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        List<ProvinceBean> provinces = new ArrayList<>();
        for (ProvinceBean p : mProvinces) {
            // 71, 81 and 82 are the region codes of Taiwan, Hong Kong and Macao.
            if (mConfig.isShowGAT() || !p.getId().matches("(71|81|82).*")) provinces.add(p);
        }
        if (provinces.isEmpty()) return;
        mProvince = Math.max(0, indexOf(provinces, mConfig.getDefaultProvinceName()));
        mCity = Math.max(0, indexOf(provinces.get(mProvince).getCityList(), mConfig.getDefaultCityName()));
        mDistrict = Math.max(0, indexOf(districts(provinces), mConfig.getDefaultDistrict()));

        int levels = mConfig.getWheelType().ordinal() + 1;
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout lists = new LinearLayout(mContext);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        ListView[] views = new ListView[levels];
        for (int i = 0; i < levels; i++) {
            views[i] = new ListView(mContext);
            lists.addView(views[i], new LinearLayout.LayoutParams(0,
                    (int) (mConfig.getVisibleItems() * 44 * density), 1f));
        }
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                views[0].setAdapter(new Column(provinces, mProvince));
                if (levels > 1) views[1].setAdapter(new Column(provinces.get(mProvince).getCityList(), mCity));
                if (levels > 2) views[2].setAdapter(new Column(districts(provinces), mDistrict));
                for (ListView v : views) v.setSelection(Math.max(0, ((Column) v.getAdapter()).selected - 2));
            }
        };
        views[0].setOnItemClickListener((parent, view, position, id) -> {
            mProvince = position;
            mCity = 0;
            mDistrict = 0;
            refresh.run();
        });
        if (levels > 1) views[1].setOnItemClickListener((parent, view, position, id) -> {
            mCity = position;
            mDistrict = 0;
            refresh.run();
        });
        if (levels > 2) views[2].setOnItemClickListener((parent, view, position, id) -> {
            mDistrict = position;
            refresh.run();
        });
        refresh.run();

        // The library shows scrolling wheels in a popup, while this stub shows ListView columns in
        // an AlertDialog, where a tap picks an entry.
        new AlertDialog.Builder(mContext)
                .setTitle(mConfig.getTitle())
                .setView(lists)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mListener == null) return;
                    ProvinceBean province = provinces.get(mProvince);
                    List<CityBean> cities = province.getCityList();
                    CityBean city = levels > 1 && mCity < cities.size() ? cities.get(mCity) : null;
                    List<DistrictBean> ds = districts(provinces);
                    DistrictBean district = levels > 2 && mDistrict < ds.size() ? ds.get(mDistrict) : null;
                    mListener.onSelected(province, city, district);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (mListener != null) mListener.onCancel();
                })
                .setOnCancelListener(dialog -> {
                    if (mListener != null) mListener.onCancel();
                })
                .show();
    }

    private List<DistrictBean> districts(List<ProvinceBean> provinces) {
        List<CityBean> cities = provinces.get(mProvince).getCityList();
        return mCity < cities.size() ? cities.get(mCity).getDistrictList() : Collections.emptyList();
    }

    private static int indexOf(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) return i;
        }
        return -1;
    }

    /** One column: the names, in the caller's item layout when it gave one, the pick highlighted. */
    private class Column extends BaseAdapter {
        final List<?> items;
        final int selected;

        Column(List<?> items, int selected) {
            this.items = items;
            this.selected = selected;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                int layout = mConfig.getCustomItemLayout() != 0
                        ? mConfig.getCustomItemLayout() : android.R.layout.simple_list_item_1;
                view = LayoutInflater.from(mContext).inflate(layout, parent, false);
            }
            TextView text = mConfig.getCustomItemLayout() != 0
                    ? view.findViewById(mConfig.getCustomItemTextViewId()) : view.findViewById(android.R.id.text1);
            text.setText(items.get(position).toString());
            text.setTextColor(position == selected ? Color.BLACK : Color.GRAY);
            view.setBackgroundColor(position == selected ? 0xFFE8E8E8 : Color.TRANSPARENT);
            return view;
        }
    }
}
