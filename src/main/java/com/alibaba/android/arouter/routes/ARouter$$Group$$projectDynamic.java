package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyActivity;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyDetailActivity;

import java.util.Map;

/**
 * Registers every route of the "projectDynamic" group. Each key must start with "/projectDynamic/" so that a lookup by
 * path reaches this group; the stored path is lowercased, as ARouter's compiler writes it.
 */
public class ARouter$$Group$$projectDynamic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/projectDynamic/ApplyActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyActivity.class, "/projectdynamic/applyactivity", "projectDynamic", null, -1, Integer.MIN_VALUE));
    atlas.put("/projectDynamic/ApplyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyDetailActivity.class, "/projectdynamic/applydetailactivity", "projectDynamic", null, -1, Integer.MIN_VALUE));
  }
}
