// Stand-in for the city picker library's DistrictBean (com.lljjcoder.bean): a district (county) of
// the region data, id = its region code.
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
