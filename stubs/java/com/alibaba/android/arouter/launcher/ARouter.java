// A small stand-in for ARouter: the real route scan reads dex files, so on the JVM its routes are never found; init lists the
// .class files under the Application's code source (a directory or a jar) and keeps the classes carrying @Route.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ARouter {
    private static final byte[] MARK = "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;
    private static Map<String, Class<?>> routes;

    /**
     * A repeat init swaps the stored context but keeps the first scan, whereas ARouter ignores a
     * repeat init entirely.
     */
    public static void init(Application application) {
        appContext = application;
        if (routes == null) routes = scan(application.getClass());
    }

    /**
     * Unlike ARouter, which throws if init has not run, this hands out the instance regardless,
     * and find then fails on the null route map.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static Context context() {
        return appContext;
    }

    public static Class<?> find(String path) {
        return routes.get(path);
    }

    private static Map<String, Class<?>> scan(Class<?> appClass) {
        ClassLoader loader = appClass.getClassLoader();
        String self = appClass.getName().replace('.', '/') + ".class";
        List<String> names = new ArrayList<>();
        try {
            URL url = loader.getResource(self);
            if ("jar".equals(url.getProtocol())) {
                URL jarUrl = ((JarURLConnection) url.openConnection()).getJarFileURL();
                try (JarFile jar = new JarFile(new File(jarUrl.toURI()))) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry e = entries.nextElement();
                        if (!e.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(e)) {
                            if (marked(read(in))) names.add(e.getName());
                        }
                    }
                }
            } else {
                String file = new File(url.toURI()).getPath();
                Path root = Paths.get(file.substring(0, file.length() - self.length()));
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files::iterator) {
                        if (p.toString().endsWith(".class") && marked(Files.readAllBytes(p))) {
                            names.add(root.relativize(p).toString().replace(File.separatorChar, '/'));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        Map<String, Class<?>> found = new HashMap<>();
        for (String n : names) {
            try {
                Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader);
                Route route = c.getAnnotation(Route.class);
                if (route != null) found.put(route.path(), c);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return found;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static boolean marked(byte[] b) {
        outer:
        for (int i = 0; i <= b.length - MARK.length; i++) {
            for (int j = 0; j < MARK.length; j++) {
                if (b[i + j] != MARK[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
