/*
 * Groups one RegularModel with three lists of DailyModel entries and flattens the whole tree into
 * a single Parcel. writeToParcel writes the RegularModel first, then each list as its size
 * followed by its entries inline. The secondary constructor reads in that same order and uses each
 * size to rebuild its list. Nested models are written by calling their writeToParcel directly, so
 * no class name goes into the parcel.
 */
package com.cymero.domain.models.checkout.stores

import android.os.Parcel
import android.os.Parcelable

data class OpeningHoursModel(
    val regular: RegularModel,
    val regularDaily: List<DailyModel>,
    val driveInDaily: List<DailyModel>,
    val walkupWindowDaily: List<DailyModel>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpeningHoursModel> {
        override fun createFromParcel(parcel: Parcel): OpeningHoursModel =
            OpeningHoursModel(parcel)

        override fun newArray(size: Int): Array<OpeningHoursModel?> = arrayOfNulls(size)
    }

    // Nested models are stored inline, each list preceded by its size
    constructor(parcel: Parcel) : this(
        RegularModel.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { DailyModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DailyModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DailyModel.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        regular.writeToParcel(dest, 0)
        // Example: two regularDaily entries write int 2 and then two DailyModel blocks. The
        // constructor's List(2) then calls createFromParcel twice. An empty list writes 0 and
        // reads back empty.
        dest.writeInt(regularDaily.size)
        for (model in regularDaily) {
            model.writeToParcel(dest, 0)
        }
        // The lists must stay in this order, regularDaily, driveInDaily, walkupWindowDaily, to
        // match the constructor's arguments.
        dest.writeInt(driveInDaily.size)
        for (model in driveInDaily) {
            model.writeToParcel(dest, 0)
        }
        dest.writeInt(walkupWindowDaily.size)
        for (model in walkupWindowDaily) {
            model.writeToParcel(dest, 0)
        }
    }
}
