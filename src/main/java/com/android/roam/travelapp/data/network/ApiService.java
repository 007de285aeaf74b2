/*
 * Declares a Retrofit POST that sends a notification map as the body, with content type and
 * authorization as headers.
 */
package com.android.roam.travelapp.data.network;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The relative path "./" resolves against the base URL's own directory.
     */
    @POST("./")
    Observable<Void> sendNotification(@Header("Content-Type") String content_type,
                                         @Header("Authorization") String authorization,
                                      @Body Map<String, Object> message);
}
