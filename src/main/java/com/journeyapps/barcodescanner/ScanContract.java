/*
 * Adapts the barcode scanner to the AndroidX activity result API. createIntent turns ScanOptions
 * into an explicit scan Intent, and parseResult unpacks the returned Intent into a
 * ScanIntentResult. createIntent uses CaptureActivity as the default target and writes it back
 * into the options, joins the requested formats with commas and copies each extra according to its
 * runtime type. The scan extras are read only when the result code is RESULT_OK; any other code
 * gives a result whose scan fields are all null but which still keeps the returned Intent.
 */
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class ScanContract extends ActivityResultContract<ScanOptions, ScanIntentResult> {
    @Override
    public final ScanIntentResult parseResult(int resultCode, @Nullable Intent intent) {
        // Delegates to c with the arguments swapped into c's order, intent first.
        return c(intent, resultCode);
    }

    public final ScanIntentResult c(@Nullable Intent intent, int resultCode) {
        ScanIntentResult intentResult;
        // On RESULT_OK the intent is dereferenced directly, so it must be non-null in that case.
        if (resultCode == Activity.RESULT_OK) {
            String contents = intent.getStringExtra("SCAN_RESULT");
            String formatName = intent.getStringExtra("SCAN_RESULT_FORMAT");
            byte[] rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES");

            int intentOrientation = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
            // MIN_VALUE marks an absent extra: a missing orientation becomes null rather than a
            // number, while a sent value of 90 stays 90.
            Integer orientation = (intentOrientation == Integer.MIN_VALUE) ? null : intentOrientation;
            String errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
            String barcodeImagePath = intent.getStringExtra("SCAN_RESULT_IMAGE_PATH");

            intentResult = new ScanIntentResult(contents,
                    formatName, rawBytes, orientation, errorCorrectionLevel, barcodeImagePath, intent);
        } else {
            // Cancelled or failed scans still pass the intent along, and that intent may itself be
            // null.
            intentResult = new ScanIntentResult(null,
                    null, null, null, null, null, intent);
        }

        return intentResult;
    }

    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context, ScanOptions input) {
        ScanOptions scanOptions = input;
        // This changes the caller's options object, so later reads of captureActivity see
        // CaptureActivity.
        if (scanOptions.captureActivity == null) {
            scanOptions.captureActivity = CaptureActivity.class;
        }
        Class<?> captureActivity = scanOptions.captureActivity;
        final Intent intentScan = new Intent(context, captureActivity);

        intentScan.setAction("com.google.zxing.client.android.SCAN");
        // check which types of codes to scan for
        if (scanOptions.desiredBarcodeFormats != null) {
            // Example: the formats [QR_CODE, EAN_13] become "QR_CODE,EAN_13"; an empty collection
            // still puts an empty SCAN_FORMATS string.
            StringBuilder joinedByComma = new StringBuilder();
            for (String format : scanOptions.desiredBarcodeFormats) {
                if (joinedByComma.length() > 0) {
                    // commas expected between each format that is passed to
                    // zxing intent
                    joinedByComma.append(',');
                }
                joinedByComma.append(format);
            }

            intentScan.putExtra("SCAN_FORMATS", joinedByComma.toString());
        }

        // CLEAR_TOP finishes any activities above an existing capture activity instance instead of
        // stacking a second one.
        intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intentScan.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // check for custom parameters

        for (Map.Entry<String, Object> extra : scanOptions.moreExtras.entrySet()) {
            final String key = extra.getKey();
            final Object value = extra.getValue();
            // Types are tested in a fixed order and mapped to the matching typed putExtra
            // overload. Anything unmatched, such as a String or a Character, is stored through
            // toString, so a null value throws NullPointerException at that call.
            if (value instanceof Integer) {
                intentScan.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intentScan.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intentScan.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intentScan.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intentScan.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intentScan.putExtra(key, (Bundle) value);
            } else if (value instanceof int[]) {
                intentScan.putExtra(key, (int[]) value);
            } else if (value instanceof long[]) {
                intentScan.putExtra(key, (long[]) value);
            } else if (value instanceof boolean[]) {
                intentScan.putExtra(key, (boolean[]) value);
            } else if (value instanceof double[]) {
                intentScan.putExtra(key, (double[]) value);
            } else if (value instanceof float[]) {
                intentScan.putExtra(key, (float[]) value);
            } else if (value instanceof String[]) {
                intentScan.putExtra(key, (String[]) value);
            } else {
                intentScan.putExtra(key, value.toString());
            }
        }

        return intentScan;
    }
}
