/*
 * Rebuilds each outgoing OkHttp request, handing the current network speed and connection type
 * from NetworkMgrUtils to the builder's headers under the names NwSpeed and NwType. It then
 * continues the chain with the rebuilt request.
 */
package app.lanravo.revamp.utils;

import app.selravo.network.NetworkMgrUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class StandardHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Assumes the chain is OkHttp's RealInterceptorChain, whose stream allocation, codec and
        // connection are passed on unchanged with the new request.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = new Request.Builder(realChain.request);
        builder.headers.a("NwSpeed", NetworkMgrUtils.networkSpeed.name());
        builder.headers.a("NwType", NetworkMgrUtils.networkType.getConnectionType());
        return realChain.proceed(builder.build(), realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
