// Stands in for the data-binding mapper of BGABaseAdapter (cn.bingoogolapple.baseadapter), which the
// app's generated mapper names among its dependencies. The stand-in library has no bound layouts, so
// this mapper holds none.
package cn.bingoogolapple.baseadapter;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
