// Stand-in for material3's OutlinedTextField: a label TextView and an EditText in the root, in order; typing calls
// onValueChange with the new text, and the shown text follows the value passed on each pass.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class TextFields {
    public static EditText field(String label, String value, ApiProvider onValueChange, boolean password, boolean enabled, ComposerScope composer) {
        composer.emitView(TextView.class).setText(label);
        EditText view = composer.emitView(EditText.class);
        Object old = view.getTag();
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        view.setHint(label);
        view.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        view.setEnabled(enabled);
        if (!view.getText().toString().equals(value)) {
            view.setText(value);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        };
        view.setTag(watcher);
        view.addTextChangedListener(watcher);
        return view;
    }
}
