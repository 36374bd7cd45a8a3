/*
 * Shows a blocking connection-problem screen whose refresh button asks the presenter to retry. The
 * presenter answers through the view methods, which swap the button for a progress bar, show
 * toasts or open the in-app review prompt. The activity forwards its lifecycle to Moxy's delegate,
 * so the presenter is created once through providePresenter, attached between onStart and onStop,
 * and destroyed only when finishing. The router's navigator is attached from onResumeFragments to
 * onPause, using the navigator holder of the DI subcomponent that is stored on the presenter.
 */
package com.cymero.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import cloud.galvenor.mobile_sdk.Galvenor
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.ActivityConnectionProblemBinding
import com.cymero.di.Injector
import com.cymero.presentation.presenters.ConnectionProblemPresenter
import com.cymero.presentation.views.ConnectionProblemView
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.play.core.review.ReviewManagerFactory

class ConnectionProblemActivity : BaseActivity(), ConnectionProblemView {

    @InjectPresenter
    lateinit var presenter: ConnectionProblemPresenter

    private lateinit var binding: ActivityConnectionProblemBinding

    // Moxy's delegate binds the presenter field and keeps the presenter across recreation.
    private val mvpDelegate by lazy { MvpDelegate(this) }

    // Takes the app router's commands while this screen is in front: the refresh's exit closes it.
    private val navigator by lazy { AppNavigator(this) }

    @ProvidePresenter
    fun providePresenter(): ConnectionProblemPresenter {
        // Throws if the app component has not been built yet. Storing the subcomponent on the
        // presenter lets the activity reach the same navigator holder later, even after
        // recreation, when the delegate reuses the presenter and this method is not called again.
        val connectionProblemComponent = Injector.appComponent!!
            .connectionProblemComponent()
        val connectionProblemPresenter = connectionProblemComponent.connectionProblemPresenter()
        connectionProblemPresenter.component = connectionProblemComponent
        return connectionProblemPresenter
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Forwards every new intent to Galvenor so pushes opened while this activity is on top are
        // still reported.
        Galvenor.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
        binding = ActivityConnectionProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initButton()

        setupTransparentStatusBar()
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set here rather than in onResume so that fragments are resumed first. It is removed
        // before super.onPause so that router commands issued while paused are not run against
        // this activity.
        presenter.component!!.navigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        presenter.component!!.navigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
    }

    override fun onStop() {
        mvpDelegate.onDetach()
        super.onStop()
    }

    override fun onDestroy() {
        // The view is detached on every destroy, but the presenter is destroyed only when
        // finishing, so it survives a configuration change.
        mvpDelegate.onDestroyView()
        if (isFinishing) {
            mvpDelegate.onDestroy()
        }
        super.onDestroy()
    }

    private fun initButton() {
        binding.btnRefresh.setOnClickListener { presenter.onRefreshButtonClick() }
    }

    override fun showLoading() {
        // The refresh button is hidden while loading, so it cannot be tapped again until
        // hideLoading restores it.
        binding.pbRefreshLoader.visibility = View.VISIBLE
        binding.btnRefresh.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.btnRefresh.visibility = View.VISIBLE
        binding.pbRefreshLoader.visibility = View.GONE
    }

    override fun showMessage(message: String) = showToast(message, icon = null, isError = false)

    override fun showMessageToast(title: String, message: String?) = showPromocodeToast(title, message)

    override fun showErrorToast(messageId: Int, isLong: Boolean) =
        showToast(getString(messageId), icon = null, isError = true)

    override fun showInfoToast(messageId: Int, duration: Int?) =
        showToast(getString(messageId), icon = duration, isError = false)

    override fun showReviewWindow() {
        val manager = ReviewManagerFactory.create(applicationContext)
        // Requests review info first and launches the flow only if that request succeeded; a
        // failed request shows nothing.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(this, task.result)
        }
    }

    override fun onBackPressed() {
        // Ignore backPressed
    }
}
