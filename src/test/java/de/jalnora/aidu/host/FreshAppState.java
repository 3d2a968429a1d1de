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
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs it before it creates each test's Application, whose start installs the default EventBus:
 * the bus of the previous test goes (also one that a late background thread of that test brought back with
 * {@code EventBus.getDefault()}), and so do the app's singletons (AndroidAnnotations' {@code X_} beans), which
 * hold the old Application and bus. Registered in META-INF/services.
 */
public final class FreshAppState implements TestEnvironmentLifecyclePlugin {

    private static List<Field> singletons;

    @Override
    public void onSetupApplicationState() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            for (Field singleton : singletons()) singleton.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized List<Field> singletons() throws Exception {
        if (singletons == null) {
            singletons = new ArrayList<>();
            Path classes = Paths.get("target/classes");
            try (Stream<Path> files = Files.walk(classes.resolve("de"))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith("_.class"))::iterator) {
                    String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, FreshAppState.class.getClassLoader());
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
