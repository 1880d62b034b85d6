/*
 * Finishes the clear button's fade-out on an AEditText by setting it GONE and lowering
 * clearAnimating. Android calls onAnimationEnd after a cancel too, so a canceled fade-out still
 * hides the button.
 */
package animators;

import android.animation.Animator;
import android.view.View;

import com.zenvara.merchant.listeners.AAnimatorListener;
import com.zenvara.merchant.views.AEditText;

/** The clear button has faded out: it leaves the layout and a new fade may start. */
public final class HideAnimatorListener extends AAnimatorListener {
    public final AEditText editText;

    public HideAnimatorListener(AEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        editText.clearButton.setVisibility(View.GONE);
        editText.clearAnimating = false;
    }
}
