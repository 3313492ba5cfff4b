/*
 * News item from data2.json, Parcelable so it can travel as an intent extra.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data2(
    var url: String,
    var title: String,
    var time: String,
    var desc: String) : Parcelable
