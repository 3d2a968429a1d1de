package de.jalnora.aidu.host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

/**
 * Base of the Robolectric tests: the local backend runs and the app points at it; each test gets a new
 * Application, whose start installs the default EventBus, so the bus of the previous one is dropped, and
 * so are the app's singletons (AndroidAnnotations' {@code X_} beans), which hold the old Application and bus.
 */
public abstract class AppTestBase {
    static {
        LocalBackendRule.startOnce();
    }

    @After
    public void dropDefaultEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        for (Field singleton : singletons()) singleton.set(null, null);
    }

    private static List<Field> singletons;

    private static synchronized List<Field> singletons() throws Exception {
        if (singletons == null) {
            singletons = new ArrayList<>();
            Path classes = Paths.get("target/classes");
            try (Stream<Path> files = Files.walk(classes.resolve("de"))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith("_.class"))::iterator) {
                    String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, AppTestBase.class.getClassLoader());
                    for (Field f : type.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == type) {
                            f.setAccessible(true);
                            singletons.add(f);
                        }
                    }
                }
            }
        }
        return singletons;
    }
}
