/*
 * Each getter parses a whole JSON array from assets into a list on the calling thread. Callers
 * such as AnliActivity therefore run it through load.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.template.common.data.json.Anli
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2

/**
 * Reads the lists that ship as JSON files in assets.
 */
object JsonDataManager {

    fun getData(context: Context): List<Data1> = read(context, "data1.json", Array<Data1>::class.java)

    fun getData2(context: Context): List<Data2> = read(context, "data2.json", Array<Data2>::class.java)

    fun getAnli(context: Context): List<Anli> = read(context, "anli.json", Array<Anli>::class.java)

    private fun <T> read(context: Context, name: String, type: Class<Array<T>>): List<T> {
        // Gson fills a typed array, then toList copies it into a list. use closes the reader even
        // when parsing throws.
        return context.assets.open(name).reader().use { Gson().fromJson(it, type).toList() }
    }
}
