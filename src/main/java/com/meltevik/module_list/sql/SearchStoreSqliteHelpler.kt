/*
 * Opens stores.db with a records table of id, name and rid. The extra column comes from the
 * upgrade step, which onCreate runs by passing 3 as the old version.
 */
package com.meltevik.module_list.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SearchStoreSqliteHelpler(context: Context,version: Int): SQLiteOpenHelper(context, "stores.db",null,version) {

    private val oldVersion = 3

    override fun onCreate(database: SQLiteDatabase?) {
        database?.execSQL("create table records" +
                "(id integer primary key autoincrement" +
                ",name varchar(200)" +
                ",rid varchar(200))")
        // A new table also gets the columns added by later upgrades
        onUpgrade(database,oldVersion,database!!.version)
    }

    override fun onUpgrade(database: SQLiteDatabase?, fromVersion: Int, toVersion: Int) {
        // Acts only when upgrading from version 3, adding extra with an empty-string default for
        // existing rows.
        if(fromVersion==3){
            database?.execSQL("alter table records add  column extra varchar(200) default ''")
        }
    }
}
