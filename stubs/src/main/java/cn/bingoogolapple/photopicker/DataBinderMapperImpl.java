// Stands in for the data-binding mapper of BGAPhotoPicker (cn.bingoogolapple.photopicker), which the
// app's generated mapper names among its dependencies. The stand-in library has no bound layouts, so
// this mapper holds none.
package cn.bingoogolapple.photopicker;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
