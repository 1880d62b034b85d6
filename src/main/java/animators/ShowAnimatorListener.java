/*
 * Ends the clear button's fade-in on an AEditText by lowering its clearAnimating flag, so another
 * fade can start. A canceled fade-in also ends here.
 */
package animators;

import android.animation.Animator;

import com.zenvara.merchant.listeners.AAnimatorListener;
import com.zenvara.merchant.views.AEditText;

/** The clear button has faded in: a new fade may start. */
public final class ShowAnimatorListener extends AAnimatorListener {
    public final AEditText editText;

    public ShowAnimatorListener(AEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        editText.clearAnimating = false;
    }
}
