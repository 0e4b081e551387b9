/*
 * An event carrying a parent and a child position, a click type String and a KaBuildingTree.
 */
package com.meltevik.module_man_manager.mvp.eventbus

import com.meltevik.module_man_manager.mvp.model.entity.KaBuildingTree

class KaBrandInputBuildingEvent(var fatherPosition: Int, var childPosition: Int, var clickType: String, var kaBuildingTree: KaBuildingTree)
