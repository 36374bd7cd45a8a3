package com.cymero.model.bonus_history

import android.os.Parcelable
import com.cymero.model.base.BaseDelegateModel
import kotlinx.parcelize.Parcelize

/**
 * UI representation of [BonusActionModel].
 * */
sealed interface BonusActionUi {

    /**
     * Successfully got list of bonus actions.
     * */
    data class Success(
        val list: List<ListItem>
    ) : BonusActionUi {

        /**
         * UI representation of [BonusActionModel].
         *
         * @param actionId unique action id
         * @param amount bonus points amount
         * @param actionTimeShort short format of action UTC date time
         * @param actionTimeFull full format of action UTC date time
         * @param title title of bonus action
         * @param formattedAmount formatted bonus action amount
         * @param queueNumber user queue number
         * @param orderNumber id of order
         * @param orderId id of order
         * @param daysToExpire days to expire
         * @param modelId unique item id
         * */
        @Parcelize
        data class ListItem(
            private val modelId: String,
            val actionId: Long,
            val actionTimeShort: String,
            val actionTimeFull: String,
            val title: String,
            val amount: Int,
            val formattedAmount: String,
            val queueNumber: String,
            val orderNumber: String,
            val orderId: Long,
            val daysToExpire: Int?
        ) : BaseDelegateModel, Parcelable {
            /**
             * Returns the id passed to the constructor rather than deriving it from actionId;
             * callers must supply a unique modelId per item or diffing will merge distinct rows.
             * As a data class, equals and hashCode already include modelId, matching the rule in
             * BaseDelegateModel.
             */
            override fun getModelId() = modelId
        }
    }

    /**
     * Successfully got list of bonus actions, but it is empty.
     * */
    object Empty : BonusActionUi

    /**
     * Got an error while trying to get bonus actions.
     * */
    data class Error(
        val error: Throwable
    ) : BonusActionUi
}
