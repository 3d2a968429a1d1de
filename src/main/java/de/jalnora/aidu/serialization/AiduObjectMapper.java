/*
 * Extends Jackson's ObjectMapper so that each readValue overload declared here runs the normal
 * read. When that read throws a JsonMappingException, the method hands it to the
 * AiduObjectMapperDelegation given at construction and throws whatever the delegation returns. All
 * overrides share one shape: call super.readValue with the same arguments, catch only
 * JsonMappingException, and throw the delegation's result. Other failures, such as a
 * JsonParseException from malformed input or an IOException from the source, are not
 * JsonMappingExceptions and pass straight through. Writing, and reading through methods not
 * overridden here, behave as in ObjectMapper.
 */
package de.jalnora.aidu.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * This class is a custom implementation of ObjectMapper, that passes every JsonMappingException
 * thrown while reading a value to an {@link AiduObjectMapperDelegation} and throws the exception it returns.
 */
public class AiduObjectMapper extends ObjectMapper {

    /**
     * Consulted by every catch block below; whatever it returns is what the caller sees, whether
     * that is the original exception or a replacement.
     */
    private final AiduObjectMapperDelegation delegate;

    /**
     * Returns an instance of the default AiduObjectMapper, that logs and rethrows
     * every JsonMappingException
     */
    public static AiduObjectMapper getCrashingInstance() {
        // Builds a new mapper with a new AiduObjectMapperDelegate on each call, so callers get the
        // original exception after it has been logged. Nothing is cached, so a module registered
        // on one instance, as the message converter does with KotlinModule, stays on that instance
        // only.
        return new AiduObjectMapper(new AiduObjectMapperDelegate());
    }

    /**
     * The delegation is stored without a null check. It must be non-null and must return a
     * non-null exception, because each catch block calls it and throws its result; throwing null
     * would raise a NullPointerException instead.
     */
    public AiduObjectMapper(AiduObjectMapperDelegation delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * File sources: the same wrap is applied for Class, TypeReference and JavaType targets. They
     * differ only in how the target type is described; a TypeReference keeps generic arguments
     * such as List<Foo> that a Class cannot.
     */
    @Override
    public <T> T readValue(File src, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(File src, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(src, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(File src, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * URL overloads follow the identical pattern. Only JsonMappingException is intercepted, so an
     * IOException raised while opening or reading the URL reaches the caller directly.
     */
    @Override
    public <T> T readValue(URL src, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(URL src, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(src, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(URL src, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * Reader overloads pass the caller's Reader unchanged to ObjectMapper and only intercept
     * mapping failures.
     */
    @Override
    public <T> T readValue(Reader src, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(Reader src, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(src, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(Reader src, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * String overloads declare only JsonProcessingException. Throwing the delegation's result
     * still compiles because JsonMappingException is a subclass of it, which is why the delegation
     * returns that type rather than a broader exception.
     */
    @Override
    public <T> T readValue(String content, Class<T> valueType) throws JsonProcessingException {
        try {
            return super.readValue(content, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(String content, TypeReference<T> valueTypeRef) throws JsonProcessingException {
        try {
            return super.readValue(content, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(String content, JavaType valueType) throws JsonProcessingException {
        try {
            return super.readValue(content, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * InputStream overloads: as with URLs, stream errors that are not mapping errors bypass the
     * delegation.
     */
    @Override
    public <T> T readValue(InputStream src, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(InputStream src, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(src, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(InputStream src, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * Reads the whole array; the offset and len variants below read a slice of it.
     */
    @Override
    public <T> T readValue(byte[] src, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * Reads only the len bytes starting at offset; for example, offset 4 and len 10 covers indexes
     * 4 to 13 of src.
     */
    @Override
    public <T> T readValue(byte[] src, int offset, int len, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, offset, len, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(byte[] src, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(src, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(byte[] src, int offset, int len, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(src, offset, len, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(byte[] src, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(byte[] src, int offset, int len, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, offset, len, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * JsonParser overloads read the next value from a parser the caller supplies and positions. A
     * mapping failure there still goes to the delegation.
     */
    @Override
    public <T> T readValue(JsonParser p, Class<T> valueType) throws IOException {
        try {
            return super.readValue(p, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(JsonParser p, TypeReference<T> valueTypeRef) throws IOException {
        try {
            return super.readValue(p, valueTypeRef);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(JsonParser p, JavaType valueType) throws IOException {
        try {
            return super.readValue(p, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    /**
     * DataInput overloads complete the set; only Class and JavaType targets exist for this source
     * here.
     */
    @Override
    public <T> T readValue(DataInput src, Class<T> valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }

    @Override
    public <T> T readValue(DataInput src, JavaType valueType) throws IOException {
        try {
            return super.readValue(src, valueType);
        } catch (JsonMappingException e) {
            throw delegate.handleException(e);
        }
    }
}
