/*
 * Wraps one input view with a title and an error text, both inflated from a layout resource into
 * this vertical LinearLayout. The text comes from XML attributes or the setters. setErrorVisible
 * shows or hides the error and swaps the title between its own colors and the error view's colors,
 * both captured in init. Other children are inserted before the last child.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import ru.cymero.kfc_delivery.R;

/**
 * Виджет для отображения заголовка и ошибки для поля ввода. Лэйаут должен содержать View or ViewGroup
 * в качестве единственного потомка.
 */

public class InputDataLayout extends LinearLayout {

    private static final float DISABLED_ALPHA = 0.5f;

    private TextView mTitleView;

    private TextView mErrorView;

    private ColorStateList mErrorColor;

    private ColorStateList mTitleColor;

    public InputDataLayout(Context context)
    {
        super(context);
        init(context, null);
    }

    public InputDataLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public InputDataLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = 21)
    public InputDataLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs)
    {
        // Inflation has to come first, because the lookups below need the inflated views. The
        // colors are saved before anything changes them, so setErrorVisible(false) can restore the
        // title's original colors.
        inflate(context, R.layout.layout_input_data, this);
        setOrientation(VERTICAL);
        mTitleView = findViewById(R.id.viewTitle);
        mTitleColor = mTitleView.getTextColors();
        mErrorView = findViewById(R.id.viewError);
        mErrorColor = mErrorView.getTextColors();

        // Without attributes, the title and error keep whatever text the layout resource gives
        // them.
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputDataLayout, 0, 0);
        try {
            // styleable indices: 2 - title, 0 - error
            setTitle(a.getString(2));
            setError(a.getString(0));
        } finally {
            a.recycle();
        }
    }

    public void setTitle(CharSequence title)
    {
        mTitleView.setText(title);
    }

    public void setError(CharSequence error)
    {
        mErrorView.setText(error);
    }

    /**
     * Lets data binding control error visibility from layout XML by delegating to the instance
     * method.
     */
    @BindingAdapter("bind:errorVisible")
    public static void setErrorVisible(InputDataLayout layout, boolean visible)
    {
        layout.setErrorVisible(visible);
    }

    public void setErrorVisible(boolean visible)
    {
        if (visible) {
            mTitleView.setTextColor(mErrorColor);
            mErrorView.setVisibility(VISIBLE);
        } else {
            mTitleView.setTextColor(mTitleColor);
            // INVISIBLE rather than GONE keeps the error line's space, so the layout height does
            // not change when an error appears.
            mErrorView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        int viewId = child.getId();
        // The title and error views go at the requested index. Any other child, such as an input
        // declared inside this layout in XML, is inserted just before the current last child.
        if (viewId == R.id.viewTitle || viewId == R.id.viewError) {
            super.addView(child, index, params);
        } else {
            super.addView(child, getChildCount() - 1, params);
        }
    }

    public boolean isErrorShown()
    {
        // This reflects visibility only, since setError never changes it, so a hidden error may
        // still hold text.
        return mErrorView.getVisibility() == VISIBLE;
    }

    public CharSequence getError()
    {
        return mErrorView.getText();
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Only the title is toggled, so its color state list can react; the error view and other
        // children keep their enabled state.
        mTitleView.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
