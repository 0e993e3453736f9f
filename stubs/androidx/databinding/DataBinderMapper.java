/*
 * Stands in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): turns an
 * inflated layout into its binding and binding property ids into names. The app's mapper
 * (com.application.krikey.DataBinderMapperImpl) names the property method convertBrToName and has
 * no layout-name table; bindingcollectionadapter's mappers name it convertBrIdToString and add
 * getLayoutId. Both kinds are taken here: convertBrIdToString falls back on convertBrToName, and a
 * mapper without layout names answers 0.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    public String convertBrToName(int id) {
        return null;
    }

    public String convertBrIdToString(int id) {
        return convertBrToName(id);
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
