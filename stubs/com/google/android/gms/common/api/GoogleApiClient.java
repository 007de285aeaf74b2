// Stands in for Google Play services' GoogleApiClient. This machine has no Play services host, so
// a client built with enableAutoManage counts as connected until disconnect(); it keeps the APIs
// and options it was built with for the sign-in stand-in.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleApiClient {

    private final Context context;
    private final Map<Api<?>, Object> apis;
    private boolean connected;

    private GoogleApiClient(Context context, Map<Api<?>, Object> apis, boolean connected) {
        this.context = context;
        this.apis = apis;
        this.connected = connected;
    }

    public Context getContext() {
        return context;
    }

    /** The options this client was given with the api, or null. */
    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apis.get(api);
    }

    public boolean isConnected() {
        return connected;
    }

    /** The stand-in remembers no default account, so there is nothing to clear. */
    public void clearDefaultAccountAndReconnect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult connectionResult);
    }

    public static final class Builder {

        private final Context context;
        private final Map<Api<?>, Object> apis = new LinkedHashMap<>();
        private FragmentActivity autoManageActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<?> api) {
            apis.put(api, null);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        /** No connection ever fails here, so the listener is never called. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManageActivity = activity;
            return this;
        }

        /**
         * The builder is shared across activities: the auto-managed activity belongs to this build
         * only and is dropped, while the APIs stay.
         */
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(context, new LinkedHashMap<>(apis),
                    autoManageActivity != null);
            autoManageActivity = null;
            return client;
        }
    }
}
