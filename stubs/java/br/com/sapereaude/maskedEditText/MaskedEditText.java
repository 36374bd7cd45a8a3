// Stand-in for the MaskedEditText view (unserved): a plain EditText the legacy layouts name.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no mask applied here, the typed text is the raw text. */
    public String getRawText() {
        return getText().toString();
    }
}
