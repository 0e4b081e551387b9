// Robolectric-side shim (not app code): ARouter lists its route tables from the class path, as there is no dex here.
package com.meltevik.host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route tables (com.alibaba.android.arouter.routes.*) by reading the APK's dex
 * files. Under Robolectric there is no dex: list the same classes from the class path instead.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    Set<String> names = new HashSet<>();
    String dir = packageName.replace('.', '/');
    Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
    for (URL url : Collections.list(urls)) {
      if ("file".equals(url.getProtocol())) {
        File[] files;
        try { files = new File(url.toURI()).listFiles(); } catch (URISyntaxException e) { throw new IOException(e); }
        if (files == null) continue;
        for (File f : files) {
          if (f.isFile() && f.getName().endsWith(".class")) {
            names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
          }
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarURLConnection c = (JarURLConnection) url.openConnection();
        c.setUseCaches(false);
        try (JarFile jar = c.getJarFile()) {
          for (JarEntry e : Collections.list(jar.entries())) {
            String n = e.getName();
            if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
              names.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
          }
        }
      }
    }
    return names;
  }
}
