// Stand-in for the city picker library's CityConfig (com.lljjcoder.citywheel): what the picker shows
// (title, rows, levels, the item layout) and which names it opens on, built with CityConfig.Builder.
package com.lljjcoder.citywheel;

public class CityConfig {
    /** The levels shown: province; province and city; province, city and district. */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    /**
     * Empty here, while the library has its own title and opens on a preset province, city and
     * district when none is given.
     */
    String title = "";
    int visibleItems = 5;
    String defaultProvinceName = "";
    String defaultCityName = "";
    String defaultDistrict = "";
    // Lists do not wrap round; every caller asks for no wrapping.
    boolean provinceCyclic;
    /**
     * The library defaults all three flags to true, so a caller that sets none of them gets
     * wrapping lists there but not here.
     */
    boolean cityCyclic;
    boolean districtCyclic;
    WheelType wheelType = WheelType.PRO_CITY_DIS;
    int customItemLayout;
    int customItemTextViewId;
    boolean showGAT;

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            config.visibleItems = count;
            return this;
        }

        public Builder province(String name) {
            config.defaultProvinceName = name;
            return this;
        }

        public Builder city(String name) {
            config.defaultCityName = name;
            return this;
        }

        public Builder district(String name) {
            config.defaultDistrict = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            config.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            config.customItemTextViewId = textViewId;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan are offered. */
        public Builder setShowGAT(boolean show) {
            config.showGAT = show;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
