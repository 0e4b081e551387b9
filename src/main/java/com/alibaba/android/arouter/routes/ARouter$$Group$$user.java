/*
 * Registers the routes of the "user" group, so the router can turn a path string into the screen
 * class it opens. When a path in this group is first requested, the router calls loadInto, which
 * fills the shared route map that later lookups read from. Nine entries are activities and two are
 * fragments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.module_user.mvp.ui.BindWeChatActivity;
import com.meltevik.module_user.mvp.ui.ChangeNameActivity;
import com.meltevik.module_user.mvp.ui.ChangePwdActivity;
import com.meltevik.module_user.mvp.ui.LoginActivity;
import com.meltevik.module_user.mvp.ui.ManInfoActivity;
import com.meltevik.module_user.mvp.ui.MessageListFragment;
import com.meltevik.module_user.mvp.ui.PersonFragment;
import com.meltevik.module_user.mvp.ui.ResetPasswordActivity;
import com.meltevik.module_user.mvp.ui.SettingActivity;
import com.meltevik.module_user.mvp.ui.WeCharNotifySetActivity;
import com.meltevik.module_user.mvp.ui.WeChatSetActivity;

import java.util.Map;

/**
 * Holds no state: every entry is a fixed literal, so calling loadInto again only overwrites the
 * same keys.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments are the route type, the target class, the stored path, the group "user", no
    // parameter-type map (null), priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/user/BindWeChatActivity", RouteMeta.build(RouteType.ACTIVITY, BindWeChatActivity.class, "/user/bindwechatactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ChangeNameActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/user/changenameactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/user/changepwdactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ManInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ManInfoActivity.class, "/user/maninfoactivity", "user", null, -1, Integer.MIN_VALUE));
    // FRAGMENT means navigating to this path returns a fragment instance instead of starting an
    // activity, and PersonFragment below works the same way.
    atlas.put("/user/MessageListFragment", RouteMeta.build(RouteType.FRAGMENT, MessageListFragment.class, "/user/messagelistfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/PersonFragment", RouteMeta.build(RouteType.FRAGMENT, PersonFragment.class, "/user/personfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/user/resetpasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WeCharNotifySetActivity", RouteMeta.build(RouteType.ACTIVITY, WeCharNotifySetActivity.class, "/user/wecharnotifysetactivity", "user", null, -1, Integer.MIN_VALUE));
    // All keys are distinct, so the order of puts does not matter; a repeated key would silently
    // replace the earlier entry.
    atlas.put("/user/WeChatSetActivity", RouteMeta.build(RouteType.ACTIVITY, WeChatSetActivity.class, "/user/wechatsetactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
