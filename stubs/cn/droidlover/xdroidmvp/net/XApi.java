/*
 * Stands in for XApi of the XDroidMvp library, which no package registry serves. Api uses it only
 * to get a Retrofit for the server address, so this keeps one Retrofit with the Gson converter for
 * each base URL.
 */
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class XApi {

    private static XApi instance;

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    /**
     * Returns the Retrofit for baseUrl, built on first use. The project always passes true for
     * the flag; the services it makes use Retrofit's own Call, so the flag changes nothing here.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, boolean flag) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
