/*
 * Splash screen that sets its layout and bar colors. It then sends the user to join, log in or a
 * demo feed, each opened without a transition animation.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvara.merchant.util.U;

public class SplashActivity extends AllsetActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the window background, leaving the layout as the only thing drawn behind the
        // content.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        Resources res = getResources();

        U.setStatusBarColor(this, res.getColor(R.color.crusta));
        U.setNavigationBarColor(this, res.getColor(R.color.persimmon));
    }

    @OnClick(R.id.join_btn)
    public final void onJoinBtnClick() {
        startActivity(new Intent(this, JoinActivity.class));
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.login_btn)
    public final void onLoginBtnClick() {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.watch_demo)
    public final void onWatchDemoClick() {
        // Sets the app-wide demo flag before FeedActivity starts; the flag stays set on the app
        // after this screen.
        getApp().isDemo = true;
        startActivity(new Intent(this, FeedActivity.class));
        overridePendingTransition(0, 0);
    }
}
