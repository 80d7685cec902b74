// A small stand-in for the unserved library FancyButton (mehdi.sakout.fancybuttons), written from the app's calls.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain Button, so layouts can set its text and the app can set its click listener. */
public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
