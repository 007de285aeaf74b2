package com.android.roam.travelapp.data.network;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("./")
    Observable<Void> sendNotification(@Header("Content-Type") String content_type,
                                         @Header("Authorization") String authorization,
                                                        @Field("to") String to,
                                      @Field("priority") String priority );
}
