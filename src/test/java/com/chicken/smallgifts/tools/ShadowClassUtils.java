package com.chicken.smallgifts.tools;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter's start-up scan (LogisticsCenter.init) for its route classes: on a phone it reads the
 * APK's dex files; under Robolectric there is no dex, so this lists the classes of that package
 * from the class path (the routes that arouter-compiler generated, and ARouter's own). Registered
 * for every run in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // Package to resource path, e.g. "a.b.routes" becomes "a/b/routes".
        String path = packageName.replace('.', '/');
        // Every class-path root that holds this directory is returned, whether a jar or a folder,
        // and their classes are merged.
        Enumeration<URL> roots = context.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                // entries() lists the whole jar, not just the package, so names are filtered
                // below.
                Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // The trailing "/" keeps out sibling packages whose names begin the same, e.g.
                    // "a/b/routes2". Subpackages are kept, as in the folder branch.
                    if (name.startsWith(path + "/") && name.endsWith(".class")) {
                        classNames.add(className(name));
                    }
                }
            } else if ("file".equals(root.getProtocol())) {
                list(new File(root.getPath()), path, classNames);
            }
        }
        return classNames;
    }

    private static void list(File dir, String path, Set<String> classNames) {
        File[] files = dir.listFiles();
        // listFiles gives null for a non-directory or an unreadable one, which is treated as
        // empty.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subpackages are listed too, as the jar branch keeps them.
                list(file, path + "/" + file.getName(), classNames);
            } else if (file.getName().endsWith(".class")) {
                classNames.add(className(path + "/" + file.getName()));
            }
        }
    }

    private static String className(String entry) {
        // e.g. "a/b/X$1.class" becomes "a.b.X$1", so nested classes are included.
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }
}
