/*
 * Groups regular hours with three per-day schedules and parcels them as one nested record.
 * writeToParcel first writes the RegularModel block, then writes each list as an Int count
 * followed by that many DailyModel entries. CREATOR reads in exactly that order and uses each
 * count to know where one list ends and the next begins.
 */
package com.cymero.modules.checkout.domain.models.stores

import android.os.Parcel
import android.os.Parcelable

data class OpeningHoursModel(
    val regular: RegularModel,
    val regularDaily: List<DailyModel>,
    val driveInDaily: List<DailyModel>,
    val walkupWindowDaily: List<DailyModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline with no length or null marker, so CREATOR must call RegularModel.CREATOR
        // first to consume exactly these fields.
        regular.writeToParcel(parcel, flags)
        parcel.let {
            // For example, sizes 7, 0 and 2 write 7, then seven entries, then 0, then 2, then two
            // entries.
            it.writeInt(regularDaily.size)
            regularDaily.forEach { elem ->
                elem.writeToParcel(parcel, flags)
            }
            it.writeInt(driveInDaily.size)
            driveInDaily.forEach { elem ->
                elem.writeToParcel(parcel, flags)
            }
            it.writeInt(walkupWindowDaily.size)
            walkupWindowDaily.forEach { elem ->
                elem.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpeningHoursModel> {
            override fun createFromParcel(parcel: Parcel): OpeningHoursModel {
                return OpeningHoursModel(
                    RegularModel.CREATOR.createFromParcel(parcel),
                    ArrayList<DailyModel>().apply {
                        // Reads the count and then that many entries. A stored count of 0 yields
                        // an empty ArrayList.
                        repeat(parcel.readInt()) {
                            add(DailyModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    ArrayList<DailyModel>().apply {
                        repeat(parcel.readInt()) {
                            add(DailyModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    ArrayList<DailyModel>().apply {
                        repeat(parcel.readInt()) {
                            add(DailyModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<OpeningHoursModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
