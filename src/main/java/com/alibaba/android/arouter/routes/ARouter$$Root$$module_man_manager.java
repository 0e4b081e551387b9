/*
 * Registers two groups from one module, "man_manager" and "projectDynamic", each mapped to its own
 * group class that is loaded on first use of a path in it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_man_manager implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("man_manager", ARouter$$Group$$man_manager.class);
    routes.put("projectDynamic", ARouter$$Group$$projectDynamic.class);
  }
}
