/*
 * Registers this package with the jsii runtime and maps jsii type names to Java classes. When the
 * class is first loaded, a UTF-8 resource of "fqn=className" lines is read once into a static map
 * that all instances share. resolveClass looks names up in that map and loads each class at most
 * once per instance, caching it. getDependencies lists the other modules that must be registered
 * alongside this one.
 */
package io.github.vellefen.cdknag;

import static java.util.Arrays.asList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.amazon.jsii.JsiiModule;

@software.amazon.jsii.Internal
public final class $Module extends JsiiModule {
    /**
     * Filled during class initialization, so an IOException from load() becomes an
     * UncheckedIOException and class initialization fails.
     */
    private static final Map<String, String> MODULE_TYPES = load();

    private static Map<String, String> load() {
        final Map<String, String> result = new HashMap<>();
        final ClassLoader cl = $Module.class.getClassLoader();
        try (final InputStream is = cl.getResourceAsStream("io/github/vellefen/cdknag/$Module.txt");
             final Reader rd = new InputStreamReader(is, StandardCharsets.UTF_8);
             final BufferedReader br = new BufferedReader(rd)) {
            br.lines()
              .filter(line -> !line.trim().isEmpty())
              .forEach(line ->  {
                // The limit of 2 splits only at the first '='. For example, "a.B=x.y=z" gives fqn
                // "a.B" and class name "x.y=z". A line with no '=' yields one part, and parts[1]
                // then throws. If an fqn appears twice, the later line wins.
                final String[] parts = line.split("=", 2);
                final String fqn = parts[0];
                final String className = parts[1];
                result.put(fqn, className);
            });
        }
        catch (final IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return result;
    }

    /**
     * Keyed by binary class name, so two fqns that map to the same class share one entry.
     */
    private final Map<String, Class<?>> cache = new HashMap<>();

    public $Module() {
        super("cdk-nag", "0.1.0", $Module.class, "cdk-nag@0.1.0.jsii.tgz");
    }

    @Override
    public List<Class<? extends JsiiModule>> getDependencies() {
        return asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        // An unknown fqn fails here with the checked ClassNotFoundException. A known fqn whose
        // class cannot be loaded fails unchecked through findClass.
        if (!MODULE_TYPES.containsKey(fqn)) {
            throw new ClassNotFoundException("Unknown JSII type: " + fqn);
        }
        String className = MODULE_TYPES.get(fqn);
        if (!this.cache.containsKey(className)) {
            this.cache.put(className, this.findClass(className));
        }
        return this.cache.get(className);
    }

    private Class<?> findClass(final String binaryName) {
        try {
            return Class.forName(binaryName);
        }
        catch (final ClassNotFoundException exception) {
            throw new RuntimeException(exception);
        }
    }
}
