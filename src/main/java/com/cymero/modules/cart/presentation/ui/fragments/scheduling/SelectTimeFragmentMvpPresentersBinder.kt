/*
 * Supplies Moxy with the single presenter field of the select-time fragment. bind casts the
 * created presenter into the fragment's presenter property. providePresenter builds the presenter
 * from one of two DI components, chosen by the reason argument, and gives it that component
 * through pendingValue. When the arguments or the reason are missing, the CART branch is used.
 * Both branches need Injector.appComponent to be set, or the !! throws.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter

class `SelectTimeFragmentMvp$$PresentersBinder` : PresenterBinder<SelectTimeFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<SelectTimeFragmentMvp>> {
        val presenterFields = ArrayList<PresenterField<SelectTimeFragmentMvp>>(1)
        presenterFields.add(
            presenterBinder(
                SelectTimePresenter::class.java,
                "presenter"
            )
        )
        return presenterFields
    }

    /**
     * Registered under the tag "presenter" as a LOCAL presenter of the given class.
     */
    inner class presenterBinder(
        presenterClass: Class<out MvpPresenter<*>>, tag: String?
    ) : PresenterField<SelectTimeFragmentMvp>(
        tag,
        PresenterType.LOCAL,
        null,
        presenterClass
    ) {
        override fun bind(target: SelectTimeFragmentMvp, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as SelectTimePresenter
        }

        override fun providePresenter(delegateTarget: SelectTimeFragmentMvp): MvpPresenter<*> {
            // The arguments may be null; the safe call then falls through to the CART default.
            return with(delegateTarget.arguments) {
                val reason =
                    (this?.getSerializable(ARG_SELECT_TIME_REASON) ?: SelectTimeReasonEnum.CART)
                        as SelectTimeReasonEnum

                when (reason) {
                    SelectTimeReasonEnum.CART -> Injector
                        .appComponent!!
                        .selectTimeScreenComponent().let {
                            it.getSelectTimePresenter().also { presenter ->
                                presenter.pendingValue = it
                            }
                        }

                    // The when covers both enum values, so every reason yields a presenter.
                    SelectTimeReasonEnum.RESCHEDULE -> Injector
                        .appComponent!!
                        .rescheduleSelectTimeComponent().let {
                            it.getRescheduleTimePresenter().also { presenter ->
                                presenter.pendingValue = it
                            }
                        }
                }
            }
        }

    }
}
