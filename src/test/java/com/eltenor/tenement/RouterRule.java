package com.eltenor.tenement;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gives each test a fresh ARouter on the test's own application (ARouter keeps its state in
 * statics, which outlive a test), with the app's route tables as App.onCreate registers them.
 *
 * <p>A generated group table comes into the build only with every screen that it names (the "App"
 * group names 155). Until then, {@link #registerGroupsNotInBuild} reads the missing tables' sources
 * and hands ARouter their routes whose classes are in the build.
 */
public class RouterRule extends ExternalResource {
  private static final Path ROUTES = Paths.get("src/main/java/com/alibaba/android/arouter/routes");
  private static final Pattern PUT = Pattern.compile(
      "atlas\\.put\\(\"(/(\\w+)/[^\"]*)\",\\s*RouteMeta\\.build\\(RouteType\\.(\\w+),\\s*([\\w.]+)\\.class");
  private static final Map<String, Map<String, RouteMeta>> GROUPS = new HashMap<>();

  @Override
  protected void before() {
    ARouter.openDebug();
    try {
      ARouter.getInstance().destroy();
    } catch (InitException notStarted) {
      // the test's application did not start ARouter
    }
    RouteTables.register();
    registerGroupsNotInBuild();
    ARouter.init((Application) RuntimeEnvironment.getApplication());
  }

  /** Routes of the tables that are not in the build, by group. */
  public static void registerGroupsNotInBuild() {
    try {
      Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
      register.setAccessible(true);
      GROUPS.clear();
      try (DirectoryStream<Path> tables = Files.newDirectoryStream(ROUTES, "ARouter$$Group$$*.java")) {
        for (Path table : tables) {
          String name = table.getFileName().toString().replace(".java", "");
          if (!loadable("com.alibaba.android.arouter.routes." + name)) {
            readTable(new String(Files.readAllBytes(table), StandardCharsets.UTF_8));
          }
        }
      }
      register.invoke(null, PartialRoot.class.getName());
    } catch (IOException | ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void readTable(String source) {
    Map<String, String> imports = new HashMap<>();
    Matcher im = Pattern.compile("import ([\\w.]+)\\.(\\w+);").matcher(source);
    while (im.find()) {
      imports.put(im.group(2), im.group(1) + "." + im.group(2));
    }
    Matcher m = PUT.matcher(source);
    while (m.find()) {
      String cls = imports.getOrDefault(m.group(4), m.group(4));
      try {
        RouteMeta meta = RouteMeta.build(RouteType.valueOf(m.group(3)), Class.forName(cls), m.group(1),
            m.group(2), null, -1, Integer.MIN_VALUE);
        GROUPS.computeIfAbsent(m.group(2), g -> new HashMap<>()).put(m.group(1), meta);
      } catch (ClassNotFoundException | LinkageError notInBuild) {
        // that screen is not in the build yet
      }
    }
  }

  private static boolean loadable(String cls) {
    try {
      Class.forName(cls);
      return true;
    } catch (ClassNotFoundException | LinkageError e) {
      return false;
    }
  }

  /** The root of the partial groups. */
  public static class PartialRoot implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
      for (String group : GROUPS.keySet()) {
        routes.put(group, PartialGroup.class);
      }
    }
  }

  /** Loads every partial group at once: ARouter asks for a group's table once. */
  public static class PartialGroup implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
      for (Map<String, RouteMeta> routes : GROUPS.values()) {
        atlas.putAll(routes);
      }
    }
  }
}
