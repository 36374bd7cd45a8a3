// Stand-in for androidx.databinding:databinding-adapters (not served): the library's own mapper,
// which has no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
