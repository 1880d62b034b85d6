/*
 * Binds SplashActivity's login, join and watch-demo views to debounced listeners that call the
 * matching activity methods. It keeps each view so unbind can detach it. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.zenvara.merchant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View viewLoginBtn;

  public View viewJoinBtn;

  public View viewWatchDemo;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the method from the description, when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLoginBtnClick'");
    viewLoginBtn = view;
    view.setOnClickListener(new LoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.join_btn, "method 'onJoinBtnClick'");
    viewJoinBtn = view;
    view.setOnClickListener(new JoinClickListener(target));
    view = Utils.findRequiredView(source, R.id.watch_demo, "method 'onWatchDemoClick'");
    viewWatchDemo = view;
    view.setOnClickListener(new WatchDemoClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners frees the views from listeners that hold the activity.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewJoinBtn.setOnClickListener(null);
    viewJoinBtn = null;
    viewWatchDemo.setOnClickListener(null);
    viewWatchDemo = null;
  }
}
