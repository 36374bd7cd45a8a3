/*
 * Lets the user pick a delivery time slot on a wheel, with each slot's start and end shown in the
 * restaurant's time zone. The arguments carry the title, restaurant, interval list and starting
 * position. onCreate reads them, and onCreateDialog builds the wheel from them. The wheel position
 * is saved in onStop, so a re-created dialog opens on the last slot the user saw. Select returns
 * the chosen slot's start time; cancel, back and an outside tap return RESULT_CANCELED.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.DeliveryInterval;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.ui.view.WheelView;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.UIUtils;

/**
 * Диалог для выбора времени доставки
 */
public class TimePickerDialog extends BaseDialogFragment {

    private ArrayList<DeliveryInterval> mIntervals;
    private Formatter mFormatter;

    private WheelView mWheelView;
    /**
     * Starts at the "position" argument and is updated from the wheel in onStop.
     */
    private int mSelectedPosition;

    public static TimePickerDialog newInstance(Fragment targetFragment, int requestCode,
                                               CharSequence title, Restaurant restaurant, List<DeliveryInterval> intervals, int selected) {
        TimePickerDialog dlg = new TimePickerDialog();

        Bundle args = dlg.getArguments();
        args.putCharSequence("title", title);
        args.putSerializable("restaurant", restaurant);
        // Copied into an ArrayList so the list can be stored as a Serializable.
        args.putSerializable("intervals", new ArrayList<>(intervals));
        args.putInt("position", selected);

        dlg.setTargetFragment(targetFragment, requestCode);
        dlg.setCancelable(true);

        return dlg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectedPosition = getArguments().getInt("position", 0);
        mIntervals = (ArrayList<DeliveryInterval>) getArguments().getSerializable("intervals");

        Restaurant restaurant = (Restaurant) getArguments().getSerializable("restaurant");
        // A restaurant argument is required, since its time zone is read without a null check.
        TimeZone timeZone = restaurant.getTimeZone();
        // Times are formatted in the restaurant's zone, so a slot shows the restaurant's local
        // time whatever the device zone is.
        mFormatter = (start, finish)
                -> getString(R.string.pattern_interval,
                DateUtils.formatTime(start, timeZone),
                DateUtils.formatTime(finish, timeZone));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();

        Bundle arguments = getArguments();
        View view = LayoutInflater.from(activity).inflate(R.layout.dlg_wheel_picker, null);
        mWheelView = view.findViewById(R.id.wheelView);
        initWheel();

        Dialog dialog = new AlertDialog.Builder(activity, R.style.Dialog)
                .setTitle(arguments.getCharSequence("title"))
                .setNegativeButton(R.string.btn_cancel, (dlg, which) ->
                        dlg.cancel())
                .setPositiveButton(R.string.btn_select, (dlg, which) ->
                        setResult())
                .setView(view)
                .create();

        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is fixed at 300 dp and height wraps the content. This is done on show
                // because the window layout is only applied once it is shown.
                window.setLayout((int) UIUtils.dpToPx(getResources(), 300f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // An empty intent is passed rather than none.
        setResult(Activity.RESULT_CANCELED, new Intent());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved so initWheel can restore this slot when the dialog view is built again for the
        // same instance.
        mSelectedPosition = mWheelView.getPosition();
    }

    public interface Formatter {
        CharSequence format(Date start, Date finish);
    }

    private void initWheel() {

        // Labels are made lazily by position. Each slot is shown as its start plus 30 minutes (30
        // * 60 * 1000 = 1,800,000 ms), so a 12:00 start reads as 12:00 to 12:30 through
        // pattern_interval. A slot with no start shows a placeholder instead.
        mWheelView.init(mIntervals.size(), position -> {
            Date start = mIntervals.get(position).getIntervalStart();
            return start != null
                    ? mFormatter.format(start, new Date(start.getTime() + 30 * 60 * 1000))
                    : "--:-- - --:--";
        });

        // Posted so the selection is applied after the wheel has been laid out.
        mWheelView.post(() -> mWheelView.setSelection(mSelectedPosition));
    }

    private void setResult() {
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("time",
                        mIntervals.get(mWheelView.getPosition()).getIntervalStart()));
    }
}
