/*
 * A Parcelable record of text fields and an Int position, so instances can be written into Bundles
 * and Intents.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data1(
    var url:String,
    var title:String,
    var zs:String,
    var desc:String,
    var qc:String,
    var phone:String,
    var position:Int) : Parcelable
