package app.injection;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts a payment request's answer into a LiveData as an ApiResult: SUCCESS with the body when the
 * server accepted the payment, ERROR otherwise (a refused or unconfirmed payment, or no answer).
 * The payment screens show the success dialog only for SUCCESS.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ApiResultObserver<T> implements Callback<T> {
    public final MutableLiveData liveData;

    public ApiResultObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(ApiResult.success(response.body()));
        } else {
            liveData.postValue(ApiResult.error(response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(ApiResult.error(t));
    }
}
