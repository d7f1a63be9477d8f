package filter;

import android.content.Context;
import android.text.InputFilter;

/**
 * Input filter for names: keeps at most {@code maxLength} characters and drops what is typed or
 * pasted beyond that. The context is the screen that owns the input.
 */
public class NameLengthFilter extends InputFilter.LengthFilter {

    /**
     * maxLength counts UTF-16 chars, so a name of emoji fits fewer symbols.
     */
    public NameLengthFilter(int maxLength, Context context) {
        super(maxLength);
    }
}
