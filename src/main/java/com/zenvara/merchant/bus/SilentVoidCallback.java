package com.zenvara.merchant.bus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An implementation of the Retrofit {@code Callback<Void>} that ignores both successful and failed
 * responses.
 */
public final class SilentVoidCallback implements Callback<Void> {
    /**
     * Used where the caller needs no result. Both outcomes are dropped, including network
     * failures.
     */
    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) { }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) { }
}
