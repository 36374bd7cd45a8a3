/*
 * Handles each news output: logs it, reports any update error it carries, rewrites every item's
 * preview and main image into built URLs, and shows the list with loading turned off.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.news.NewsOutput
import com.cymero.model.news.NewsUpdateResult
import com.cymero.utils.ui_helpers.ImageUrlBuilder

class MenuPresenterListenNews2(
    private val presenter: MenuPresenter
) : (NewsOutput) -> Unit {
    override fun invoke(output: NewsOutput) {
        logWarning("MenuPresenter", "newsOutput $output")
        // An error result is reported, yet the list from the same output is still shown.
        if (output.newsUpdateResult is NewsUpdateResult.Error) {
            reportError(
                tag = "MenuPresenter",
                message = "error: news update error",
                cause = (output.newsUpdateResult as NewsUpdateResult.Error).exception
            )
        }

        // Both images use the Default size, and each item is rebuilt through withData.
        val news = output.newsList.map { item -> item.withData(item.data.copyWithImages(presenter.imageUrlBuilder.buildUrl(item.data.previewImage, ImageUrlBuilder.ImageSize.Default), presenter.imageUrlBuilder.buildUrl(item.data.image, ImageUrlBuilder.ImageSize.Default))) }

        presenter.viewState.updateNewsState(
            news = news,
            loadMore = false
        )
    }
}
