/*
 * Holds the display data for a promotion event whose progress is shown as a stepper. Callers build
 * it through the public secondary constructor, which forwards to the private primary one.
 */
package com.cymero.modules.promotions.presentation.ui.delegate.model

import com.cymero.presentation.core.delegate.model.BaseDelegateModel

/**
 * The primary constructor is private, so outside code cannot choose maxProgress or mechanics;
 * through the secondary constructor, mechanics stays null.
 */
data class EventWithSteps private constructor(
    override val modelId: String,
    val title: String,
    val description: String,
    val stepperState: StepperState,
    val progressType: ProgressType,
    val maxProgress: Int,
    val currentProgress: Int,
    val moreInfo: MoreInfo,
    val images: ImageUrls,
    val rulesUrl: String,
    val mechanics: String? = null
) : BaseDelegateModel {

    // The maximum progress is always five steps
    constructor(
        modelId: String,
        title: String,
        description: String,
        stepperState: StepperState,
        progressType: ProgressType,
        currentProgress: Int,
        moreInfo: MoreInfo,
        images: ImageUrls,
        rulesUrl: String
    ) : this(modelId, title, description, stepperState, progressType, 5, currentProgress, moreInfo, images, rulesUrl)

    data class MoreInfo(val title: String, val description: String)
    data class ImageUrls(val imageActive: String, val imageInactive: String, val imageBonus: String)

    interface ProgressType {
        object Cups : ProgressType
    }
}
