/*
 * Rewrites every network response so its Cache-Control header reads max-age=2678400, replacing any
 * value the server sent; 2678400 seconds is 31 days.
 */
package com.zenvara.merchant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
  public CacheControlInterceptor() {
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(chain.request()).newBuilder().header("Cache-Control", "max-age=2678400").build();
  }
}
