package com.brilano.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service and runs its calls. Every callback arrives on the main looper, so
 * callers may update views in it.
 */
public class RetrofitHelper {

    /**
     * Shared by every helper, so all calls use one connection pool and one set of threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Retrofit posts to the main thread by itself only on a device; this executor does it
     * everywhere.
     */
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public RetrofitHelper(Context context) {
    }

    /**
     * Constants.URL is read on every call, so a change to it applies to the next request.
     */
    public API api() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.INSTANCE.getURL())
                .client(CLIENT)
                .callbackExecutor(MAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(API.class);
    }

    /**
     * HTTP 2xx goes to onSuccess; any other code goes to onError with the error body text. A
     * request that gets no answer goes to onError with code 0 and {"message": reason}, so callers
     * that read the message from JSON can still do so.
     */
    public void callApi(Context context, Call<ResponseBody> call, final ConnectionCallBack callBack) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response);
                    return;
                }
                String error = "";
                try {
                    if (response.errorBody() != null) {
                        error = response.errorBody().string();
                    }
                } catch (Exception e) {
                    error = message(e);
                }
                callBack.onError(response.code(), error);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onError(0, message(t));
            }
        });
    }

    private static String message(Throwable t) {
        JsonObject json = new JsonObject();
        json.addProperty("message", t.getMessage() != null ? t.getMessage() : t.toString());
        return json.toString();
    }

    public interface ConnectionCallBack {
        void onSuccess(Response<ResponseBody> body);

        void onError(int code, String error);
    }
}
