/*
 * Adds the app config's User-Agent, plus JSON Accept and Content-type headers, to every outgoing
 * request, then sends the rebuilt request down the OkHttp chain.
 */
package com.zenvara.merchant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {
  public final AApp app;

  public HeadersInterceptor(AApp app) {
    this.app = app;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(chain.request().newBuilder().addHeader("User-Agent", app.config.userAgent)
        .addHeader("Accept", "application/json").addHeader("Content-type", "application/json").build());
  }
}
