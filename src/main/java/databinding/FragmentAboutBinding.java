package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout fragment_about. */
public final class FragmentAboutBinding {
    public final ConstraintLayout root;
    public final Button btnPrivacyAndTerms;

    public FragmentAboutBinding(ConstraintLayout root, Button btnPrivacyAndTerms, ImageView imageView2,
                                TextView tVContactNumber, TextView tVEmail, TextView tVWebsite,
                                TextView textView28, TextView textView30, TextView textView31) {
        this.root = root;
        this.btnPrivacyAndTerms = btnPrivacyAndTerms;
    }
}
