package com.meltevik.commonsdk.bean

/**
 * flag is nullable text, so compare it with "1" as a string.
 */
data class DistributorCityGray(val flag: String?)/* 1: 开发商落后15天, 经纪人例外 0: 不开通*/
