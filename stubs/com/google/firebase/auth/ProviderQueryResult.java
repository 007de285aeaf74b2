// Stand-in for Firebase Authentication's ProviderQueryResult: only its type is used here.
package com.google.firebase.auth;

public interface ProviderQueryResult {
}
