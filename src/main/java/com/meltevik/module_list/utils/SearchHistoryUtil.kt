/*
 * Keeps search history as a list of SearchCommonInfo saved through SpUtils under a caller-chosen
 * key. hasRecord and queryBykeyName search a list the caller already holds. insertData and
 * deleteData write the whole list back under spKey.
 */
package com.meltevik.module_list.utils

import android.content.Context
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.google.gson.reflect.TypeToken

class SearchHistoryUtil {

    companion object {
        fun hasRecord(name: String, list: ArrayList<SearchCommonInfo>?): Boolean {
            list?.forEach {
                if (it.name == name) {
                    return true
                }
            }
            return false
        }

        fun deleteAll(context: Context, spKey: String) {
            SpUtils.clear(spKey, context)
        }

        fun insertData(list: ArrayList<SearchCommonInfo>?, searchCommonInfo: SearchCommonInfo, context: Context, spKey: String) {
            // A null list gives null here, not false, so nothing is added or saved. An entry
            // already in the list by equality is also skipped.
            if (list?.contains(searchCommonInfo) == false) {
                searchCommonInfo.showDelete = true
                list.add(searchCommonInfo)
                SpUtils.putList(spKey, context, list)
            }
        }

        fun queryBykeyName(name: String, list: ArrayList<SearchCommonInfo>): SearchCommonInfo? {
            // Returns the first entry whose name matches, or null when none does.
            list.forEach {
                if (name == it.name) {
                    return it
                }
            }
            return null
        }

        fun deleteData(name: String, spKey: String, context: Context) {
            val list = SpUtils.getList(spKey, context, object : TypeToken<List<SearchCommonInfo>>() {}.type) as ArrayList<SearchCommonInfo>
            val resultList = ArrayList<SearchCommonInfo>()
            // Drops every entry with that name, duplicates included, then saves the shorter list.
            list.forEach {
                if (name != it.name) {
                    resultList.add(it)
                }
            }
            SpUtils.putList(spKey, context, resultList)
        }
    }
}
