// Small replacement of the androidx data-binding runtime (its binding adapters; databinding-adapters is
// served by no registry), written for this project with only what its code uses.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from what is shown; null shows as empty.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // An equal Spanned text is still set again here; androidx skips it when equals holds.
        if (text != null && !(text instanceof Spanned) && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
