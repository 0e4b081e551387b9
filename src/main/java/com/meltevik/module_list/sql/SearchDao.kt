/*
 * Stores search-history rows in a records table reached through the given SQLiteOpenHelper. Each
 * write opens the writable database into the shared db field, runs one SQL statement with bound
 * arguments and closes it. Reads walk a cursor over the readable database. Lookups match on name,
 * while deleteFirst trims by id.
 */
package com.meltevik.module_list.sql

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo

class SearchDao(myHelpler: SQLiteOpenHelper) {
    private var helpler: SQLiteOpenHelper? = null
    /**
     * Each method except hasRecord reassigns this before using it, so it holds only the last
     * database opened.
     */
    private var db: SQLiteDatabase? = null
    init {
        this.helpler = myHelpler
    }

    fun hasRecord(keyName: String): Boolean {
        val db = helpler?.readableDatabase
        // A match needs exact equality on name. The bound ? keeps keyName out of the SQL text.
        val cursor = db?.rawQuery("select id as _id,name from records where name =?", arrayOf(keyName))
        if (cursor != null) {
            // moveToNext is true when at least one row matched, and use closes the cursor either
            // way.
            return cursor.use { it.moveToNext() }
        }
        return false
    }

    fun deleteAll(){
        db = helpler?.writableDatabase
        db?.execSQL("delete from records")
        db?.close()
    }

    fun insertData(keyValue: String, rid: String, type: String, extra: String){
        db = helpler?.writableDatabase
        db?.execSQL("insert into records(name,rid,type,extra) values(?,?,?,?)", arrayOf<Any>(keyValue, rid, type, extra))
        db?.close()
    }

    fun getRecordsList(): ArrayList<SearchCommonInfo>{
        val list = ArrayList<SearchCommonInfo>()
        db = helpler?.readableDatabase
        val cursor = db?.query("records", null, null, null, null, null, null)
        while (cursor!!.moveToNext()) {
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val rid = cursor.getString(cursor.getColumnIndexOrThrow("rid"))
            val type = cursor.getString(cursor.getColumnIndexOrThrow("type"))
            val extra = cursor.getString(cursor.getColumnIndexOrThrow("extra"))
            val bean = SearchCommonInfo()
            bean.run {
                this.rid = rid
                this.name = name
                this.type = type
                this.extra = extra
                // Every row loaded from the table is marked as deletable.
                this.showDelete = true
            }
            list.add(bean)
        }
        db?.close()
        cursor.close()
        return list
    }


    fun queryBykeyName(keyName: String): SearchCommonInfo? {
        db = helpler?.readableDatabase
        val bean = SearchCommonInfo()
        val cursor = db?.query("records", null, "name=?", arrayOf(keyName), null, null, null)
        // If several rows share the name, each pass overwrites rid and extra, so the last row read
        // wins. With no match, the bean keeps its initial values.
        while (cursor!!.moveToNext()) {
            val rid = cursor.getString(cursor.getColumnIndexOrThrow("rid"))
            bean.apply { this.rid = rid }
            val extra = cursor.getString(cursor.getColumnIndexOrThrow("extra"))
            bean.apply { this.extra = extra }
        }
        cursor.close()
        return bean
    }

    fun deleteFirst(){
        db = helpler?.writableDatabase
        // Removes the row with the smallest id. With AUTOINCREMENT, ids only grow, so this is the
        // earliest inserted row still present.
        db?.execSQL("delete from records where id=(select min(id) from records) ")
        db?.close()
    }

    fun deleteData(keyword: String){
        db = helpler?.writableDatabase
        db?.execSQL("delete from records where name=?", arrayOf<Any>(keyword))
        db?.close()
    }
}
