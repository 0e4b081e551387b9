/*
 * Persists single values in SharedPreferences, using each key both as the name of a private
 * preferences file and as the entry name inside it, so every key gets its own file. Objects and
 * lists are stored as Gson JSON strings through putString and read back through getString. Storing
 * null, or an empty list, clears that file instead. Writes use apply(), so they reach memory at
 * once and disk asynchronously.
 */
package com.meltevik.commonsdk.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList

object SpUtils {

    fun<T> putObject(index: String, context: Context, t: T?) {
        if (t == null) {
            clear(index, context)
            return
        }
        val toJson = Gson().toJson(t)
        putString(index, context, toJson)
    }

    fun<T> getObject(index: String, context: Context, clazz: Class<T>): T? {
        val string = getString(index, context, null)
        // Returns null both when nothing is stored and when the JSON cannot be parsed into clazz,
        // so callers cannot tell these cases apart.
        return if (string == null) null else (try {
            Gson().fromJson(string, clazz)
        } catch (e: Exception) {
            null
        })
    }

    fun putString(index: String, context: Context, value: String) {
        val edit = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE).edit()
        edit.putString(index, value)
        edit.apply()
    }

    fun getString(index: String, context: Context, def: String?): String? {
        val sharedPreferences = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE)
        sharedPreferences?.let {
            return it.getString(index, def)
        }
        return null
    }

    fun clear(index: String, context: Context) {
        val edit = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE).edit()
        // Clearing the whole file has the same effect as removing the key, because the file holds
        // only that key.
        edit.clear()
        edit.apply()
    }

    fun putBoolean(index: String, context: Context, value: Boolean) {
        val edit = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE).edit()
        edit.putBoolean(index, value)
        edit.apply()
    }

    fun getBoolean(index: String, context: Context, def: Boolean): Boolean? {
        val sharedPreferences = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE)
        sharedPreferences?.let {
            return it.getBoolean(index, def)
        }
        return null
    }

    fun putInt(index: String, context: Context, value: Int) {
        val edit = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE).edit()
        edit.putInt(index, value)
        edit.apply()
    }

    fun getInt(index: String, context: Context, def: Int): Int? {
        val sharedPreferences = context.getSharedPreferences(index, AppCompatActivity.MODE_PRIVATE)
        sharedPreferences?.let {
            return it.getInt(index, def)
        }
        return null
    }

    fun putList(index: String, context: Context, list: ArrayList<*>?) {
        // An empty list is cleared rather than stored, so empty and never-written keys read back
        // the same through getList.
        if (list == null || list.isEmpty()) {
            clear(index, context)
        } else {
            val toJson = Gson().toJson(list)
            putString(index, context, toJson)
        }
    }

    fun getList(index: String, context: Context, typeOfT: Type): ArrayList<*> {
        // The empty-string default makes a missing key come back as a new empty list. typeOfT must
        // describe the stored list type, for example the type of a Gson TypeToken.
        val string = getString(index, context, "")!!
        return if (string.isEmpty()) ArrayList<Any>() else Gson().fromJson<ArrayList<*>>(string, typeOfT)
    }
}
