/*
 * Opens project.db and builds its records table with name, rid and type. onCreate then runs the
 * version-3 upgrade step, so a fresh database ends with the same columns as one upgraded from
 * version 3.
 */
package com.meltevik.module_list.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SearchProjectSqliteHelpler(context: Context,version: Int): SQLiteOpenHelper(context, "project.db",null,version) {

    private val oldVersion = 3

    override fun onCreate(database: SQLiteDatabase?) {
        database?.execSQL("create table records" +
                "(id integer primary key autoincrement" +
                ",name varchar(200)" +
                ",rid varchar(200)" +
                ",type varchar(200))")
        // A new table also gets the columns added by later upgrades
        onUpgrade(database,oldVersion,database!!.version)
    }

    override fun onUpgrade(database: SQLiteDatabase?, fromVersion: Int, toVersion: Int) {
        // Only fromVersion 3 triggers the change, and toVersion is not consulted. Existing rows
        // get an empty-string extra.
        if(fromVersion==3){
            database?.execSQL("alter table records add  column extra varchar(200) default ''")
        }
    }
}
