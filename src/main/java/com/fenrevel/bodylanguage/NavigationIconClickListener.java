package com.fenrevel.bodylanguage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Toggles the backdrop: every click slides the foreground view down far enough to uncover the
 * menu behind it, and the next click slides it back up. The backdrop buttons call onClick(null).
 */
public class NavigationIconClickListener implements View.OnClickListener {

    private static final long ANIMATION_DURATION = 500;

    private Context context;
    private View foreground;
    private Interpolator interpolator;
    private boolean backdropShown = false;

    public NavigationIconClickListener(Context context, View foreground, Interpolator interpolator) {
        this.context = context;
        this.foreground = foreground;
        this.interpolator = interpolator;
    }

    @Override
    public void onClick(View view) {
        backdropShown = !backdropShown;
        // The menu behind the foreground is backdrop_menu_height tall.
        float translationY = backdropShown
                ? context.getResources().getDimensionPixelSize(R.dimen.backdrop_menu_height)
                : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(foreground, "translationY", translationY);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(interpolator);
        animator.start();
    }
}
