/*
 * Builds its arguments in two factories, the second adding an order id on top of the first. On
 * view creation it binds the stored subject into the form layout.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtFeedbackBinding;
import ru.cymero.kfc_delivery.model.FeedbackSubject;

/**
 * Feedback form on a subject (none given: the user picks it), for an order when an order id is given.
 */
public class FeedbackFragment extends BaseFragment<FmtFeedbackBinding> {

    public static FeedbackFragment newInstance(@Nullable FeedbackSubject subject) {
        FeedbackFragment fragment = new FeedbackFragment();
        // getArguments() must already be non-null right after construction, since both factories
        // write into it; a null subject is stored as it is.
        fragment.getArguments().putSerializable("subject", subject);
        return fragment;
    }

    public static FeedbackFragment newInstance(FeedbackSubject subject, long orderId) {
        FeedbackFragment fragment = newInstance(subject);
        fragment.getArguments().putLong("order_id", orderId);
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_feedback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subject is read back from the arguments, so it survives recreation; a null one is
        // bound as null.
        mBinding.setSubject((FeedbackSubject) getArguments().getSerializable("subject"));
        mBinding.executePendingBindings();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.older_feedback);
    }
}
