package informative.world.mehndi.design;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
