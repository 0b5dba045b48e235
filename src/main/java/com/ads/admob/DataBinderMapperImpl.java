/*
 * Takes part in data binding without registering any layout of its own. layoutIds is created empty
 * and nothing here fills it, so both getDataBinder overloads find 0 for any id and return null
 * without reading a tag, getLayoutId gives 0 and convertBrIdToString gives null. Its one
 * contribution is collectDependencies, which returns a one-element list holding the base-adapters
 * mapper so that mapper is consulted as well.
 */
package com.ads.admob;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (this.layoutIds.get(layoutId) > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            }
            return null;
        }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // The length check comes first so an empty array returns null before views[0] is read.
            if (views.length != 0 && this.layoutIds.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            }
            return null;
        }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
            ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
            arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return arrayList;
        }
}
