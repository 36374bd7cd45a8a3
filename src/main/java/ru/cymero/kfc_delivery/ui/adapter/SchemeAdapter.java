/*
 * Shows a product scheme as groups of selectable modifiers and keeps one chosen modifier per group
 * in a map. The map's key is the group's getRkeeperId and its value is the chosen modifier's
 * getRkeeperId. setScheme builds that map from the scheme, keeping earlier picks that are still
 * valid and defaulting other groups to their first modifier. getScheme returns the map in use.
 * Each group row lays its modifiers out in wrapping horizontal rows after the first layout pass,
 * when the container width is known. Tapping a modifier updates both the map and the checked
 * states in that group.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.LayoutGroupBinding;
import ru.cymero.kfc_delivery.model.Group;
import ru.cymero.kfc_delivery.model.Modifier;
import ru.cymero.kfc_delivery.model.Scheme;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class SchemeAdapter extends BaseAdapter<Group, SchemeAdapter.GroupHolder> {

    @SuppressLint("UseSparseArrays")
    private Map<Long, Long> mSelectedModifiers = new HashMap<>();

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_group, parent, false);
        return new GroupHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public void setScheme(Scheme scheme, Map<Long, Long> modifiers) {
        if (scheme != null) {
            List<Group> schemeGroups = scheme.getGroups();
            if (schemeGroups != null && schemeGroups.size() > 0) {
                // Non-empty incoming selections replace the current ones; null or empty input
                // keeps whatever was selected before.
                if (modifiers != null && !modifiers.isEmpty()) {
                    mSelectedModifiers.clear();
                    mSelectedModifiers.putAll(modifiers);
                }

                // With no selections, each group whose first modifier id is above 0 gets that
                // modifier, and groups without one get no entry.
                if (mSelectedModifiers.isEmpty()) {
                    for (Group group : schemeGroups) {
                        long firstModifierRkeeperId = group.getFirstModifierRkeeperId();
                        if (firstModifierRkeeperId > 0) {
                            mSelectedModifiers.put(group.getRkeeperId(), firstModifierRkeeperId);
                        }
                    }
                } else {
                    // Example: selections {10→5}. If group 10 still contains 5 it keeps 5,
                    // otherwise it falls back to its first modifier. Group 11 has no entry and
                    // gets its first modifier. Keys for groups absent from the scheme are dropped
                    // because only scheme groups are copied.
                    Map<Long, Long> schemeModifiers = new HashMap<>();
                    for (Group group : schemeGroups) {
                        long groupId = group.getRkeeperId();
                        if (mSelectedModifiers.containsKey(groupId)) {
                            long modifierId = mSelectedModifiers.get(groupId);
                            if (group.containsModifier(modifierId)) {
                                schemeModifiers.put(groupId, modifierId);
                            } else {
                                long firstModifierRkeeperId = group.getFirstModifierRkeeperId();
                                if (firstModifierRkeeperId > 0) {
                                    schemeModifiers.put(group.getRkeeperId(), firstModifierRkeeperId);
                                }
                            }
                        } else {
                            long firstModifierRkeeperId = group.getFirstModifierRkeeperId();
                            if (firstModifierRkeeperId > 0) {
                                schemeModifiers.put(group.getRkeeperId(), firstModifierRkeeperId);
                            }
                        }
                    }
                    mSelectedModifiers = schemeModifiers;
                }
            } else {
                // A scheme with no groups leaves nothing to select.
                mSelectedModifiers.clear();
            }

            setItems(scheme.getGroups());
        } else {
            // A null scheme empties both the list and the selections.
            mItems.clear();
            mSelectedModifiers.clear();
            notifyDataSetChanged();
        }
    }

    public Map<Long, Long> getScheme() {
        return mSelectedModifiers;
    }

    class GroupHolder extends RecyclerView.ViewHolder {

        LayoutGroupBinding mBinding;
        /**
         * Holder's own copy of its group's selection; makeView and toggleModifier compare against
         * it.
         */
        private long mSelectedId;

        GroupHolder(LayoutGroupBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Group group) {
            mBinding.setGroup(group);
            // groups without a valid first modifier have no entry in the map
            Long selectedId = mSelectedModifiers.get(group.getRkeeperId());
            // 0 stands for no selection, so no modifier is checked unless one has id 0.
            mSelectedId = selectedId != null ? selectedId : 0L;
            // Runs after mSelectedId is set, because makeView reads it to decide each view's
            // initial checked state.
            initModifiers(itemView.getContext(), group.getModifiers());
            mBinding.executePendingBindings();
        }

        private void initModifiers(Context context, List<Modifier> modifiers) {
            mBinding.layoutModifiers.removeAllViews();
            // The container's width is only known after layout, so rows are built in a listener
            // that removes itself on its first call and so runs once per bind.
            mBinding.layoutModifiers.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    UIUtils.removeOnGlobalLayoutListener(mBinding.layoutModifiers, this);
                    int availableWidth = mBinding.layoutModifiers.getWidth();
                    availableWidth -= mBinding.layoutModifiers.getPaddingRight();
                    availableWidth -= mBinding.layoutModifiers.getPaddingLeft();

                    // separatorWidth holds the width still free in the current row, reset to
                    // availableWidth whenever a new row starts.
                    int separatorWidth = 0;
                    int separator = (int)UIUtils.dpToPx(context.getResources(), 8);
                    LinearLayout parentView = null;

                    if (modifiers != null && modifiers.size() > 0) {
                        for (Modifier modifier : modifiers) {
                            CheckedTextView view = makeView(context, modifier);
                            int viewWidth = view.getMeasuredWidth();

                            int tempWidth = viewWidth;
                            // Example: availableWidth 300 and an 8 px gap. A 120 view opens a row
                            // and leaves 180. A 100 view needs 108, fits, and leaves 72. A 70 view
                            // needs 78 > 72, so it starts a new row and leaves 230. A view wider
                            // than a whole row still goes alone into an empty row.
                            tempWidth += parentView != null && parentView.getChildCount() > 0 ? separator : 0;
                            if (parentView == null || (tempWidth > separatorWidth && parentView.getChildCount() > 0)) {
                                separatorWidth = availableWidth;
                                parentView = makeLayout(context);
                                mBinding.layoutModifiers.addView(parentView);
                            }
                            // The first view in a row gets no left gap.
                            int gap = parentView.getChildCount() > 0 ? separator : 0;
                            parentView.addView(view, makeViewParams(gap));
                            // Both the view width and its left gap are subtracted from what
                            // remains in the row.
                            separatorWidth -= viewWidth + gap;
                        }
                    }
                }
            });
        }

        /**
         * The tag was set to the modifier in makeView, and the choice is written to both the
         * holder and the shared map.
         */
        private void checkModifier(View view) {
            Modifier modifier = (Modifier) view.getTag();
            mSelectedId = modifier.getRkeeperId();
            mSelectedModifiers.put(mBinding.getGroup().getRkeeperId(), mSelectedId);
            toggleModifier();
        }

        private void toggleModifier() {
            // Walks every row layout and then every modifier view in it; all row children are
            // CheckedTextViews made by makeView.
            for(int i = 0; i < mBinding.layoutModifiers.getChildCount(); i++) {
                if(mBinding.layoutModifiers.getChildAt(i) instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup)mBinding.layoutModifiers.getChildAt(i);
                    for(int j = 0; j < group.getChildCount(); j++) {
                        CheckedTextView view = (CheckedTextView)group.getChildAt(j);
                        Modifier modifier = (Modifier)view.getTag();
                        view.setChecked(mSelectedId == modifier.getRkeeperId());
                    }
                }
            }
        }

        private LinearLayout makeLayout(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rows after the first are separated from the one above by a 4 dp top margin.
            params.topMargin = (int)UIUtils.dpToPx(context.getResources(), 4);
            layout.setLayoutParams(params);

            return layout;
        }

        private CheckedTextView makeView(Context context, Modifier modifier) {
            // Inflated without a parent and measured unconstrained, so getMeasuredWidth is the
            // view's natural width, which the row-wrapping in initModifiers relies on.
            CheckedTextView view = (CheckedTextView) LayoutInflater.from(context).inflate(R.layout.layout_modifier, null);
            view.setTag(modifier);
            view.setText(modifier.getTitle());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.setChecked(modifier.getRkeeperId() == mSelectedId);
            view.setOnClickListener(v -> checkModifier(v));

            return view;
        }

        private LinearLayout.LayoutParams makeViewParams(int separator) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap is applied as a left margin, so it sits between a view and the one before it
            // in the row.
            params.leftMargin = separator;

            return params;
        }
    }

}
