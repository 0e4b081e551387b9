/*
 * Carries a nullable Plate with fatherName and the father and child positions.
 */
package com.meltevik.commonsdk.eventbus

import com.meltevik.commonsdk.bean.Plate

class TwoFilterEvent(val plate: Plate?, val fatherName: String, val fatherPosition: Int, val childPosition: Int)
