package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for RemoteConfigRegistrar of Firebase Remote Config (com.google.firebase:firebase-config),
 * which no registry of this build serves (deps.md, "Not served"). Only the member the app calls
 * (AnalyticsCommonParams.map): the registrar's component factory. Remote Config itself is not in this
 * build, so the component made is a plain holder of the app Context taken from the container, with
 * no fetched values.
 */
public final class RemoteConfigRegistrar {
    public final Context context;

    private RemoteConfigRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new RemoteConfigRegistrar(container.get(Context.class));
    }
}
