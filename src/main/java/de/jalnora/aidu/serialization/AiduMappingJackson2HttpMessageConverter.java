package de.jalnora.aidu.serialization;

import com.fasterxml.jackson.module.kotlin.KotlinModule;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

/**
 * This class is a custom implementation of MappingJackson2HttpMessageConverter, that instantiates
 * a custom AiduObjectMapper instead of the default one.
 */
public class AiduMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {

    public AiduMappingJackson2HttpMessageConverter() {
        super();
        init();
    }

    private void init() {
        // The converter's default mapper is replaced, so every request body it reads goes through
        // the delegate that logs mapping failures before rethrowing them.
        AiduObjectMapper mapper = AiduObjectMapper.getCrashingInstance();
        // Registered on the mapper before it is handed over, so the converter only ever uses the
        // Kotlin-aware instance.
        mapper.registerModule(new KotlinModule());
        setObjectMapper(mapper);
    }
}
