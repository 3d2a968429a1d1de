/*
 * Moshi factory that supplies the two JSON-RPC wrapper adapters: a new generic wrapper adapter for
 * any parameterized JsonRpcWrapper, and a result wrapper adapter for JsonRpcResultWrapper; every
 * other type gets null.
 */
package de.quarevio.aidu.cloudmessaging.webservice.kotshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import de.quarevio.aidu.cloudmessaging.model.JsonRpcResultWrapper;
import de.quarevio.aidu.cloudmessaging.model.JsonRpcWrapper;
import de.quarevio.aidu.cloudmessaging.model.KotshiJsonRpcResultWrapperJsonAdapter;
import de.quarevio.aidu.cloudmessaging.model.KotshiJsonRpcWrapperJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The JsonAdapters factory for Aidu Cloudmessaging Library
 */
final class KotshiApplicationJsonAdapterFactory extends ApplicationJsonAdapterFactory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Requests that carry qualifier annotations are declined, so another factory can serve
        // them.
        if(!annotations.isEmpty()) return null;

        // Only a parameterized form such as JsonRpcWrapper<Foo> matches; the raw class falls
        // through to null, because the adapter needs a type argument for params.
        if(type instanceof ParameterizedType
                && ((ParameterizedType)type).getRawType().equals(JsonRpcWrapper.class)) {
            return new KotshiJsonRpcWrapperJsonAdapter(moshi, ((ParameterizedType)type).getActualTypeArguments());
        }
        if(type.equals(JsonRpcResultWrapper.class)) {
            return new KotshiJsonRpcResultWrapperJsonAdapter();
        }

        return null;
    }
}
